/*
 * Wraps a card that contains a web view; it accepts a user value but binds nothing to the views,
 * so executeBindings only clears the pending mask. The constructor's invalidateAll sets bit 0x2,
 * which keeps hasPendingBindings true until the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.User;

public class UserWebViewBinding extends UserWebCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view has no expressions and is found through its id in slot 1; slot 0 is the
        // root card.
        sViewsWithIds.put(R.id.card_bg, 1);
    }

    private long mDirtyFlags = -1L;

    public UserWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (WebView) bindings[1]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to setUser; any other id returns false.
        if (49 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the user is not bound to any view, so no rebind is requested
    public void setUser(@Nullable User User) {
        // No bit is set here, so hasPendingBindings reports the same value after this call as
        // before it.
        this.user = User;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; a later invalidateAll sets 0x2 again and
            // schedules another pass that also does nothing else.
            mDirtyFlags = 0L;
            return;
        }
    }

}
