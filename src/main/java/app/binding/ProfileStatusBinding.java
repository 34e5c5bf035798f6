/*
 * Concrete data binding that colors a label and a status text and toggles two icons depending on
 * whether the user's profile is hidden. setUser stores the user, sets dirty bit 4 and requests a
 * rebind; gender and handler are only stored. executeBindings snapshots and clears the mask under
 * the lock. When bit 4 or 8 is set, it reads user.getProfile().isHidden(), treating a missing user
 * or profile as not hidden. It then applies two visibilities and two colors.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

import menu.MenuFragment;

public class ProfileStatusBinding extends ProfileInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout statusRow;
    private final AppCompatImageView onlineIcon;
    private final TextView statusText;
    private final AppCompatImageView verifiedIcon;

    static {
        // These two layouts have ids but no binding tags, so they are mapped into slots 5 and 6.
        // Slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.label_layout, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }

    public ProfileStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes the parent's container, slot 5 its content and slot 1 its label.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // The row, both icons and the status text are kept in private fields, since the parent
        // declares none for them.
        this.statusRow = (LinearLayout) bindings[0];
        this.statusRow.setTag(null);
        this.onlineIcon = (AppCompatImageView) bindings[2];
        this.onlineIcon.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.verifiedIcon = (AppCompatImageView) bindings[4];
        this.verifiedIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15, 16 and 23 are the ids for gender, handler and user. Each value must have the
        // matching type or the cast throws.
        if (15 == variableId) {
            setGender((SMGender) variable);
            return true;
        } else if (16 == variableId) {
            setHandler((MenuFragment.ClickHandler) variable);
            return true;
        } else if (23 != variableId) {
            return false;
        } else {
            setUser((User) variable);
            return true;
        }
    }

    /**
     * Stores gender without setting a dirty bit or requesting a rebind, so this call alone
     * schedules no executeBindings.
     */
    public void setGender(SMGender gender) {
        this.gender = gender;
    }

    public void setHandler(MenuFragment.ClickHandler handler) {
        this.handler = handler;
    }

    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.user;
        int onlineIconVisibility = 0;
        int verifiedIconVisibility = 0;
        int statusTextColor = 0;
        int labelColor = 0;
        // Mask 12 covers bit 4 from setUser and bit 8 from invalidateAll.
        long dirtyFlags2 = dirtyFlags & 12;
        if (dirtyFlags2 != 0) {
            Profile profile;
            if (user != null) {
                profile = user.getProfile();
            } else {
                profile = null;
            }
            boolean profileHidden;
            if (profile != null) {
                profileHidden = profile.isHidden();
            } else {
                profileHidden = false;
            }
            if (dirtyFlags2 != 0) {
                dirtyFlags |= profileHidden ? 2720L : 1360L;
            }
            // 4 is View.INVISIBLE, which keeps the icon's space in the layout. A hidden profile
            // hides the online icon and shows the verified icon; a visible profile does the
            // reverse.
            onlineIconVisibility = profileHidden ? 4 : 0;
            // Colors are resolved from resources on each pass. A hidden profile gives
            // colorSupportHidden for the label and colorUnlockedStatus for the status text.
            // Otherwise the label gets dkpurple and the status text colorSupportHidden.
            if (profileHidden) {
                labelColor = ViewDataBinding.getColorFromResource(this.label, R.color.colorSupportHidden);
            } else {
                labelColor = ViewDataBinding.getColorFromResource(this.label, R.color.dkpurple);
            }
            verifiedIconVisibility = profileHidden ? 0 : 4;
            if (profileHidden) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.colorUnlockedStatus);
            } else {
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.colorSupportHidden);
            }
        }
        // Views are written only when a relevant bit was set; otherwise they keep their last
        // state.
        if ((dirtyFlags & 12) != 0) {
            this.onlineIcon.setVisibility(onlineIconVisibility);
            this.statusText.setTextColor(statusTextColor);
            this.verifiedIcon.setVisibility(verifiedIconVisibility);
            this.label.setTextColor(labelColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask with bit 8. With no user set, the next pass applies the
            // not-hidden styling.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
