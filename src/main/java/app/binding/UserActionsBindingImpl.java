/*
 * Binds a User onto an action panel by choosing the first button's background drawable from the
 * user's profile gender. setUser and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, loads the
 * drawable and applies it. A nested ReactionButtonsBinding is built from slot 2 of the mapped
 * views when that slot is filled.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

import resources.DrawableLoader;
import app.binding.adapters.ViewBackgroundUtils;

public class UserActionsBindingImpl extends UserActionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts emptyBindings = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // These ids fill slots 3 to 5 of the six-slot mapBindings array; slots 0 to 2 hold the
        // root, the first button and the included view.
        viewIdIndexes.put(2131361909, 3);
        viewIdIndexes.put(2131361907, 4);
        viewIdIndexes.put(2131361906, 5);
    }

    private long dirtyFlags = -1;

    private final ReactionButtonsBinding profileSummary;

    public UserActionsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, emptyBindings, viewIdIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, and it is routed to setUser.
        if (49 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x1 marks the user as changed; together with the 0x2 bit from invalidateAll it
            // makes up the 0x3 mask in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        Drawable profileSummaryGetDrawable = null;

        Profile userProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null user and a null profile both fall back to gender 0.
            userProfile = user != null ? user.getProfile() : null;
            int userProfileGender = userProfile != null ? userProfile.getGender() : 0;
            boolean userProfileGenderIsZero = userProfileGender == 0;

            // the button background depends on whether the profile gender is 0
            profileSummaryGetDrawable = DrawableLoader.getDrawable(this.firstButton.getContext(), ((userProfileGenderIsZero) ? 2131231578 : 2131231577));
        }
        // Gender 0, including the null fallbacks, selects drawable 2131231578, and any other
        // value, such as 1 or 2, selects 2131231577; the drawable is loaded with the first
        // button's context and set as its background.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBackgroundUtils.setBackground(this.firstButton, profileSummaryGetDrawable);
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
            // Sets the flags to 0x2, so the next executeBindings pass applies the background even
            // if no user has been set.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private UserActionsBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (Button) objects[1]
                , (Button) objects[5]
                , (LinearLayout) objects[4]
                , (ConstraintLayout) objects[0]
                , (TextView) objects[3]
        );
        this.firstButton.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 2 may be empty when the layout has no view there, in which case profileSummary
        // stays null.
        this.profileSummary = (objects[2] != null) ? ReactionButtonsBinding.bind((View) objects[2]) : null;
        setRootTag(view);
        invalidateAll();
    }

}
