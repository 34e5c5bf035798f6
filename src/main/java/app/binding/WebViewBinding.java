/*
 * View binding for a layout whose ConstraintLayout root holds a single WebView, found by ID in
 * bind.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.ViewFinder;

import com.cyvitec.sm.R;

public final class WebViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final WebView webView;

	private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
		this.rootView = rootView;
		this.webView = webView;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WebViewBinding bind(View view) {
		// The WebView must exist under the given root. If it is missing, bind throws with its
		// resource name, and the root itself must be a ConstraintLayout for the cast below to
		// succeed.
		int id = R.id.web_view;
		WebView webView = (WebView) ViewFinder.findChildViewById(view, id);
		if (webView == null) {
			String missingId = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));

		}
		return new WebViewBinding((ConstraintLayout) view, webView);
	}
}
