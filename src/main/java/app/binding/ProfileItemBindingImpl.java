/*
 * Data-binding row that shows a PackageDisplay item. setItem stores the item, marks it dirty and
 * requests a rebind. executeBindings later copies the item's title, description, currency and
 * price into text views and colours three of them by whether the item is the default one. Pending
 * work is kept in mDirtyFlags, which is read and cleared only under the object's lock. Views are
 * found once in the constructor through ViewDataBinding.mapBindings and handed to the superclass
 * by slot index.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.PackageDisplay;

import app.binding.adapters.TextViewUtils;

public class ProfileItemBindingImpl extends RowInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to fixed slots, 7, 6 and 8, of the nine-slot array that mapBindings
     * returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidate. The field starts at -1 so every bit
     * is set, and executeBindings tests the first two bits through the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.profileTextLayout, 8);
    }

    public ProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for nine slots, matching the indices 0 to 8 read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the superclass by position. Slots 0 and 5 are not passed up; they
        // are kept in this class's own fields.
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // After mapping, the tag of each bound view is set to null, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.textOne.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and requests a rebind, so the views are filled once even
        // before setItem is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is handled. Any other id returns false so the caller knows the
        // variable does not belong to this layout; a value that is not a PackageDisplay fails the
        // cast.
        if (25 == variableId) {
            setItem((PackageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. executeBindings then passes null texts to TextViewUtils.setTextIfChanged
     * and uses the non-default colours.
     */
    public void setItem(@Nullable PackageDisplay Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemCurrency = null;
        String itemTitle = null;
        String itemDescription = null;
        String itemPrice = null;
        int profileNameTextColor = 0;
        int mboundView5TextColor = 0;
        int sNewMarkerTextColor = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // this pass sets a fresh bit and asks for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so that the whole pass works with the same item.
        PackageDisplay item = this.item;

        boolean itemIsDefault = false;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and itemIsDefault stays false.
                if (item != null) {
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.description
                    itemDescription = item.getDescription();
                    // read Item.currency
                    itemCurrency = item.getCurrency();
                    // read Item.isDefault
                    itemIsDefault = item.isDefault();
                    // read Item.price
                    itemPrice = item.getPrice();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsDefault) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }


                // Example: for a default item all three views get colour resource 2131099822.
                // Otherwise textTwo and mboundView5 get 2131100553 and titleText gets 2131100554.
                profileNameTextColor = ((itemIsDefault) ? (getColorFromResource(this.textTwo, 2131099822)) : (getColorFromResource(this.textTwo, 2131100553)));
                mboundView5TextColor = ((itemIsDefault) ? (getColorFromResource(this.mboundView5, 2131099822)) : (getColorFromResource(this.mboundView5, 2131100553)));
                sNewMarkerTextColor = ((itemIsDefault) ? (getColorFromResource(this.titleText, 2131099822)) : (getColorFromResource(this.titleText, 2131100554)));

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes to textThree and the price to titleText; textTwo receives only a
            // colour here and no text.
            TextViewUtils.setTextIfChanged(this.mboundView5, itemCurrency);
            this.mboundView5.setTextColor(mboundView5TextColor);
            TextViewUtils.setTextIfChanged(this.textOne, itemDescription);
            TextViewUtils.setTextIfChanged(this.textThree, itemTitle);
            TextViewUtils.setTextIfChanged(this.titleText, itemPrice);
            this.titleText.setTextColor(sNewMarkerTextColor);
            this.textTwo.setTextColor(profileNameTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the initial -1 and the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }
}
