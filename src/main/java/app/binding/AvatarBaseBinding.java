/*
 * Abstract data-binding base for an avatar layout, holding five views that a subclass constructor
 * passes in as public final fields. The constructor initializes ViewDataBinding with the
 * component, root and local field count before storing the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.Notification2;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final TextView statusText;

  public final TextView nameText;

  public final ImageView avatarBadge;

  public final ConstraintLayout avatarLayout;

  /**
   * Not assigned anywhere in this class, nor is mGender, so both stay null until a subclass sets
   * them.
   */
  protected Notification2 mUserDetails;

  protected SMGender mGender;

  protected AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarBadge, ConstraintLayout avatarLayout, TextView nameText, TextView statusText,
      CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBadge = avatarBadge;
    this.avatarLayout = avatarLayout;
    this.nameText = nameText;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
  }
}
