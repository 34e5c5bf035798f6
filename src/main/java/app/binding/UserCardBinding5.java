/*
 * Concrete user-card binding that maps a six-slot layout and passes the views to UserCardBinding4.
 * It keeps a lock-guarded dirty mask. However, setUser only stores the user and executeBindings
 * only clears the mask, so neither writes to a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCardBinding5 extends UserCardBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids without binding expressions are registered, so mapBindings stores those views
        // in slots 1 to 5. Slot 0 is the root card.
        sViewsWithIds.put(2131362468, 1);
        sViewsWithIds.put(2131363042, 2);
        sViewsWithIds.put(2131362972, 3);
        sViewsWithIds.put(2131363010, 4);
        sViewsWithIds.put(2131362397, 5);
    }

    private long mDirtyFlags = -1L;

    public UserCardBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    
    private UserCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to CardView. The casts follow the parameter order of the
        // UserCardBinding4 constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ConstraintLayout) bindings[1], (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (CircleImageView) bindings[2]);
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
            // Replaces the mask with the full-invalidate bit, so hasPendingBindings reports true
            // until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 49 is accepted, and its value must be a User or the cast throws. Other
        // ids return false.
        if (49 == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    
    /**
     * Stores the user without setting a dirty bit or requesting a rebind.
     */
    public void setUser(User User) {
        this.user = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is all a rebind does here. After it, hasPendingBindings
        // reports false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
