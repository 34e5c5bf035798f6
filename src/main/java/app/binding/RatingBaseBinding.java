/*
 * Abstract data-binding base for a rating card that keeps eight views, passed in by a subclass
 * constructor, as public final fields. The constructor initializes ViewDataBinding first and then
 * assigns the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.UserProfile;
import com.cyvitec.sm.ui.customviews.RatingTextView;

/**
 * Base for the rating layout; mItem holds the entry that subclasses bind into these views.
 */
public abstract class RatingBaseBinding extends ViewDataBinding {
  public final TextView cardText;

  public final ConstraintLayout ratingLayout;

  public final ImageView cardImage;

  public final RatingTextView cardRating;

  protected UserProfile.Entry mItem;

  public final TextView cardLocation;

  public final TextView cardInfo;

  public final TextView cardName;

  public final ImageView cardFlag;

  /**
   * Arguments are stored by position, not by name: starImage goes to cardFlag, badgeImage to
   * cardImage, titleText to cardInfo, subtitleText to cardLocation, countText to cardName,
   * ratingText to cardRating and labelText to cardText.
   */
  protected RatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView starImage, ImageView badgeImage, TextView titleText, TextView subtitleText,
      ConstraintLayout ratingLayout, TextView countText, RatingTextView ratingText,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFlag = starImage;
    this.cardImage = badgeImage;
    this.cardInfo = titleText;
    this.cardLocation = subtitleText;
    this.ratingLayout = ratingLayout;
    this.cardName = countText;
    this.cardRating = ratingText;
    this.cardText = labelText;
  }
}
