/*
 * Binds a photo card: an image view and three text views found under a ConstraintLayout root. bind
 * checks the image first, then title, subtitle and caption, and builds the instance only when all
 * four exist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

public final class PhotoCardBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView photo;

  public final TextView caption;

  public final TextView subtitle;

  public final TextView title;

  private PhotoCardBinding(ConstraintLayout rootView, AppCompatImageView photo,
      TextView caption, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.photo = photo;
    this.caption = caption;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * When a lookup returns null, the block is left with id still holding that view's id, which
   * becomes a resource name in the thrown NullPointerException. A root that is not a
   * ConstraintLayout throws ClassCastException at construction.
   */
  public static PhotoCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362413;
      AppCompatImageView photo = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = 2131362414;
      TextView title = (TextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362415;
      TextView subtitle = (TextView) ViewFinder.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131362416;
      TextView caption = (TextView) ViewFinder.findChildView(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new PhotoCardBinding((ConstraintLayout) rootView, photo, caption, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
