/*
 * Shows a FormUi.Value as the text of nameText and sets that view's background from the user's
 * profile gender. Two setters feed it: setUser marks bit 0x1 and setStatus marks bit 0x2, and both
 * request a rebind, while invalidateAll marks 0x4. executeBindings splits its work by mask, so a
 * user change refreshes only the background, a status change refreshes only the text, and an
 * invalidation refreshes both.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewBackgroundUtils;
import com.cyvitec.sm.model.FormUi;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;
import resources.DrawableLoader;

public class UserStatusBinding extends UserNameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; both slots are views whose tags the private constructor
        // clears.
        sViewsWithIds = null;
    }
    private final ConstraintLayout root;

    /**
     * Bit 0x1 marks the user, 0x2 the status and 0x4 a full invalidation. The constructor's
     * invalidateAll replaces the all-bits start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 49 sets the user and id 14 sets the status. Any other id returns false.
        if (49 == variableId) {
            setUser((User) variable);
        }
        else if (14 == variableId) {
            setStatus((FormUi.Value) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the status in the inherited model field and marks only 0x2. The text update's 0x6
     * mask picks this bit up, but the background's 0x5 mask does not.
     */
    public void setStatus(FormUi.Value Status) {
        this.model = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Marks only 0x1, so the next pass refreshes the background and leaves the text as it is.
     */
    public void setUser(User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Profile userDotProfile = null;
        boolean userDotProfileGenderEquals0 = false;
        User User = user;
        Drawable nameTextBackground = null;
        String statusValue = null;
        FormUi.Value Status = model;
        int userProfileGender = 0;

        // 0x5 matches a user change or an invalidation. A null user or a null profile counts as
        // gender 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (User != null) {
                userDotProfile = User.getProfile();
            }


            userProfileGender = ((userDotProfile) != null) ? (userDotProfile.getGender()) : (0);


            userDotProfileGenderEquals0 = (userProfileGender) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(userDotProfileGenderEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Gender 0 selects the first drawable and any other gender the second. The choice is
            // also recorded as local bit 0x10 or 0x8.
            nameTextBackground = userDotProfileGenderEquals0 ? (DrawableLoader.getDrawable(nameText.getContext(), 2131231615)) : (DrawableLoader.getDrawable(nameText.getContext(), 2131231614));
        }
        // For example, after setStatus alone the bits are 0x2: 0x2 & 0x6 is non-zero, so the text
        // is set, while 0x2 & 0x5 is 0, so the background stays as it was. A null status sends
        // null text.
        if ((dirtyFlags & 0x6L) != 0 && Status != null) {
            statusValue = Status.getValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewUtils.setTextIfChanged(this.nameText, statusValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBackgroundUtils.setBackground(this.nameText, nameTextBackground);
        }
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

    /**
     * Uses 0x4 because 0x1 and 0x2 belong to the two variables. 0x4 falls inside both masks, so
     * one invalidation rebinds both the text and the background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slot 1 goes to the base class as nameText and slot 0 stays here as the root. Both lose their
     * tags before the first pass is scheduled.
     */
    private UserStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
