/*
 * Fills a user card from a User. setUser stores it, marks bit 0x2 and requests a rebind.
 * executeBindings then walks user, profile, faith, gallery, education and address with null checks
 * and writes the results into the inherited views. nameText receives the age, ageText the
 * employment, heightText the county, religionText a gallery count, educationText the sect, and
 * occupationText the username in the gender colour. avatarImage receives a country flag and
 * badgeImage the profile image. When the profile is deleted, five of the texts are struck through.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.Address;
import com.cyvitec.sm.model.EducationAndWork;
import com.cyvitec.sm.model.Faith;
import com.cyvitec.sm.model.Gallery;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

import app.binding.adapters.TextViewUtils;

public class ProfileCardBinding2 extends UserDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * top_tag and user_status fill slots 9 and 10 of the 11-slot bindings array. The constructor
   * passes them to the base class as a ConstraintLayout and a TextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_tag, 9);
    sViewsWithIds.put(R.id.user_status, 10);
  }
  @NonNull
  private final CardView cardView;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ProfileCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.badgeImage.setTag(null);
    this.nameText.setTag(null);
    this.ageText.setTag(null);
    this.heightText.setTag(null);
    this.religionText.setTag(null);
    this.educationText.setTag(null);
    this.occupationText.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside the 0x6 mask, so a full invalidation refreshes every view exactly as a
      // new User does.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }
  public void setGender(SMGender Gender) {
    this.mGender = Gender;
  }
  public void setUser(User User) {
    this.mUser = User;
    synchronized(this) {
      // 0x2 is the user's bit, and executeBindings tests it together with 0x4 through the 0x6
      // mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        // Id 15 maps to setGender and id 49 to setUser; any other id returns false.
        if (15 == variableId) {
            setGender((SMGender) variable);
        }
        else if (49 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts false, so a missing user or profile shows the texts without strikethrough.
        boolean userProfileDeleted = false;
        com.cyvitec.sm.model.User user = mUser;
        java.lang.String userProfileUsername;
        java.lang.String userProfileImage;
        int userProfileGenderColour;
        java.lang.String userProfileAge;
        java.lang.String userProfileSect;
        java.lang.String userProfileEmployment;
        java.lang.String userProfileCounty;
        int galleryCountVisibility;
        java.lang.String galleryCountText;
        java.lang.String userProfileFlag;
        // Every value here is derived from one snapshot of mUser. Outside this block all values
        // are null or 0, but they are only applied under the same 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {
                com.cyvitec.sm.model.Profile userProfile;
                if (user != null) {
                    userProfileUsername = user.getUsername();
                    userProfile = user.getProfile();
                    userProfileImage = user.getProfileImage();
                }
                else {
                    userProfileImage = null;
                    userProfileUsername = null;
                    userProfile = null;
                }

                Faith faith;
                Gallery gallery;
                EducationAndWork educationAndWork;
                Address address;
                if (userProfile != null) {
                    faith = userProfile.faith;
                    userProfileGenderColour = userProfile.getGenderColour();
                    userProfileDeleted = userProfile.isDeleted();
                    gallery = userProfile.gallery;
                    educationAndWork = userProfile.educationAndWork;
                    userProfileAge = userProfile.getAgeStr();
                    address = userProfile.address;
                }
                else {
                    educationAndWork = null;
                    userProfileAge = null;
                    address = null;
                    gallery = null;
                    faith = null;
                    // A missing profile gives colour 0, and setTextColor(0) below then draws
                    // occupationText fully transparent.
                    userProfileGenderColour = 0;
                }
                userProfileSect = faith != null ? faith.getSect() : null;
                int gallerySize;
                if (gallery != null) {
                    gallerySize = gallery.getGallerySize();
                }
                else {
                    // A missing gallery counts as size 0, so the count below is formatted as +0
                    // and hidden.
                    gallerySize = 0;
                }
                userProfileEmployment = educationAndWork != null ? educationAndWork.getEmployment() : null;
                if (address != null) {
                    userProfileFlag = address.getCountryCode();
                    userProfileCounty = address.getCounty();
                }
                else {
                    userProfileCounty = null;
                    userProfileFlag = null;
                }
                boolean hasGallery = gallerySize > 0;
                // For example, gallerySize 3 gives "+3" and VISIBLE, while gallerySize 0 gives
                // "+0" with the view INVISIBLE, which still keeps its space.
                galleryCountText = String.format("+%d", Integer.valueOf(gallerySize));
            if ((dirtyFlags & 0x6L) != 0) {
                if(hasGallery) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                galleryCountVisibility = hasGallery ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            galleryCountVisibility = 0;
            userProfileEmployment = null;
            userProfileAge = null;
            userProfileImage = null;
            galleryCountText = null;
            userProfileUsername = null;
            userProfileCounty = null;
            userProfileFlag = null;
            userProfileSect = null;
            userProfileGenderColour = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingUtils.setFlagImage(avatarImage, userProfileFlag);
            ViewBindingUtils.loadCircleImage(badgeImage, userProfileImage);
            // Each text goes through setTextIfChanged. The strikethrough follows
            // userProfileDeleted on every text view except religionText.
            TextViewUtils.setTextIfChanged(nameText, userProfileAge);
            ViewBindingUtils.setStrikethrough(nameText, userProfileDeleted);
            TextViewUtils.setTextIfChanged(ageText, userProfileEmployment);
            ViewBindingUtils.setStrikethrough(ageText, userProfileDeleted);
            TextViewUtils.setTextIfChanged(heightText, userProfileCounty);
            ViewBindingUtils.setStrikethrough(heightText, userProfileDeleted);
            TextViewUtils.setTextIfChanged(religionText, galleryCountText);
            this.religionText.setVisibility(galleryCountVisibility);
            TextViewUtils.setTextIfChanged(educationText, userProfileSect);
            ViewBindingUtils.setStrikethrough(educationText, userProfileDeleted);
            TextViewUtils.setTextIfChanged(occupationText, userProfileUsername);
            // The profile's gender colour becomes the username's text colour.
            this.occupationText.setTextColor(userProfileGenderColour);
            ViewBindingUtils.setStrikethrough(occupationText, userProfileDeleted);
        }
    }
}
