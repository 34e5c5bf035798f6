/*
 * Tints a user profile card with the colour from the user's profile. Four icons, including the
 * menu button, get an image tint on API 21 and later, and four texts get the colour as their text
 * colour. setUser and invalidateAll set dirty bits and request a rebind. executeBindings snapshots
 * and clears the bits under the lock, reads the colour once and applies it to every view.
 * setGender only stores its value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

import app.binding.adapters.ColorUtils;

public class UserProfileBindingImpl2 extends UserProfileBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts emptyBindings = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // These ids place the age, city and height rows in slots 9, 10 and 11 of the twelve-slot
        // array; slots 0 to 8 hold the root and the views whose tags the constructor clears.
        viewIdIndexes.put(2131362465, 9);
        viewIdIndexes.put(2131362553, 10);
        viewIdIndexes.put(2131362483, 11);
    }

    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    private final TextView ageText;

    private final AppCompatImageView heartIcon;

    private final AppCompatImageView starIcon;

    private final TextView heightText;

    private final AppCompatImageView locationIcon;

    private final TextView cityText;

    public UserProfileBindingImpl2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, emptyBindings, viewIdIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 routes to setGender and id 23 to setUser; any other id returns false.
        if (15 == variableId) {
            setGender((SMGender) variable);
        } else if (23 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x2 marks the user as changed and falls inside the 0x6 mask that executeBindings
            // uses.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setGender(@Nullable SMGender gender) {
        this.gender = gender;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;

        // With no user or no profile the colour stays 0, a fully transparent ARGB value, so the
        // texts and tints are drawn transparent.
        int userProfileGenderColour = 0;
        Profile userProfile = null;

        // 0x6 covers the user bit 0x2 and the invalidateAll bit 0x4; the flags are 0x4 after
        // construction, so the first pass always applies a colour.
        if ((dirtyFlags & 0x6L) != 0) {
            // read user.profile
            userProfile = user != null ? user.getProfile() : null;
            // read user.profile.genderColour
            userProfileGenderColour = userProfile != null ? userProfile.getGenderColour() : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target >= 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.menuButton.setImageTintList(ColorUtils.createColorStateList(userProfileGenderColour));
                this.heartIcon.setImageTintList(ColorUtils.createColorStateList(userProfileGenderColour));
                this.starIcon.setImageTintList(ColorUtils.createColorStateList(userProfileGenderColour));
                this.locationIcon.setImageTintList(ColorUtils.createColorStateList(userProfileGenderColour));
            }
            this.ageText.setTextColor(userProfileGenderColour);
            this.heightText.setTextColor(userProfileGenderColour);
            this.cityText.setTextColor(userProfileGenderColour);
            this.nameText.setTextColor(userProfileGenderColour);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 forces the next pass to recolour every view, whether or not a user has
            // been set.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private UserProfileBindingImpl2(DataBindingComponent component, View view, Object[] objects) {
        // Slot 11 goes to the heightRow parameter and slot 10 to cityRow, matching the ids mapped
        // in the static block.
        super(component, view, 0
                , (ImageButton) objects[2]
                , (LinearLayout) objects[9]
                , (LinearLayout) objects[11]
                , (LinearLayout) objects[10]
                , (TextView) objects[4]
        );
        // The root and every mapped view below slot 9 have their tags cleared; setRootTag then
        // ties this binding to the root, and invalidateAll schedules the first bind.
        this.menuButton.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.ageText = (TextView) objects[1];
        this.ageText.setTag(null);
        this.heartIcon = (AppCompatImageView) objects[3];
        this.heartIcon.setTag(null);
        this.starIcon = (AppCompatImageView) objects[5];
        this.starIcon.setTag(null);
        this.heightText = (TextView) objects[6];
        this.heightText.setTag(null);
        this.locationIcon = (AppCompatImageView) objects[7];
        this.locationIcon.setTag(null);
        this.cityText = (TextView) objects[8];
        this.cityText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
