/*
 * Concrete binding for the search list layout, with no variables to bind. The root view is the
 * empty-state ConstraintLayout, and the other five views are located by id through sViewsWithIds.
 * Its dirty flag only tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchListBinding extends SearchListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public SearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 holds the tagged root, and slots 1 to 5 hold the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // bindings[0], the root, becomes emptyState, so the empty-state view is the whole layout's
        // root.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
        );

        // Only the root has a binding tag to clear; the other views were found by id.
        this.emptyState.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports it as set, but stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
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
            // A single bit is enough, because executeBindings has nothing to recompute.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to binding slots 1 to 5, matching the casts in the constructor.
        sViewsWithIds.put(2131362479, 1);
        sViewsWithIds.put(2131362155, 2);
        sViewsWithIds.put(2131362480, 3);
        sViewsWithIds.put(2131362485, 4);
        sViewsWithIds.put(2131362486, 5);
    }


}
