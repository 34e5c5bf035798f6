/*
 * Concrete binding for the user-card layout of UserCardBaseBinding2. It maps five slots, passes
 * them up and keeps a lock-guarded dirty mask. setUser stores the user without marking the mask,
 * and executeBindings only clears the mask, so no view is written from the user here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCardItemBinding extends UserCardBaseBinding2  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four registered ids land in slots 1 to 4; slot 0 is the root, cast to CardView.
        sViewsWithIds.put(2131362468, 1);
        sViewsWithIds.put(2131363042, 2);
        sViewsWithIds.put(2131362997, 3);
        sViewsWithIds.put(2131362977, 4);
    }

    private long mDirtyFlags = -1L;

    public UserCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    
    private UserCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the name text and slot 3 to the age text, matching the base constructor's
        // order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CardView) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (CircleImageView) bindings[2]);
        this.cardView.setTag(null);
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
            // Overwrites the mask with bit 2 and schedules a rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 49 takes a User; any other id returns false.
        if (49 == variableId) {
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
        // The rebind only resets the mask.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
