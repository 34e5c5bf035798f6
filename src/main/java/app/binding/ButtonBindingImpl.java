/*
 * Concrete binding for a layout with a frame root and one button. It has no variables, so a rebind
 * only clears the dirty flag. The public constructor has mapBindings collect views into a two-slot
 * array. The private constructor then takes the root from slot 0 and the button from slot 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonBindingImpl extends ButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts emptyBindings = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Maps the button's view id to slot 1 of the array that mapBindings fills.
        viewIdIndexes.put(2131362529, 1);
    }

    /**
     * Starts as -1, with all bits set; the constructor's invalidateAll replaces it with 0x1 before
     * any binding runs.
     */
    private long dirtyFlags = -1;

    private final FrameLayout rootFrame;

    public ButtonBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, emptyBindings, viewIdIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags under the lock is all a pass needs to make
            // hasPendingBindings report false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ButtonBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (Button) objects[1]
        );
        this.rootFrame = (FrameLayout) objects[0];
        // Clears the root's tag after mapping and attaches this binding to the view through
        // setRootTag; invalidateAll then schedules the first pass.
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
