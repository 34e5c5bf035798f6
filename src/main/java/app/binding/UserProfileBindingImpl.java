/*
 * Fills a profile panel from a user model. It sets a flag image from the country code, a loaded
 * image, and texts for age, county, employment and gallery count. It also shows the username in
 * the profile's gender colour, a last-visit text, and strikethrough on several texts when the
 * profile is deleted. setUser and invalidateAll mark bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings takes and clears those bits, reads the model through null
 * checks, computes the derived values and writes every view in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.Address;
import com.cyvitec.sm.model.EducationAndWork;
import com.cyvitec.sm.model.Gallery;
import com.cyvitec.sm.model.Profile;

public class UserProfileBindingImpl extends UserProfileBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id to fixed slots 10 to 25
        // of the array that mapBindings returns. Slots 0 to 9 belong to the root and the views
        // tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsLayout, 10);
        sViewsWithIds.put(R.id.ageText, 11);
        sViewsWithIds.put(R.id.detailsContainer, 12);
        sViewsWithIds.put(R.id.countryContainer, 13);
        sViewsWithIds.put(R.id.cityText, 14);
        sViewsWithIds.put(R.id.countyText, 15);
        sViewsWithIds.put(R.id.educationText, 16);
        sViewsWithIds.put(R.id.employmentSeparator, 17);
        sViewsWithIds.put(R.id.employmentText, 18);
        sViewsWithIds.put(R.id.galleryContainer, 19);
        sViewsWithIds.put(R.id.galleryCountText, 20);
        sViewsWithIds.put(R.id.statsContainer, 21);
        sViewsWithIds.put(R.id.statsText, 22);
        sViewsWithIds.put(R.id.actionLayout, 23);
        sViewsWithIds.put(R.id.avatarImage, 24);
        sViewsWithIds.put(R.id.lastVisitText, 25);
    }

    /**
     * All bits are set at the start; the constructor's call to invalidateAll then replaces them
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one more than the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // These views were located by their binding tags; the tags are cleared once mapBindings is
        // done, and the root then gets this binding as its tag.
        this.photoView.setTag(null);
        this.badgeView.setTag(null);
        this.nameText.setTag(null);
        this.heightText.setTag(null);
        this.infoLayout.setTag(null);
        this.genderText.setTag(null);
        this.religionText.setTag(null);
        this.footerTextOne.setTag(null);
        this.footerTextThree.setTag(null);
        this.footerTextFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set here and 0x1 by setUser; executeBindings acts on either one through
                // the 0x3 mask, so both lead to a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted, with the value cast to the user model; any other id returns
        // false and leaves the state unchanged.
        if (49 == variableId) {
            setUser((com.cyvitec.sm.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cyvitec.sm.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 49 that setVariable routes here, so observers of that property hear of
        // the change.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a setUser call that arrives
            // during the pass leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitec.sm.model.User user = mUser;
        java.lang.String userName = null;
        java.lang.String userProfileProfileImage = null;
        java.lang.String userProfileLastVisit = null;
        int userProfileGenderColour = 0;
        Profile userProfile = null;
        java.lang.String userProfileAgeStr = null;
        java.lang.String userProfileEducationAndWorkEmployment = null;
        java.lang.String userProfileAddressCountryCode = null;
        Address userProfileAddress = null;
        EducationAndWork userProfileEducationAndWork = null;
        boolean userProfileIsDeleted = false;
        Gallery userProfileGallery = null;
        int userProfileGallerySize = 0;
        java.lang.String userProfileAddressCounty = null;
        java.lang.String userProfileGallerySizeString = null;
        int userProfileGalleryVisible = 0;
        boolean userProfileGallerySizeGtZero = false;

        // Every derived value is recomputed here, even if only one input changed, and all of them
        // start from the defaults declared above.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.username
                    userName = user.getUsername();
                    // read user.profile
                    userProfile = user.getProfile();
                    // read user.profileImage
                    userProfileProfileImage = user.getProfileImage();
                }
                // A null user or profile leaves lastVisit and ageStr null, genderColour at 0 and
                // isDeleted false, and skips the address, gallery and educationAndWork reads that
                // follow.
                if (userProfile != null) {
                    // read user.profile.lastVisit
                    userProfileLastVisit = userProfile.getLastVisit();
                    // read user.profile.genderColour
                    userProfileGenderColour = userProfile.getGenderColour();
                    // read user.profile.isDeleted
                    userProfileIsDeleted = userProfile.isDeleted();
                    // read user.profile.ageStr
                    userProfileAgeStr = userProfile.getAgeStr();
                    // read user.profile.address
                    userProfileAddress = userProfile.address;
                    // read user.profile.gallery
                    userProfileGallery = userProfile.gallery;
                    // read user.profile.educationAndWork
                    userProfileEducationAndWork = userProfile.educationAndWork;
                }


                if (userProfileAddress != null) {
                    // read user.profile.address.countryCode
                    userProfileAddressCountryCode = userProfileAddress.getCountryCode();
                    // read user.profile.address.county
                    userProfileAddressCounty = userProfileAddress.getCounty();
                }

                // Without a gallery the size stays 0, which feeds both the count text and the
                // visibility test.
                if (userProfileGallery != null) {
                    // read user.profile.gallery.gallerySize
                    userProfileGallerySize = userProfileGallery.getGallerySize();
                }


                // read user.profile.educationAndWork == null ? null : user.profile.educationAndWork.employment
                userProfileEducationAndWorkEmployment = ((userProfileEducationAndWork) == null) ? null : userProfileEducationAndWork.getEmployment();

                // read (user.profile.gallery.gallerySize) > (0)
                userProfileGallerySizeGtZero = ((userProfileGallerySize) > (0));
                // read String.format("+%d", user.profile.gallery.gallerySize)
                userProfileGallerySizeString = String.format("+%d", userProfileGallerySize);
            // Example: a gallery of 3 gives the text "+3" and VISIBLE. A missing gallery, or size
            // 0, gives "+0" and INVISIBLE, which hides the text but keeps its space in the layout.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userProfileGallerySizeGtZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (user.profile.gallery.gallerySize) > (0) ? VISIBLE : INVISIBLE
                userProfileGalleryVisible = (userProfileGallerySizeGtZero)?(((android.view.View.VISIBLE))):(((android.view.View.INVISIBLE)));
        }

        // Views are written only when 0x1 or 0x2 was set. Strikethrough is applied with the
        // current isDeleted on six texts, so the helper is called with false as well as true.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingUtils.setFlagImage(this.photoView, userProfileAddressCountryCode);
            ViewBindingUtils.loadImage(this.badgeView, userProfileProfileImage);
            TextViewBindingAdapter.setText(this.nameText, userProfileAgeStr);
            ViewBindingUtils.setStrikethrough(this.nameText, userProfileIsDeleted);
            TextViewBindingAdapter.setText(this.heightText, userProfileAddressCounty);
            ViewBindingUtils.setStrikethrough(this.heightText, userProfileIsDeleted);
            TextViewBindingAdapter.setText(this.genderText, userProfileEducationAndWorkEmployment);
            ViewBindingUtils.setStrikethrough(this.genderText, userProfileIsDeleted);
            TextViewBindingAdapter.setText(this.religionText, userProfileGallerySizeString);
            // Visibility comes from the same size test that produced the text just above.
            this.religionText.setVisibility(userProfileGalleryVisible);
            TextViewBindingAdapter.setText(this.footerTextOne, userName);
            // With no profile the colour stays 0, which as an ARGB int is fully transparent.
            this.footerTextOne.setTextColor(userProfileGenderColour);
            ViewBindingUtils.setStrikethrough(this.footerTextOne, userProfileIsDeleted);
            TextViewBindingAdapter.setText(this.footerTextThree, userProfileLastVisit);
            ViewBindingUtils.setStrikethrough(this.footerTextThree, userProfileIsDeleted);
            // footerTextFour gets only the strikethrough flag; its text is not set in this pass.
            ViewBindingUtils.setStrikethrough(this.footerTextFour, userProfileIsDeleted);
        }
    }
}
