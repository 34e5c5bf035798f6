/*
 * Data binding for a LinearLayout root containing one RecyclerView, with no variables or
 * expressions. The RecyclerView is found by id and passed to RecyclerBaseBinding. dirtyFlags only
 * tracks whether z() has been called since the last pass of l(), which clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.R;

public class ListSectionBinding extends RecyclerBaseBinding  {




    private static final ViewDataBinding.IncludedLayouts emptyIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // recyclerview is mapped to slot 1 of the two-slot array; slot 0 is the root.
        viewIdMap.put(R.id.recyclerview, 1);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;


    public ListSectionBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, emptyIncludes, viewIdMap));
    }
    private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
                , (RecyclerView) bindings[1]
               );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        z();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any id returns true, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void l() {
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
            // Bit 1 is the only flag used; it stays set until l() runs, so x() returns true in
            // between.
            dirtyFlags = 1L;
        }
        H();
    }

}
