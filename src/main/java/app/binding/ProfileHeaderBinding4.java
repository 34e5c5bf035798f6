/*
 * Abstract holder for a profile header layout: seven final views (two images, a constraint
 * container, three text views and a circular avatar) plus two nullable variables, gender and a
 * MessageThread view model. It declares no setters, so those two fields are written only by
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;

import app.messaging.MessageThread;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView location;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Both variables stay null unless a subclass assigns them, because the constructor does not
   * touch them.
   */
  @Nullable
  protected SMGender gender;

  @Nullable
  protected MessageThread viewModel;

  protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout container, ImageView badge, TextView name, TextView age,
      TextView location, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.badge = badge;
    this.name = name;
    this.age = age;
    this.location = location;
    this.avatar = avatar;
  }
}
