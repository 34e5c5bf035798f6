/*
 * Abstract data-binding base for a match card layout. It holds its title, photo, details, card
 * container and distance views, plus two bindable variables: a contact-details item and a user
 * profile for state. The views come from a subclass constructor, and no setters are declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.UserProfile;

public abstract class MatchCardBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView distanceText;

  /**
   * Item whose data fills the card; it is protected so a subclass's binding pass can read it.
   */
  @Bindable
  protected UserProfile.ContactInfo.ContactDetails mMatchItem;

  @Bindable
  protected UserProfile mStateInfo;

  protected MatchCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView photoImage, LinearLayout detailsLayout,
      ConstraintLayout cardLayout, TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.photoImage = photoImage;
    this.detailsLayout = detailsLayout;
    this.cardLayout = cardLayout;
    this.distanceText = distanceText;
  }
}
