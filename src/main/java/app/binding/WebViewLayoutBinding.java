/*
 * View binding for a ConstraintLayout root holding one WebView found by id
 * terms_and_conditions_webview. inflate inflates without attaching and adds the root to the parent
 * when asked. bind throws a NullPointerException naming the id if the WebView is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;

import com.cyvitec.sm.R;

public final class WebViewLayoutBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final WebView webView;

    private WebViewLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                 @androidx.annotation.NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WebViewLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(2131558488, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WebViewLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // A failed lookup breaks out with the id, while success returns from inside the block.
        missingId: {
            WebView webView = ViewFinder.find(rootView, R.id.terms_and_conditions_webview);
            if (webView == null) {
                id = R.id.terms_and_conditions_webview;
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new WebViewLayoutBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
