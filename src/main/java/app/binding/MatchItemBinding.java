/*
 * Abstract data-binding base for a match list item. It holds final references to the title,
 * subtitle, photo, details and actions containers, distance text and card layout, plus a bindable
 * contact-details item and user-profile state. MatchItemBindingImpl builds it from mapped views
 * and implements the setters and the binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.UserProfile;

public abstract class MatchItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final RelativeLayout rootCard;

  @Bindable
  protected UserProfile.ContactInfo.ContactDetails mMatchItem;

  @Bindable
  protected UserProfile mStateInfo;

  /**
   * Stores the views passed in by the subclass; the superclass receives the root and the count of
   * observable slots, which MatchItemBindingImpl sets to 0.
   */
  protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView photoImage, LinearLayout detailsLayout,
      LinearLayout actionsLayout, TextView distanceText, RelativeLayout rootCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.photoImage = photoImage;
    this.detailsLayout = detailsLayout;
    this.actionsLayout = actionsLayout;
    this.distanceText = distanceText;
    this.rootCard = rootCard;
  }
}
