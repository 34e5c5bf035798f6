/*
 * Abstract data-binding base for a profile header. It holds the same six views as the detail
 * layout, with three bindable variables: a MessageUi profile, an image URL and a headline.
 * ProfileHeaderBindingImpl maps the views, implements the setters and pushes the values into the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.messaging.MessageUi;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EmojiTextView bioText;

  @NonNull
  public final TextView ageText;

  @Bindable
  protected MessageUi mProfile;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mHeadline;

  /**
   * The superclass gets the root and the observable slot count, which ProfileHeaderBindingImpl
   * sets to 0.
   */
  protected ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView statusIcon, CircleImageView avatarImage, LinearLayout infoLayout,
      TextView nameText, EmojiTextView bioText, TextView ageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.bioText = bioText;
    this.ageText = ageText;
  }
}
