/*
 * Abstract data-binding base for a user detail layout. It holds final references to avatar and
 * badge images, the name text and a content container. It also holds text views for age, height,
 * weight, religion, education and occupation, plus bindable User and SMGender variables. The views
 * come from a subclass constructor; no setters or binding logic appear here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.User;

public abstract class UserDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView religionText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView occupationText;

  @Bindable
  protected User mUser;

  @Bindable
  protected SMGender mGender;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored as given.
   */
  protected UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView badgeImage, TextView nameText,
      ConstraintLayout contentLayout, TextView ageText, TextView heightText, TextView weightText,
      TextView religionText, TextView educationText, TextView occupationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.ageText = ageText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.religionText = religionText;
    this.educationText = educationText;
    this.occupationText = occupationText;
  }
}
