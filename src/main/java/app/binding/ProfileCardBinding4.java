/*
 * Abstract binding for a profile card layout: it keeps fourteen final view references, from a
 * floating action button to two constraint layouts, plus two nullable variables, gender and
 * profile. A subclass passes the views in through the constructor and implements setProfile, which
 * stores the profile and schedules the views to be refreshed. No abstract setter for gender is
 * declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView status;

  @NonNull
  public final ImageView verified;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView location;

  @NonNull
  public final EmojiTextView bio;

  @NonNull
  public final ImageView online;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout actionsLayout;

  /**
   * Nullable, and no setter for it is declared in this class, so only subclasses write it.
   */
  @Nullable
  protected SMGender gender;

  /**
   * Null until setProfile stores a value.
   */
  @Nullable
  protected UserProfile profile;

  protected ProfileCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView photo, ImageView badge, ImageView status,
      ImageView verified, TextView name, TextView age, TextView location, EmojiTextView bio,
      ImageView online, TextView distance, ConstraintLayout infoLayout, CircleImageView avatar,
      ConstraintLayout actionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.photo = photo;
    this.badge = badge;
    this.status = status;
    this.verified = verified;
    this.name = name;
    this.age = age;
    this.location = location;
    this.bio = bio;
    this.online = online;
    this.distance = distance;
    this.infoLayout = infoLayout;
    this.avatar = avatar;
    this.actionsLayout = actionsLayout;
  }

  /**
   * Implementations store the value in profile; the annotation allows null.
   */
  public abstract void setProfile(@Nullable UserProfile profile);
}
