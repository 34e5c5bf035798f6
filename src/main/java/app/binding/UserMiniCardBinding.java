/*
 * Binds a card that embeds an included profile layout and forwards a single User2 value into it.
 * The included binding is linked as a contained binding. invalidateAll, hasPendingBindings and
 * executeBindings also reach into it, so the card and its include are refreshed together. Dirty
 * bits: 0x1 means the include reported a change, 0x2 that userMini was set, and 0x4 a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cyvitec.sm.model.ListAccess.User2;

public class UserMiniCardBinding extends PickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root view that holds the include; the included binding is placed at slot
        // 1 of the two-entry bindings array.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"include_profile_user_mini_kot"},
            new int[] {1},
            new int[] {com.cyvitec.sm.R.layout.include_profile_user_mini_kot});
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView cardView;
    private long mDirtyFlags = -1L;

    public UserMiniCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserMiniCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 sizes one observed-field slot, which onFieldChange treats as
        // slot 0, the included binding.
        super(bindingComponent, root, 1
            , (UserProfileBinding) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Linking the include to this binding routes the include's rebind requests through this
        // one.
        setContainedBinding(this.binding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind of the card also rebinds every view
        // inside the include.
        binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, so a caller checking only the
        // card still sees that the include needs binding.
        if (binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setUserMini((User2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserMini(@Nullable User2 UserMini) {
        this.userMini = UserMini;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User2 userMini = this.userMini;

        if ((dirtyFlags & 0x6L) != 0) {

            // The mask 0x6 means a new userMini (0x2) or a full rebind (0x4) pushes the value into
            // the include, while bit 0x1 on its own does not.
            this.binding.setUser(userMini);
        }
        // Runs the include's bindings right after its input is set, so it shows the new user in
        // the same pass.
        executeBindingsOn(binding);
    }
    private boolean onChangeUserMini(UserProfileBinding userMini, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 from the include sets bit 0x1 and returns true so a rebind is
                        // requested; any other field ID is ignored.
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
                return onChangeUserMini((UserProfileBinding) object, fieldId);
        }
        return false;
    }
}
