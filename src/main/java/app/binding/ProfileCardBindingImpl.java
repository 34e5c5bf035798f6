/*
 * Shows a saved search as a card: its name goes to the title text, and its alert flag decides
 * whether the primary image is visible. setItem stores the item, marks it dirty and requests a
 * rebind. executeBindings takes and clears the dirty bits under the lock. On an item change or a
 * full rebind it sets the image visibility and the title together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.SavedSearch;

public class ProfileCardBindingImpl extends ProfileCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 0x1: item, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ProfileCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds maps the second image's ID to slot 3, so the view found by that ID fills
        // bindings[3] beside the views in slots 0 to 2.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.primaryImage.setTag(null);
        this.layout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 40 is accepted and routed to setItem; any other ID returns false.
        if (40 == variableId) {
            setItem((SavedSearch) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SavedSearch Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock lets setItem run at the same time: a bit it
            // sets after this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedSearch item = this.mItem;
        int primaryImagemboundView0AndroidViewVisibility = 0;
        String name = null;

        // Mask 0x3 is the item bit plus the full-rebind bit; with neither set, visibility and name
        // keep their defaults and nothing below is applied.
        if ((dirtyFlags & 0x3L) == 0) {
        } else {
            boolean itemAlertChar = false;
            int itemAlertCharEqols1primaryImagemboundView0AndroidViewVisibilityInvisibleViewVISIBLE = 0;
            String itemAlertCharEqols11 = null;
            if(item != null)
            {
                name = item.getName();
                itemAlertCharEqols11 = item.getAlert();

            }
            // The alert counts only when it equals the string "1". A null item, a null alert or
            // any other text, such as "0", makes the primary image INVISIBLE rather than GONE, so
            // the image keeps its layout space.
            if(itemAlertCharEqols11 != null)
            {
                itemAlertChar = itemAlertCharEqols11.equals("1");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAlertChar) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            itemAlertCharEqols1primaryImagemboundView0AndroidViewVisibilityInvisibleViewVISIBLE = itemAlertChar
                ? View.VISIBLE
                : View.INVISIBLE;

            primaryImagemboundView0AndroidViewVisibility = itemAlertCharEqols1primaryImagemboundView0AndroidViewVisibilityInvisibleViewVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {


            primaryImage.setVisibility(primaryImagemboundView0AndroidViewVisibility);

            // A null item passes a null name through to setTextIfChanged.
            TextViewUtils.setTextIfChanged(this.titleText, name);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_image, 3);
    }

}
