/*
 * Binds a constraint-layout block of five text views and two plain divider views by looking each
 * one up under the given root. bind is the only way to get an instance: it either returns one with
 * every public field filled or throws.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

public final class DetailsBinding2 {
  private final ConstraintLayout rootLayout;

  public final TextView caption;

  public final View divider;

  public final TextView hint;

  public final TextView label;

  public final View separator;

  public final TextView title;

  public final TextView value;

  private DetailsBinding2(ConstraintLayout rootLayout, TextView caption,
      View divider, TextView hint, TextView label,
      View separator, TextView title, TextView value) {
    this.rootLayout = rootLayout;
    this.caption = caption;
    this.divider = divider;
    this.hint = hint;
    this.label = label;
    this.separator = separator;
    this.title = title;
    this.value = value;
  }

  /**
   * Lookups run inside the labeled block in a fixed order, and each stores its id in id before
   * searching, so a break leaves id holding the first view that was not found. The root must be a
   * ConstraintLayout and each child the cast type, or a ClassCastException is thrown instead.
   */
  public static DetailsBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131361995;
      TextView title = (TextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131361996;
      View divider = ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131361997;
      View separator = ViewFinder.findChildView(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131361998;
      TextView label = (TextView) ViewFinder.findChildView(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362001;
      TextView value = (TextView) ViewFinder.findChildView(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = 2131362003;
      TextView hint = (TextView) ViewFinder.findChildView(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131362004;
      TextView caption = (TextView) ViewFinder.findChildView(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new DetailsBinding2((ConstraintLayout) rootView, caption, divider, hint, label,
          separator, title, value);
    }
    // Turns the failing id into its resource name so the message names the missing view rather
    // than a raw number, then reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
