/*
 * Concrete data binding for a card that passes its User down to an included profile binding.
 * setUser sets dirty bit 2, a change reported by the include sets bit 1, and invalidateAll sets
 * bit 4 and also invalidates the include. executeBindings forwards the user only when bit 2 or 4
 * is set, but runs the include's pending bindings on every pass. hasPendingBindings also reports
 * the include's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.User;

public class UserCardBinding7 extends UserCardBaseBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private long mDirtyFlags;

    static {
        // The layout at slot 0 includes include_profile_user_mini into slot 1, which becomes
        // profileInclude.
        sIncludes.setIncludes(0, new String[]{"include_profile_user_mini"}, new int[]{1}, new int[]{R.layout.include_profile_user_mini});
    }

    public UserCardBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserCardBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding.
        super(bindingComponent, root, 1, (UserProfileBaseBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Registers this binding as the include's container.
        setContainedBinding(this.profileInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onProfileIncludeChanged((UserProfileBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProfileIncludeChanged(UserProfileBaseBinding profileInclude, int fieldId) {
        // Only fieldId 0 marks the card dirty; any other field reported by the include returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (49 == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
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
        // Mask 6 is bit 2 from setUser or bit 4 from invalidateAll. Bit 1 alone does not re-send
        // the user.
        if ((dirtyFlags & 6) != 0) {
            this.profileInclude.setUser(user);
        }
        // Runs on every pass, so the include's own pending changes are flushed together with the
        // card.
        ViewDataBinding.executeBindingsOn(this.profileInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked outside the lock, after this binding's own mask.
        if (this.profileInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the include as well makes the next pass rebind its views, not just hand it
        // the user again.
        this.profileInclude.invalidateAll();
        requestRebind();
    }
}
