/*
 * Declares the views of a profile-actions layout and the gender, card-style and user values bound
 * to them. A concrete subclass resolves the views, passes them to the constructor and implements
 * the user and card-style setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.messaging.MessageUi;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.User;

public abstract class ProfileActionsBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageButton editButton;
  @NonNull
  public final AppCompatImageView avatarView;
  @NonNull
  public final AppCompatImageView badgeView;
  @NonNull
  public final LinearLayout topRow;
  @NonNull
  public final LinearLayout bottomRow;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView ageText;

  // variables
  protected SMGender gender;
  protected MessageUi cardStyle;
  protected User user;

  /**
   * All seven views are assigned once to final fields, so the subclass must resolve every one of
   * them before calling this constructor.
   */
  protected ProfileActionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton editButton, AppCompatImageView avatarView, AppCompatImageView badgeView,
      LinearLayout topRow, LinearLayout bottomRow, TextView nameText, TextView ageText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.nameText = nameText;
    this.ageText = ageText;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setCardStyle(@Nullable MessageUi cardStyle);
}
