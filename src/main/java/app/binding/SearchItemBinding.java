/*
 * Binds one search-list item onto a summary text view. A setter stores the item and marks bit 0x1;
 * executeBindings writes the user name followed by the age as the text and stores the gender as
 * the view's tag. Bit 0x2 means full invalidation and is set by invalidateAll from the
 * constructor, so the first pass always binds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.model.QuickList;
import com.cyvitec.sm.ui.search.containers.helpers.CustomSearchSummaryEllipsizedView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchItemBinding extends SearchItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar has no binding expression, so its view id places it in slot 2 for the base
        // class, and nothing here ever updates it.
        sViewsWithIds.put(2131362839, 2);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public SearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomSearchSummaryEllipsizedView) bindings[1], (CircleImageView) bindings[2]);
        this.summaryView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setItem((QuickList.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable QuickList.Item Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickList.Item item = this.item;

        String summaryText = null;
        // Mask 0x3 matches an item change or a full invalidation.
        long itemDirty = dirtyFlags & 0x3L;
        String itemGetGender;

        // Example: user name "user1" with age 30 gives "user1 30", and a null item gives "null 0"
        // because %s prints a null reference as null.
        if (itemDirty != 0) {
            int itemGetAge;
            if (item != null) {
                itemGetGender = item.getGender();
                summaryText = item.getUserName();
                itemGetAge = item.getAge();
            } else {
                itemGetGender = null;
                itemGetAge = 0;
            }
            // user name followed by age
            summaryText = String.format("%s %s", summaryText, Integer.valueOf(itemGetAge));
        } else {
            itemGetGender = null;
        }
        if (itemDirty != 0) {
            TextViewUtils.setTextIfChanged(this.summaryView, summaryText);
            // The gender string becomes the summary view's tag, replacing the null set in the
            // constructor; a null item leaves the tag null.
            this.summaryView.setTag(itemGetGender);
        }
    }

}
