/*
 * Maps a six-slot tabs layout into the fields of TabsBinding and restyles the tab bar from the
 * bound user. setUser stores the user, sets bit 1 of a lock-guarded mask and requests a rebind;
 * invalidateAll sets bit 2 instead. executeBindings snapshots and clears the mask. When either bit
 * was set, it passes the user to the indicator-color and tab-style helpers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

public class UserTabsBinding extends TabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four ids without binding expressions go to slots 2 to 5. Slot 0 is the root layout and
        // slot 1 the tab layout.
        sViewsWithIds.put(2131362757, 2);
        sViewsWithIds.put(2131362759, 3);
        sViewsWithIds.put(2131363046, 4);
        sViewsWithIds.put(2131362241, 5);
    }

    private long mDirtyFlags = -1L;

    /**
     * Held only here, not in TabsBinding. The cast means the root must be a RelativeLayout.
     */
    private final RelativeLayout rootLayout;

    public UserTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    
    private UserTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as a plain View, so any view type is accepted there.
        super(bindingComponent, root, 0, (View) bindings[5], (ImageButton) bindings[2], (TextView) bindings[3], (TabLayout) bindings[1], (ViewPager2) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (49 == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    
    public void setUser(User User) {
        this.user = User;
        synchronized (this) {
            // Bit 1 is what makes executeBindings reapply the tab styling. It is set before
            // listeners are notified and the rebind is scheduled.
            this.mDirtyFlags |= 1L;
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User user = this.user;
        // Mask 3 covers the user bit and the full-invalidate bit. The first pass after
        // construction therefore styles the tabs before any user is set, passing a null user to
        // both helpers.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingUtils.setTabIndicatorColor(this.tabLayout, user);
            ViewBindingUtils.setTabStyle(this.tabLayout, user);
        }
    }
}
