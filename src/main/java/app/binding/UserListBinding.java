/*
 * Concrete binding for the UserListItemBinding layout. It maps five slots and passes them up, with
 * slot 0 as the details layout root, and tracks a lock-guarded dirty mask. setUser keeps the user
 * in the inherited field without marking the mask, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.model.User;

public class UserListBinding extends UserListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 receive the list, content layout, avatar and name views in that order; slot
        // 0 is the root.
        sViewsWithIds.put(2131362519, 1);
        sViewsWithIds.put(2131362516, 2);
        sViewsWithIds.put(2131362515, 3);
        sViewsWithIds.put(2131362517, 4);
    }

    private long mDirtyFlags = -1L;

    public UserListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    
    private UserListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout as detailsLayout, so the root must be a LinearLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        this.detailsLayout.setTag(null);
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
            // Bit 2 is the full-invalidate bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unlike the card bindings, this layout takes the user under variable id 23.
        if (23 == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    public void setUser(User User) {
        this.user = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the mask.
            this.mDirtyFlags = 0;
        }
    }
}
