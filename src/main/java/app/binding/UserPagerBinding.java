/*
 * Binds a User to a tab strip over a ViewPager2. setUser stores the user and sets bit 1, z() sets
 * bit 2, and l() restyles the tabs whenever either bit is set. The pager is found by id, and the
 * tabs and root by their tags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.R;
import com.cyvitec.sm.model.User;

public class UserPagerBinding extends UserTabsBinding2 {

    private static final androidx.databinding.n_2.i_2 includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout container;
    private long mDirtyFlags = ~0L;

    static {
        sViewsWithIds.put(R.id.view_pager2, 2);
    }

    public UserPagerBinding(@NonNull e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.n_2.C(bindingComponent, view, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    protected boolean D(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean M(int variableId, Object obj) {
        boolean z = false;
        // Variable id 49 is the user; other ids return false.
        if (49 == variableId) {
            setUser((User) obj);
            z = true;
        }
        return z;
    }

    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        d(49);
        super.H();
    }

    @Override
    protected void l() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.user;
        // Both ViewBindingUtils calls receive the user even when it is null, as on the first pass
        // after z() with no user set; the indicator color is applied before the style.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingUtils.setTabIndicatorColor(tabs, user);
            ViewBindingUtils.setTabStyle(tabs, user);
        }
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void z() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        H();
    }

    private UserPagerBinding(e_2 bindingComponent, View view, Object[] objects) {
        // Slot 1 is the tabs and slot 2 is the pager from the id table.
        super(bindingComponent, view, 0, (TabLayout) objects[1], (ViewPager2) objects[2]);
        tabs.setTag(null);
        container = (LinearLayout) objects[0];
        container.setTag(null);
        L(view);
        z();
    }
}
