/*
 * Styles a tab strip from a user model: helper methods derive the indicator colour and the tab
 * style from the user, which may be null. The pager is found only by its id and receives no bound
 * values. setItem and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings clears those bits and calls both helpers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;

public class UserTabsBindingImpl extends TabsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no binding expression, so it is mapped to slot 2; slot 1 is the
        // tab layout and slot 0 is the root.
        sViewsWithIds.put(R.id.pager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at the start; invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set here and 0x1 by setItem; each one passes the 0x3 mask, so either
                // leads to the same full pass.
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
        // Id 49 takes a user model; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (49 == variableId) {
            setItem((com.cyvitec.sm.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cyvitec.sm.model.User User) {
        this.item = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the same id 49 that setVariable routes here.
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
        // The flags are taken and cleared together under the lock, so a setItem call during the
        // pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitec.sm.model.User user = item;

        // Both helpers receive the same user, possibly null; the indicator colour is applied
        // before the tab style.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingUtils.setTabIndicatorColor(this.tabLayout, user);
            ViewBindingUtils.setTabStyle(this.tabLayout, user);
        }
    }
}
