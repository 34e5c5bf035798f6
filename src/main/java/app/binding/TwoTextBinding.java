/*
 * View binding that wraps a constraint-layout root and two required text views, looked up by id in
 * order. If either lookup returns null, the labelled block is left early and a
 * NullPointerException names the missing view's resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

public final class TwoTextBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361980;
      TextView firstText = (TextView) ViewFinder.findRequiredView(rootView, 2131361980);
      if (firstText == null) {
        break missingId;
      }

      id = 2131361981;
      TextView secondText = (TextView) ViewFinder.findRequiredView(rootView, 2131361981);
      if (secondText == null) {
        break missingId;
      }

      // Reached only once both views are found; the root is cast to ConstraintLayout.
      return new TwoTextBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
