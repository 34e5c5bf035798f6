package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.UserProfile;
import com.cyvitec.sm.ui.customviews.RatingTextView;

/**
 * Base for the rating layout; item holds the match that subclasses bind into these views.
 */
public abstract class RatingBaseBinding extends ViewDataBinding {
  public final TextView labelText;

  public final ConstraintLayout ratingLayout;

  public final ImageView badgeImage;

  public final RatingTextView ratingText;

  protected UserProfile.Match item;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView countText;

  public final ImageView starImage;

  /**
   * Several TextView parameters sit next to each other, so passing them in the wrong order would
   * still compile but bind text to the wrong view.
   */
  protected RatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView starImage, ImageView badgeImage, TextView titleText, TextView subtitleText,
      ConstraintLayout ratingLayout, TextView countText, RatingTextView ratingText,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starImage = starImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingLayout = ratingLayout;
    this.countText = countText;
    this.ratingText = ratingText;
    this.labelText = labelText;
  }
}
