/*
 * Shows a Membership2's active state through three view backgrounds and one image drawable. The
 * public constructor maps six view slots, passes slot 5 to ModelImageBinding as its image and
 * keeps slots 0 to 4 here, then invalidateAll schedules a first pass. setItem stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings reads only isActive and picks the
 * first resource of each pair when it is true and the second otherwise.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ColorUtils;
import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.ViewBackgroundUtils;
import com.cyvitec.sm.model.Membership2;
import resources.DrawableLoader;

public class ModelThumbBinding extends ModelImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5, the base class image, is the one view located by id, and it is the only view
        // whose tag is left as it is.
        sViewsWithIds.put(2131362623, 5);
    }
    private final ConstraintLayout root;
    private final View firstView;
    private final View secondView;
    private final View thirdView;
    private final ImageView thumbnail;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModelThumbBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 24 sets the item. Any other id returns false.
        if (24 == variableId) {
            setItem((Membership2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Membership2 Item) {
        this.model = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setter that runs during this pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsActive = false;
        Membership2 Item = model;
        Drawable firstViewBackground = null;
        int secondViewColor = 0;
        Drawable thirdViewBackground = null;
        Drawable thumbnailDrawable = null;

        // Either a new item or a full invalidation rebinds everything, and a null item reads as
        // inactive.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                modelIsActive = Item.isActive();
            }


            // Records the branch as local bit group 0x2a8 (active) or 0x154 (inactive). The two
            // groups do not overlap.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsActive) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }


            // For example, an active item gives the first drawable of each pair and the first
            // colour, while an inactive or null item gives the second of each.
            firstViewBackground = modelIsActive ? (DrawableLoader.getDrawable(firstView.getContext(), 2131231341)) : (DrawableLoader.getDrawable(firstView.getContext(), 2131231342));
            secondViewColor = modelIsActive ? (getColorFromResource(secondView, 2131100434)) : (getColorFromResource(secondView, 2131100435));
            thirdViewBackground = modelIsActive ? (DrawableLoader.getDrawable(thirdView.getContext(), 2131231348)) : (DrawableLoader.getDrawable(thirdView.getContext(), 2131231349));
            thumbnailDrawable = modelIsActive ? (DrawableLoader.getDrawable(thumbnail.getContext(), 2131231656)) : (DrawableLoader.getDrawable(thumbnail.getContext(), 2131231657));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBackgroundUtils.setBackground(this.firstView, firstViewBackground);
            // The chosen colour is turned into a drawable by ColorUtils.createColorDrawable, so it
            // can be set as a background like the other two.
            ViewBackgroundUtils.setBackground(this.secondView, ColorUtils.createColorDrawable(secondViewColor));
            ViewBackgroundUtils.setBackground(this.thirdView, thirdViewBackground);
            // The thumbnail receives its drawable as image content, not as a background.
            ImageViewUtils.setImageDrawable(this.thumbnail, thumbnailDrawable);
        }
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

    /**
     * Overwrites the bits with 0x2, which the 0x3 mask gating every update accepts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Slot 5 goes to the base class. Slots 0 to 4 are kept here and have their tags cleared before
     * invalidateAll schedules the first pass.
     */
    private ModelThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.firstView = (View) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (View) bindings[2];
        this.secondView.setTag(null);
        this.thirdView = (View) bindings[3];
        this.thirdView.setTag(null);
        this.thumbnail = (ImageView) bindings[4];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
