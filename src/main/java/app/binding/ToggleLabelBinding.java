/*
 * Shows one of two string resources in a status text, chosen by a nullable checked flag.
 * setChecked stores the flag in the base-class selected field, marks bit 0x1 and schedules a
 * rebind; invalidateAll marks 0x2. Whenever either bit is set, executeBindings resolves the string
 * from the status view's resources and passes it to TextViewUtils.setTextIfChanged.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;

public class ToggleLabelBinding extends BaseToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list and the dots have no expressions; their ids place them in slots 2 and 3, which
        // go to the base constructor, while slots 0 and 1 are kept as private fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_list, 2);
        sViewsWithIds.put(R.id.status_dots, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout container;
    private final TextView statusText;

    public ToggleLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToggleLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3],
            (RecyclerView) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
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
        // Only id 27 is accepted; a value that is not a Boolean fails the cast.
        if (27 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChecked(@Nullable Boolean Checked) {
        // The flag is stored in the base field named selected, not in a field named checked.
        this.selected = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = this.selected;
        long checkedDirty = dirtyFlags & 0x3L;
        String statusLabel;

        if (checkedDirty != 0) {
            // A null flag unboxes to false and selects the unchecked string.
            boolean checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0) {
                dirtyFlags |= checkedBoolean ? 0x8L : 0x4L;
            }
            Resources resources;
            int labelRes;
            if (checkedBoolean) {
                resources = this.statusText.getResources();
                labelRes = 2131952358;
            } else {
                resources = this.statusText.getResources();
                labelRes = 2131952356;
            }
            // Example: setChecked(true) sets the mask to 0x1, the checked branch picks the first
            // resource id and the status text receives that string; setChecked(false) or
            // setChecked(null) picks the other id.
            statusLabel = resources.getString(labelRes);
        } else {
            statusLabel = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewUtils.setTextIfChanged(this.statusText, statusLabel);
        }
    }

}
