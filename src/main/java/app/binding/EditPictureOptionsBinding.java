/*
 * Concrete data binding that routes clicks on four panels to one OptionsClickListener.
 * setEditPicture stores the handler, sets dirty bit 1 and requests a rebind. executeBindings
 * snapshots and clears the mask under the object lock. When bit 1 or 2 is set, it installs a
 * shared OptionClickListener on panel1 to panel4, or removes their listeners when the handler is
 * null. invalidateAll sets bit 2, so the first pass after construction applies listeners even
 * before any handler exists.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.editpicture.EditPictureActivity.OptionsClickListener;

public class EditPictureOptionsBinding extends EditPictureBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding tags into slots 5 to 12 of the array filled by
     * mapBindings. Slots 0 to 4 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private OptionClickListener mOptionClickListener;
    /**
     * Bit 1 means the handler changed and bit 2 means a full invalidation. Every read and write of
     * this mask happens inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.make_private, 5);
        sViewsWithIds.put(R.id.make_private_label, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.delete_label, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.cancel_label, 10);
        sViewsWithIds.put(R.id.move_right, 11);
        sViewsWithIds.put(R.id.move_right_label, 12);
    }

    public EditPictureOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the view array and must exceed the highest slot used by both the id
        // map and the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EditPictureOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[11], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[12], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4]);
        // This all-ones value is replaced by bit 2 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers from the tagged views once mapBindings has
        // read them.
        this.container.setTag(null);
        this.panel1.setTag(null);
        this.panel2.setTag(null);
        this.panel3.setTag(null);
        this.panel4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the variable id of the handler. Any other id returns false without touching state.
        if (7 == variableId) {
            setEditPicture((OptionsClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEditPicture(OptionsClickListener editPicture) {
        this.editPicture = editPicture;
        // The bit is set under the lock before notifying and rebinding, so the next
        // executeBindings snapshot includes it.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OptionsClickListener editPicture = this.editPicture;
        // Mask 3 joins bit 1 from setEditPicture and bit 2 from invalidateAll. For example, right
        // after construction the mask is 2, so the panels are bound once even with no handler.
        long changedFlags = dirtyFlags & 3;
        OptionClickListener optionClickListener = null;
        // With a null handler, optionClickListener stays null, and the calls below remove the
        // panels' click listeners.
        if (changedFlags != 0 && editPicture != null) {
            // The listener wrapper is created once and reused for later handlers
            OptionClickListener optionClickListener2 = this.mOptionClickListener;
            if (optionClickListener2 == null) {
                optionClickListener2 = new OptionClickListener();
                this.mOptionClickListener = optionClickListener2;
            }
            // setHandler returns the wrapper itself here because editPicture is non-null.
            optionClickListener = optionClickListener2.setHandler(editPicture);
        }
        // All four panels share one listener instance, and the handler receives the clicked view
        // as its argument.
        if (changedFlags != 0) {
            this.panel1.setOnClickListener(optionClickListener);
            this.panel2.setOnClickListener(optionClickListener);
            this.panel3.setOnClickListener(optionClickListener);
            this.panel4.setOnClickListener(optionClickListener);
        }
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
            // This overwrites rather than ORs the mask, dropping a pending bit 1. Bit 2 alone
            // still passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Adapts View.OnClickListener to the screen's OptionsClickListener. The binding keeps one
     * instance and swaps its handler on each rebind.
     */
    public static class OptionClickListener implements View.OnClickListener {
        private OptionsClickListener handler;

        public OptionClickListener setHandler(OptionsClickListener handler) {
            this.handler = handler;
            // Returning null lets the caller pass the result straight to setOnClickListener, which
            // clears the listener.
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // When installed by executeBindings the handler is non-null, because the wrapper is
            // attached only after setHandler received a non-null handler.
            this.handler.onClick(view);
        }
    }
}
