/*
 * View binding that wraps a frame-layout root and its single required button, failing with a
 * NullPointerException that names the button's resource when the button is absent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import views.ViewFinder;

public final class SingleButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  private SingleButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  public static SingleButtonBinding bind(View view) {
    int id;
    // id is kept outside the block so that the error path can name the view that was not found.
    missingId: {
      id = 2131362529;
      Button actionButton = (Button) ViewFinder.findRequiredView(view, 2131362529);
      if (actionButton == null) {
        break missingId;
      }

      return new SingleButtonBinding((FrameLayout) view, actionButton);
    }
    String missingId1 = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
