/*
 * Keeps the tab strip of a tabbed screen in step with a User. setUser records bit 0x1 and
 * invalidateAll records bit 0x2, each under the instance lock, and each then requests a rebind.
 * executeBindings clears the bits and, when either was set, reapplies the tab indicator colour and
 * tab style derived from the user. The toolbar and pager are only mapped and passed to
 * MainTabsBinding; nothing here binds them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

public class ProfileTabsBinding extends MainTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so the binding reads as pending until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    public ProfileTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container and tab layout come from binding tags, and the toolbar and
        // pager come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ProfileTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (ViewPager2) bindings[3]
        );

        this.tabLayout.setTag(null);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, the same id setUser notifies; anything else returns
        // false.
        if (49 == variableId) {
            setUser((User) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User modelUser) {
        this.user = modelUser;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // notify change
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id,
                        @Nullable Object obj, int data) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        User user = this.user;

        // 0x1: user changed, 0x2: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            // Both helpers receive the user as stored, which may be null.
            ViewBindingUtils.setTabIndicatorColor(this.tabLayout, user);
            ViewBindingUtils.setTabStyle(this.tabLayout, user);
        }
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
            // A full invalidation uses its own bit, so executeBindings repaints even when no user
            // has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        // The toolbar and pager carry no binding tag, so they are found by id and placed in slots
        // 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362949, 2);
        sViewsWithIds.put(2131363046, 3);
    }
}
