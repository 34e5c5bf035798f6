/*
 * Abstract data-binding base for a profile detail layout. It holds final references to a status
 * icon, circular avatar, info container, name, emoji-capable bio and age views. It also declares
 * four bindable variables: a MessageUi profile, an image URL, a User and a headline. The views
 * arrive from a subclass constructor, and no setters are declared here.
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
import com.cyvitec.sm.model.User;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {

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

  /**
   * The bindable fields are protected so a subclass's binding pass reads them directly.
   */
  @Bindable
  protected MessageUi mProfile;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected User mUser;

  @Bindable
  protected String mHeadline;

  protected ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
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
