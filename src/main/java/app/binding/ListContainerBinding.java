/*
 * Data binding for a layout with no bound variables or expressions. It maps three views and hands
 * them to ListFragmentBinding2, and its l() only clears the dirty flag. z() sets bit 1 and calls
 * H(), and x() reports true until a pass has cleared that bit.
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

public class ListContainerBinding extends ListFragmentBinding2 {



    private static final ViewDataBinding.IncludedLayouts emptyIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // swipeContainer fills slot 1 and recyclerView fills slot 2 of the three-slot bindings
        // array; slot 0 is the root.
        viewIdMap.put(R.id.swipeContainer, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }

    private long dirtyFlags = -1;

    public ListContainerBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, emptyIncludes, viewIdMap));
    }
    private ListContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[0]);
        this.layoutContainer.setTag(null);

        setRootTag(root);
        z();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }
        @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
                // There are no observed fields (local field count 0), so no field change is
                // handled here.
                switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void l() {
        // There is nothing to write to views, so a pass only resets the flag that x() checks.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

        @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        H();
    }

    }
