/*
 * Concrete binding for the user header layout. The root is the tagged view at slot 0, and the
 * image and text views are found by id at slots 1 and 2. setUser and setVariable store the user,
 * but executeBindings only clears the pending flag and does not read the user or change any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public class UserHeaderBinding extends UserHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public UserHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the tagged root and the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );

        // Only the root has a binding tag to clear.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    /**
     * Only stores the user: no dirty bit is set and no rebind is requested.
     */
    public void setUser(@Nullable User modelUser) {
        this.user = modelUser;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setUser((User) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int id,
                        @Nullable Object obj, int data) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from variables, only the pending state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending; the resulting executeBindings pass only resets the flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and text views are found by id and placed in slots 1 and 2, matching the
        // constructor's casts.
        sViewsWithIds.put(2131362532, 1);
        sViewsWithIds.put(2131362533, 2);
    }


}
