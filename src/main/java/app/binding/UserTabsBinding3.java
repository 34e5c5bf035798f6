/*
 * Binds a tabbed user screen: from a User it picks a background drawable for one button and passes
 * the user to the tab layout's style and indicator adapters. setUser sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits and
 * does work only when mask 0x3 is dirty. The drawable choice depends only on whether the profile's
 * gender is zero.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

import app.binding.adapters.ViewBackgroundUtils;
import resources.DrawableLoader;

public class UserTabsBinding3 extends ButtonTabsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Puts the two views without binding expressions at slots 3 and 4 of the five-slot array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363055, 3);
        sViewsWithIds.put(2131362066, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public UserTabsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 49 is accepted, and its value is cast to User; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * A null user or null profile is treated as gender 0. Example: a null user gives a null
     * profile, the gender test reads 0, genderIsZero is true, and the first drawable is loaded
     * from secondButton's context. The branch outcome is stored in bit 0x8 or 0x4 of the local
     * copy only.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        User user = mUser;
        Profile profile = null;
        Drawable secondButtonBg = null;
        long userFlags = dirtyFlags & 0x3L;

        if (userFlags != 0L) {
                if (user != null) {
                    profile = user.getProfile();
                }
                boolean genderIsZero = (profile != null ? profile.getGender() : 0) == 0;
                if (userFlags != 0L) {
                    dirtyFlags |= genderIsZero ? 0x8L : 0x4L;
                }

                Context context;
                int drawableId;
                if (genderIsZero) {
                    context = this.secondButton.getContext();
                    drawableId = 2131231567;
                } else {
                    context = this.secondButton.getContext();
                    drawableId = 2131231565;
                }
                secondButtonBg = DrawableLoader.getDrawable(context, drawableId);
        }
        // The background and both tab adapters run together. When the user is null, the adapters
        // receive null and the button gets the gender-zero drawable.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBackgroundUtils.setBackground(this.secondButton, secondButtonBg);
            BindingAdapters.setTabStyle(this.tabLayout, user);
            BindingAdapters.setTabIndicatorColor(this.tabLayout, user);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Full-refresh bit 0x2 falls inside mask 0x3, so the next pass rebinds even if setUser was
     * never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Unpacks the view array into the superclass fields, clears the tags of bound views, tags the
     * root with this binding, and calls invalidateAll so the first pass runs.
     */
    private UserTabsBinding3(DataBindingComponent _bindingComponent, View _root,
        Object[] objects) {
        super(_bindingComponent, _root, 0, (Button) objects[4], (Button) objects[2],
                (TabLayout) objects[1], (ViewPager2) objects[3]);
            // initialize components
            this.secondButton.setTag(null);
            this.mboundView0 = (ConstraintLayout) objects[0];
            this.mboundView0.setTag(null);
            this.tabLayout.setTag(null);
        this.setRootTag(_root);
        invalidateAll();
    }
}
