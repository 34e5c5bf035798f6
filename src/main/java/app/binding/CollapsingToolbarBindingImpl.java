/*
 * Binds a PackageDisplay, stored as userInfo, onto a collapsing-toolbar layout, putting its title
 * into emptyText and its description into subtitleText. setUserInfo or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the object
 * lock and writes the texts when either bit is set. The public constructor has mapBindings fill
 * ten slots; the private one casts them into the base fields, keeps slot 0 as the coordinator root
 * and triggers the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyvitec.sm.model.PackageDisplay;
import com.cyvitec.sm.ui.membership.helpers.RecyclerWithEmptyView;

import app.binding.adapters.TextViewUtils;

public class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts emptyBindings = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Each entry maps a view id to its slot in the mapBindings array; these fill slots 3 to 9,
        // while slots 0 to 2 hold the root and the two text views whose tags the constructor
        // clears.
        viewIdIndexes.put(2131361969, 3);
        viewIdIndexes.put(2131362949, 4);
        viewIdIndexes.put(2131361976, 5);
        viewIdIndexes.put(2131361972, 6);
        viewIdIndexes.put(2131361971, 7);
        viewIdIndexes.put(2131361970, 8);
        viewIdIndexes.put(2131361979, 9);
    }

    private long dirtyFlags = -1;

    private final CoordinatorLayout coordinator;

    public CollapsingToolbarBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, emptyBindings, viewIdIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the only one accepted; any other id changes nothing and returns false.
        if (25 == variableId) {
            setUserInfo((PackageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable PackageDisplay userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            // Bit 0x1 marks userInfo as changed; the lock keeps this OR from racing with
            // executeBindings reading and clearing the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PackageDisplay userInfo = this.userInfo;
        boolean javaLangObjectNullUserInfo = false;

        String userInfoSubtitle = null;
        String userInfoTitle = null;

        // Mask 0x3 covers the userInfo bit and the invalidateAll bit. After construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the texts are bound; with userInfo still null, both stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            javaLangObjectNullUserInfo = (userInfo) != (null);
            if (javaLangObjectNullUserInfo) {
                userInfoSubtitle = userInfo.getDescription();
                userInfoTitle = userInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewUtils.setTextIfChanged(this.emptyText, userInfoTitle);
            TextViewUtils.setTextIfChanged(this.subtitleText, userInfoSubtitle);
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
            // Replaces rather than ORs the flags, using 0x2, which the 0x3 mask in executeBindings
            // still picks up.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private CollapsingToolbarBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (CollapsingToolbarLayout) objects[3]
                , (TextView) objects[8]
                , (AppCompatImageView) objects[7]
                , (LinearLayout) objects[6]
                , (RecyclerWithEmptyView) objects[5]
                , (TextView) objects[2]
                , (TextView) objects[1]
                , (TextView) objects[9]
                , (Toolbar) objects[4]
        );
        // The tags on these views and on the root are cleared after mapping; setRootTag then
        // attaches this binding to the root view.
        this.emptyText.setTag(null);
        this.subtitleText.setTag(null);
        this.coordinator = (CoordinatorLayout) objects[0];
        this.coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
