/*
 * Concrete data binding for a list-screen layout that binds no variables. The constructor maps
 * three views into the parent's fields and requests one rebind. executeBindings only clears the
 * dirty mask, setVariable accepts every id and ignores its value, and onFieldChange reports no
 * change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.R;

public class RecyclerLayoutBinding3 extends ListScreenBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // layout_empty and empty_text are mapped by id into slots 1 and 2, so slot 0 must come
        // from a tagged view.
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
    }

    public RecyclerLayoutBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[1], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings report true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers see every variable as handled even though nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is the entire bind, and hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
