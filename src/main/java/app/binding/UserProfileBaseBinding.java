/*
 * Abstract data-binding base for a user profile layout. It stores 26 views handed in by a subclass
 * and looks up five more itself. The passed-in views are assigned first; the other five are then
 * found with findViewById under the root, so they are set only when the inflated layout holds
 * those ids. A protected User field and the abstract setUser give subclasses the variable to bind.
 */
package app.binding;

import com.cyvitec.sm.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
  public final ConstraintLayout infoLayout;

  public final TextView heightText;

  public final RelativeLayout iconsLayout;

  public final LinearLayout locationLayout;

  public final TextView footerTextTwo;

  public final LinearLayout occupationLayout;

  public final TextView ageText;

  /**
   * Not assigned in this class; subclasses implement setUser.
   */
  protected User mUser;

  public final View clickArea;

  public final ImageView favoriteButton;

  public final ImageView removeButton;

  public final TextView headlineText;

  public final TextView lastActiveText;

  public final LinearLayout genderLayout;

  public final LinearLayout footerLayout;

  public final TextView occupationText;

  public final TextView educationText;

  public final ImageView photoView;

  public final TextView genderText;

  public final LinearLayout educationLayout;

  public final ImageView statusIcon;

  public final TextView locationText;

  public final TextView religionText;

  public final TextView footerTextOne;

  public final TextView nameText;

  public final TextView footerTextFour;

  public final TextView footerTextThree;

  public final LinearLayout actionsLayout;

  public final LinearLayout ageLayout;

  public final TextView sectText;

  public final ImageView badgeView;

  public final TextView maritalText;

  /**
   * _root must not be null, because it is dereferenced for the lookups at the end. The 26 view
   * arguments are stored as given, including any nulls.
   */
  protected UserProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView, ImageView badgeView, ImageView statusIcon, TextView nameText,
      TextView ageText, LinearLayout ageLayout, TextView locationText, LinearLayout locationLayout,
      TextView heightText, ConstraintLayout infoLayout, LinearLayout genderLayout,
      TextView genderText, TextView maritalText, TextView religionText, TextView sectText,
      TextView educationText, LinearLayout educationLayout, TextView occupationText,
      LinearLayout occupationLayout, LinearLayout actionsLayout, RelativeLayout iconsLayout,
      LinearLayout footerLayout, TextView footerTextOne, TextView footerTextTwo,
      TextView footerTextThree, TextView footerTextFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.badgeView = badgeView;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.ageText = ageText;
    this.ageLayout = ageLayout;
    this.locationText = locationText;
    this.locationLayout = locationLayout;
    this.heightText = heightText;
    this.infoLayout = infoLayout;
    this.genderLayout = genderLayout;
    this.genderText = genderText;
    this.maritalText = maritalText;
    this.religionText = religionText;
    this.sectText = sectText;
    this.educationText = educationText;
    this.educationLayout = educationLayout;
    this.occupationText = occupationText;
    this.occupationLayout = occupationLayout;
    this.actionsLayout = actionsLayout;
    this.iconsLayout = iconsLayout;
    this.footerLayout = footerLayout;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerTextThree = footerTextThree;
    this.footerTextFour = footerTextFour;
    // findViewById searches _root and its descendants and returns null when an id is absent. These
    // five fields may therefore be null, and callers must check them before use.
    this.clickArea = _root.findViewById(R.id.click_area);
    this.favoriteButton = _root.findViewById(R.id.favorite_button);
    this.removeButton = _root.findViewById(R.id.remove_button);
    this.headlineText = _root.findViewById(R.id.headline_text);
    this.lastActiveText = _root.findViewById(R.id.last_active_text);
  }

  /**
   * Abstract, so each concrete subclass defines how a User is stored and rebound.
   */
  public abstract void setUser(User User);
}
