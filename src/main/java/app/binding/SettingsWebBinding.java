/*
 * Binds an already inflated settings screen holding a title, a web view, an action button and a
 * divider, and exposes each as a field. bind looks up every required child in turn and fails with
 * the resource name of the first one it cannot find. The root must be a ConstraintLayout, which
 * getRoot returns.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cyvitec.sm.R;

public final class SettingsWebBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private SettingsWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull View divider, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.divider = divider;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsWebBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Leaving this block by break means a lookup failed; a successful run always leaves through
    // the return at its end.
    missingId: {
      // Lookups run title, webView, actionButton, divider, so when several are missing only the
      // first in this order is reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new SettingsWebBinding((ConstraintLayout) rootView, actionButton, divider, title,
          webView);
    }
    // Example: if webView is absent, id still holds R.id.webView, getResourceName turns it into
    // its package:type/name string, and the exception message ends with that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
