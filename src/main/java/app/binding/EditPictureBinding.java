/*
 * Binds a picture-editing screen: a caption text view and three included layouts are updated from
 * a picture source and an options click listener. Setters record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, pushes only the affected values into the views and included bindings, then flushes the
 * included bindings. invalidateAll and hasPendingBindings pass through to the included bindings,
 * so the screen and its parts are refreshed and queried together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.binding.adapters.TextViewUtils;
import com.cyvitec.sm.R;
import com.cyvitec.sm.model.ListPictures;
import com.cyvitec.sm.model.PictureManaged;

public class EditPictureBinding extends PictureEditorBinding  {

    /**
     * Describes the three layouts included under the root view (slot 0); they are placed in
     * binding slots 2, 3 and 4, so mapBindings returns their bindings there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_edit_picture_toolbar", "include_edit_picture_header", "include_edit_picture_footer"},
            new int[]{2, 3, 4}, new int[]{2131558515, 2131558514, 2131558513});

        // Views found by resource id rather than by binding tag; the picture container lands in
        // slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.picture_container, 5);
    }

    /**
     * Root frame layout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Binding for the included layout in slot 3; it has no field in the superclass, so this class
     * holds it and forwards invalidation, pending checks and execution to it.
     */
    @NonNull
    private final EditPictureBinding3 mboundView03;

    /**
     * Bits of inputs needing a rebind: 0x1 toolbar changed, 0x2 options changed, 0x4 picture
     * source, 0x10 click listener, 0x20 everything. It starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public EditPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a six-slot array, filled as sIncludes
        // and sViewsWithIds describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditPictureBinding(DataBindingComponent bindingComponent, View root, Object[]bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the toolbar and options bindings.
        super(bindingComponent, root, 2
                , (EmojiTextView) bindings[1]
                , (FrameLayout) bindings[5]
                , (EditPictureBinding2) bindings[4]
                , (EditPictureBindingBase) bindings[2]
                );
        // Views located by binding tag have their tag cleared once mapped; the container in slot 5
        // was located by id, so it keeps its tag.
        this.captionView.setTag(null);
        // Registers each included binding as contained, so its rebinding is driven by this
        // parent's executeBindings.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.options);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView03 = (EditPictureBinding3) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current, initially null,
        // values into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone satisfies both masks executeBindings tests
                // (0x24 and 0x30).
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, so a full refresh reaches their views.
        this.options.invalidateAll();
        this.mboundView03.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; then each included binding is asked, since
        // pending work inside any of them also needs a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.options.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView03.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generated variable id to its setter and returns false for any id this
        // layout does not declare, so callers can tell the variable was ignored.
        boolean variableSet = true;
        if (31 == variableId) {
            setPictureSource((ListPictures.Pictures.Picture) variable);
        }
        else if (32 == variableId) {
            setItem((PictureManaged) variable);
        }
        else if (7 == variableId) {
            setListener((com.cyvitec.sm.ui.editpicture.EditPictureActivity.OptionsClickListener) variable);
        }
        else {
            variableSet = false;

        }
            return variableSet;
    }

    @Override
    public void setPictureSource(@Nullable ListPictures.Pictures.Picture Picture) {
        this.mPicture = Picture;
        synchronized(this) {
            // Bit 0x4 makes the next pass refresh the caption and the slot-3 binding's picture
            // item; notifyPropertyChanged informs observers, and requestRebind schedules the pass.
            mDirtyFlags |= 0x4L;
        }
            notifyPropertyChanged(31);
            super.requestRebind();
    }
    public void setItem(@Nullable PictureManaged Item) {
        this.mItem = Item;
    }
    @Override
    public void setListener(@Nullable com.cyvitec.sm.ui.editpicture.EditPictureActivity.OptionsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 makes the next pass hand the listener to the toolbar, options and slot-3
            // bindings.
            mDirtyFlags |= 0x10L;
        }
            notifyPropertyChanged(7);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object observed in a local slot reports a change; slot 0 is the toolbar
        // binding and slot 1 the options binding, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((EditPictureBinding2) object, fieldId);
            case 1 :
                return onChangeOptions((EditPictureBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(EditPictureBinding2 Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) marks the toolbar dirty; any other field id
        // returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptions(EditPictureBindingBase Options, int fieldId) {
        // Same rule as for the toolbar, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitec.sm.model.ListPictures.Pictures.Picture picture = mPicture;
        java.lang.String edit_pictureCOnstraintLayout = null;
        com.cyvitec.sm.ui.editpicture.EditPictureActivity.OptionsClickListener clickListener = mClickListener;

        // 0x24 means the picture source changed or everything was invalidated; a null picture
        // leaves the caption text null.
        if ((dirtyFlags & 0x24L) != 0) {



            if(picture != null) {
                // read picture.getCaption()
                edit_pictureCOnstraintLayout = picture.getCaption();
            }
        }
        // Example: after setPictureSource alone the flags are 0x4, so 0x4 & 0x24 is non-zero and
        // the caption updates, while 0x4 & 0x30 is zero and the listeners are not reassigned.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewUtils.setTextIfChanged(this.captionView, edit_pictureCOnstraintLayout);
            this.mboundView03.setPictureItem(picture);
        }
        // 0x30 means the listener changed or there was a full invalidation; the same listener
        // reaches all three included bindings.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setEditPicture(clickListener);
            this.options.setHandler(clickListener);
            this.mboundView03.setEditPictureHandler(clickListener);
        }
        // Flushes the included bindings in this same pass, so their views reflect the values just
        // set.
        ViewDataBinding.executeBindingsOn(this.options);
        ViewDataBinding.executeBindingsOn(this.mboundView03);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
