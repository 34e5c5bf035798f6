/*
 * Abstract data-binding base for a user card. Six views passed in by a subclass constructor are
 * stored as public final fields after ViewDataBinding is initialized with the component, root and
 * local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.DeviceSessionUi;

public abstract class UserCardBaseBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView locationText;

  public final ImageView badgeImage;

  public final TextView nameText;

  /**
   * In UserCardBinding, setProfile assigns this field and executeBindings reads it.
   */
  protected DeviceSessionUi deviceSession;

  public final RelativeLayout rootLayout;

  public final TextView ageText;

  protected UserCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView avatarImage, ImageView badgeImage, TextView nameText,
      TextView ageText, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
  }
}
