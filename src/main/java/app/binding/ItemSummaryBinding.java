/*
 * Concrete ItemRowBinding that writes a DialCode's code and name into the row's two text views.
 * setItem stores the item, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the mask under the object's monitor and touches the views
 * only when either bit is set. A null item yields null for both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.DialCode;

import app.binding.adapters.TextViewUtils;

public class ItemSummaryBinding extends ItemRowBinding {
    private static final ViewDataBinding.IncludedLayouts emptyInclude = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The actionApply view has no binding tag, so it is found by id and placed at index 3 of
        // the four-slot array, which the constructor casts to the icon.
        viewIdMap.put(R.id.actionApply, 3);
    }

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, emptyInclude, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set;
        // Only variable id 11 is accepted, and any other id returns false.
        if (11 == variableId) {
            setItem((DialCode)value);
            set = true;
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    public void setItem(DialCode value) {
        this.item = value;
        synchronized(this) {
        	dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialCode item = this.item;
        String detail = null;
        String header = null;
        // Mask 3 is bit 1 from setItem or bit 2 from invalidateAll. For example, a lone setItem
        // leaves dirtyFlags at 1, and 1 & 3 is non-zero, so both texts are rewritten.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0 && item != null) {
            // The getters are crossed over: the title view shows getName and the subtitle view
            // shows getCode.
            header = item.getCode();
            detail = item.getName();
        }
        if (dirtyFlags2 != 0) {
            TextViewUtils.setTextIfChanged(titleText, detail);
            TextViewUtils.setTextIfChanged(subtitleText, header);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 2;
        }
        requestRebind();
    }
    private ItemSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[2] becomes the title view and bindings[1] the subtitle view, matching the order
        // of the superclass parameters.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
