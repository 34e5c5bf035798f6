/*
 * Binds a toolbar layout so that two image views forward their clicks to one edit handler.
 * setHandler stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits; when 0x1 or the full-rebind bit 0x2 is set, it installs a shared
 * click listener on both images, or clears them if the handler is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyvitec.sm.ui.editpicture.EditPictureActivity;

public class EditPictureToolbarBinding extends EditPictureBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by ID (slot 3); slots 0 to 2 are the tagged container and
        // images.
        sViewsWithIds.put(com.cyvitec.sm.R.id.toolbar, 3);
    }

    private long mDirtyFlags = -1L;
    private ClickListener mClickHandler;

    public EditPictureToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditPictureToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes imageLeft and slot 1 becomes imageRight, so the slot order does not match
        // the argument order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[3]
        );
        // The tags were only needed to locate these views during mapBindings, and they are cleared
        // once the views are held in fields.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 is enough, because 0x2 on its own passes the 0x3 mask in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable 7 belongs to this layout; any other ID returns false and is left unset.
        if (7 == variableId) {
            setHandler((EditPictureActivity.OptionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable EditPictureActivity.OptionsClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPictureActivity.OptionsClickListener handler = this.handler;
        ClickListener androidViewViewOnClickListenerHandler = null;

        // If the handler is null the listener stays null, so both images lose their click
        // listeners at the next step.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    androidViewViewOnClickListenerHandler = (((mClickHandler == null) ? (mClickHandler = new ClickListener()) : mClickHandler).setListener(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageLeft.setOnClickListener(androidViewViewOnClickListenerHandler);
            this.imageRight.setOnClickListener(androidViewViewOnClickListenerHandler);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private EditPictureActivity.OptionsClickListener value;

        public ClickListener setListener(EditPictureActivity.OptionsClickListener value) {
            this.value = value;
            // A null handler yields null, so the views are cleared instead of getting a listener
            // that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
