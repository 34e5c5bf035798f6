/*
 * Binds a three-row picture layout. Each row is tinted by whether the current picture item's type
 * matches that row's type, and all three rows share one click listener that forwards to the edit
 * handler. Setters record changed inputs as bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and updates only the views that depend on
 * them. Bit 0x2 is the handler, 0x4 the picture item, and 0x8 a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvitec.sm.model.ListPictures;
import com.cyvitec.sm.model.PictureManaged;
import com.cyvitec.sm.ui.editpicture.EditPictureActivity;

public class EditPictureBinding4 extends EditPictureBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots in the array that mapBindings fills (slots 4 to 9); slots 0 to 3
        // are the tagged root and row views.
        sViewsWithIds.put(com.cyvitec.sm.R.id.image_one, 4);
        sViewsWithIds.put(com.cyvitec.sm.R.id.image_two, 5);
        sViewsWithIds.put(com.cyvitec.sm.R.id.image_three, 6);
        sViewsWithIds.put(com.cyvitec.sm.R.id.text_one, 7);
        sViewsWithIds.put(com.cyvitec.sm.R.id.text_three, 8);
        sViewsWithIds.put(com.cyvitec.sm.R.id.text_two, 9);
    }

    private long mDirtyFlags = -1L;
    private ClickListener mClickHandler;

    public EditPictureBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 10-entry array indexed by the slots above,
        // which the private constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditPictureBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.root.setTag(null);
        // These row tags are the same strings that executeBindings compares the picture type
        // against: first row "primary", second "public", third "private".
        this.firstRow.setTag("primary");
        this.secondRow.setTag("public");
        this.thirdRow.setTag("private");
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass binds both the colours and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is assigned rather than ORed because 0x8 on its own passes both the 0xa and 0xc
            // tests in executeBindings.
            mDirtyFlags = 0x8L;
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
        // Unknown variable IDs leave variableSet false, so the call reports that this layout has
        // no such variable.
        if (32 == variableId) {
            setPicture((PictureManaged) variable);
        }
        else if (7 == variableId) {
            setEditPictureHandler((EditPictureActivity.OptionsClickListener) variable);
        }
        else if (31 == variableId) {
            setPictureItem((ListPictures.Pictures.Picture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditPictureHandler(@Nullable EditPictureActivity.OptionsClickListener EditPictureHandler) {
        this.editPictureHandler = EditPictureHandler;
        synchronized(this) {
            // Together with 0x8, bit 0x2 forms the 0xa mask that gates rewiring the row click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPictureItem(@Nullable ListPictures.Pictures.Picture PictureItem) {
        this.picture = PictureItem;
        synchronized(this) {
            // Together with 0x8, bit 0x4 forms the 0xc mask that gates recomputing and applying
            // the row colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPicture(@Nullable PictureManaged Picture) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read managedPicture.
        this.managedPicture = Picture;
     }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this callback never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPictureActivity.OptionsClickListener editPictureHandler = this.editPictureHandler;
        ListPictures.Pictures.Picture pictureItem = this.picture;
        ClickListener androidViewViewOnClickListenerEditPictureHandler = null;
        int pictureItemRow1 = 0;
        int pictureItemRow2 = 0;
        int pictureItemRow3 = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler the listener stays null, so the three rows below have their
                // click listeners cleared.
                if (editPictureHandler != null) {
                    // read editPictureHandler::onClick
                    androidViewViewOnClickListenerEditPictureHandler = (((mClickHandler == null) ? (mClickHandler = new ClickListener()) : mClickHandler).setListener(editPictureHandler));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read pictureItem.type
                String pictureItemType = null;
                // A null item or a null type leaves all three matches false, so every row gets the
                // non-matching colour.
                if ((pictureItem) != null) {
                    pictureItemType = pictureItem.getType();
                }


                // read pictureItem.type.equals("primary")
                boolean pictureItemTypeEqualsPrimary = false;
                // read pictureItem.type.equals("public")
                boolean pictureItemTypeEqualsPublic = false;
                // read pictureItem.type.equals("private")
                boolean pictureItemTypeEqualsPrivate = false;

                if (pictureItemType != null) {
                    // read pictureItem.type.equals("primary")
                    pictureItemTypeEqualsPrimary = pictureItemType.equals("primary");
                    // read pictureItem.type.equals("private")
                    pictureItemTypeEqualsPrivate = pictureItemType.equals("private");
                    // read pictureItem.type.equals("public")
                    pictureItemTypeEqualsPublic = pictureItemType.equals("public");
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(pictureItemTypeEqualsPrimary) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(pictureItemTypeEqualsPrivate) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(pictureItemTypeEqualsPublic) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // the row matching the picture's type gets the highlight colour
                    pictureItemRow1 = pictureItemTypeEqualsPrimary ? getColorFromResource(firstRow, 2131100518) : getColorFromResource(firstRow, 2131099821);
                    // Example: for type "private" only pictureItemTypeEqualsPrivate is true, so
                    // thirdRow gets the colour from resource 2131100518 while firstRow and
                    // secondRow get the one from 2131099821.
                    pictureItemRow3 = pictureItemTypeEqualsPrivate ? getColorFromResource(thirdRow, 2131100518) : getColorFromResource(thirdRow, 2131099821);
                    pictureItemRow2 = pictureItemTypeEqualsPublic ? getColorFromResource(secondRow, 2131100518) : getColorFromResource(secondRow, 2131099821);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each colour int is wrapped in a ColorDrawable, because setBackground takes a
            // drawable rather than a colour.
            ViewBindingAdapter.setBackground(this.firstRow, Converters.convertColorToDrawable(pictureItemRow1));
            ViewBindingAdapter.setBackground(this.secondRow, Converters.convertColorToDrawable(pictureItemRow2));
            ViewBindingAdapter.setBackground(this.thirdRow, Converters.convertColorToDrawable(pictureItemRow3));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All three rows share one ClickListener instance, so the handler tells the rows apart
            // by the View it receives.
            this.firstRow.setOnClickListener(androidViewViewOnClickListenerEditPictureHandler);
            this.secondRow.setOnClickListener(androidViewViewOnClickListenerEditPictureHandler);
            this.thirdRow.setOnClickListener(androidViewViewOnClickListenerEditPictureHandler);
        }
    }
    /**
     * Adapts View.OnClickListener to the edit handler. One instance is cached in mClickHandler and
     * pointed at the current handler on each rebind instead of creating a new listener.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private EditPictureActivity.OptionsClickListener value;

        public ClickListener setListener(EditPictureActivity.OptionsClickListener value) {
            this.value = value;
            // Returning null for a null target makes the caller clear the view's listener rather
            // than install one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
