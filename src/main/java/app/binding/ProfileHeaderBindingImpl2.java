/*
 * Binds a UserProfile member onto a profile header. The marital title and gender colour go to
 * ageText, a combined age and location string goes to infoText, and the avatar URL is loaded into
 * the circular image. setMember and invalidateAll set dirty bits and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and applies all four updates when a
 * watched bit is set. setGender only stores its value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.ProfileModels.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.adapters.TextViewUtils;

public class ProfileHeaderBindingImpl2 extends ProfileHeaderBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts emptyBindings = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // These ids fill slots 4 and 5 of the six-slot mapBindings array, which become the close
        // button and bottom row; slots 0 to 3 hold the top row, avatar, ageText and infoText.
        viewIdIndexes.put(2131362064, 4);
        viewIdIndexes.put(2131362769, 5);
    }

    private long dirtyFlags = -1;

    private final TextView ageText;

    private final TextView infoText;

    public ProfileHeaderBindingImpl2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, emptyBindings, viewIdIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 routes to setGender and id 49 to setMember; any other id returns false.
        if (15 == variableId) {
            setGender((SMGender) variable);
        } else if (49 == variableId) {
            setMember((UserProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMember(@Nullable UserProfile member) {
        this.member = member;
        synchronized (this) {
            // Bit 0x2 marks the member as changed and falls inside the 0x6 mask that
            // executeBindings checks.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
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
        UserProfile member = this.member;

        // These defaults stand when member is null: age 0, null strings and colour 0.
        int memberAge = 0;
        String memberMaritalTitle = null;
        String memberCurrentLocation = null;
        String memberAvatarUrl = null;
        int memberGenderColour = 0;
        String memberAgeAndLocation = null;

        // 0x6 covers the member bit 0x2 and the invalidateAll bit 0x4, so the pass right after
        // construction, with flags 0x4, runs whether or not a member has been set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (member != null) {
                memberAge = member.getAge();
                memberMaritalTitle = member.getMaritalTitle();
                memberCurrentLocation = member.getCurrentLocation();
                memberAvatarUrl = member.getAvatarUrl();
                memberGenderColour = member.getGenderColour();
            }


            // "age / location"
            memberAgeAndLocation = String.format("%d / %s", memberAge, memberCurrentLocation);
        }
        // With no member, ageText gets colour 0, which is fully transparent in ARGB, and infoText
        // shows "0 / null", because %s prints a null location as that word.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewUtils.setTextIfChanged(this.ageText, memberMaritalTitle);
            this.ageText.setTextColor(memberGenderColour);
            TextViewUtils.setTextIfChanged(this.infoText, memberAgeAndLocation);
            ViewBindingUtils.loadCircleImage(this.avatar, memberAvatarUrl);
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
            // Sets the flags to 0x4, the bit that forces a full rebind; the constructor calls this
            // so that the first pass always runs.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ProfileHeaderBindingImpl2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (ImageButton) objects[4]
                , (LinearLayout) objects[0]
                , (LinearLayout) objects[5]
                , (CircleImageView) objects[1]
        );
        // Views are untagged once mapped; setRootTag then ties this binding to the root, and
        // invalidateAll schedules the first bind.
        this.topRow.setTag(null);
        this.ageText = (TextView) objects[2];
        this.ageText.setTag(null);
        this.infoText = (TextView) objects[3];
        this.infoText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
