/*
 * Binds a card that wraps an included details layout and pushes three inputs into it: a user
 * profile, a blocked flag and an allowed flag. Each setter stores its value in a base-class field,
 * sets its own dirty bit and requests a rebind. executeBindings forwards only the changed inputs
 * to the include and runs the include's bindings in the same pass. Bits: 0x1 include change, 0x2
 * details, 0x4 allowed, 0x8 blocked, 0x10 full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cyvitec.sm.model.Profiles.UserProfile;

public class UserMiniRelativeCardBinding extends CardBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(2);
        // Index 0 is the root view that holds the include; the included details binding takes slot
        // 1 of the two-entry bindings array.
        sIncludes.setIncludes(0,
            new String[] {"include_profile_user_mini_relative"},
            new int[] {1},
            new int[] {com.cyvitec.sm.R.layout.include_profile_user_mini_relative});
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView cardView;
    private long mDirtyFlags = -1L;

    public UserMiniRelativeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserMiniRelativeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DetailsBinding) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Linking the include to this binding routes the include's rebind requests through the
        // card.
        setContainedBinding(this.userMiniInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 passes all three masks (0x12, 0x18 and 0x14), so one full rebind forwards every
            // input to the include.
            mDirtyFlags = 0x10L;
        }
        userMiniInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userMiniInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setDetails((UserProfile) variable);
        }
        else if (46 == variableId) {
            setAllowed((Boolean) variable);
        }
        else if (45 == variableId) {
            setBlocked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable UserProfile Details) {
        // The profile goes into the base-class field named state, which executeBindings passes to
        // the include's setDetails.
        this.state = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setBlocked(@Nullable Boolean Blocked) {
        this.blocked = Blocked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setAllowed(@Nullable Boolean Allowed) {
        this.allowed = Allowed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile state = this.state;
        Boolean allowed = this.allowed;
        Boolean blocked = this.blocked;

        // Each mask pairs one input bit with 0x10. Example: after only setBlocked, dirtyFlags is
        // 0x8, so only the 0x18 test passes and only setExpanded runs.
        if ((dirtyFlags & 0x12L) != 0) {

            this.userMiniInclude.setDetails(state);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The card's blocked value becomes the include's expanded input.
            this.userMiniInclude.setExpanded(blocked);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The card's allowed value becomes the include's enabled input.
            this.userMiniInclude.setEnabled(allowed);
        }
        // Runs the include's pending bindings right after its inputs are set, so it reflects them
        // in the same pass.
        executeBindingsOn(userMiniInclude);
    }
    private boolean onChangeUserMiniInclude(DetailsBinding userMiniInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 appears in none of the forwarding masks, so an include change
                        // reruns this pass and the include's own bindings without re-sending the
                        // card's inputs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserMiniInclude((DetailsBinding) object, fieldId);
        }
        return false;
    }
}
