/*
 * Concrete ToolbarContentBinding that forwards a User into the included drawer binding. setUser
 * sets dirty bit 2, invalidateAll sets bit 4, and a change reported by the observed header include
 * sets bit 1. executeBindings snapshots and clears the mask under the object's monitor, calls
 * setItem on the include for bits 2 or 4, and always executes the include so its own changes
 * flush. The constructor builds the body and footer bindings only when their views were found.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.User;

public class ToolbarProfileBinding extends ToolbarContentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final CoordinatorLayout coordinator;
    private long dirtyFlags = -1L;

    static {
        // The include lives in the view at binding index 0 and its binding is stored at index 3.
        // tabAbout, tabEvents and tabTitle are located by id at indexes 1, 2 and 4.
        includedLayouts.setIncludes(0, new String[]{"web_activity_include_in_the_news"}, new int[]{3}, new int[]{R.layout.web_activity_include_in_the_news});
        viewIdMap.put(R.id.tabAbout, 1);
        viewIdMap.put(R.id.tabEvents, 2);
        viewIdMap.put(R.id.tabTitle, 4);
    }

    public ToolbarProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private boolean onChangeHeader(TabsBaseBinding header, int fieldId) {
        // Only fieldId 0 marks the header dirty; other field changes are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, matching the count of 1 passed to the
        // superclass constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((TabsBaseBinding)object, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set;
        if (49 == variableId) {
            setUser((User)value);
            set = true;
        }
        else {
            set = false;
        }
        return set;
    }

    public void setUser(User value) {
        this.user = value;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        // Mask 6 covers setUser and invalidateAll. A header-only change (bit 1) skips setItem but
        // still reaches executeBindingsOn below.
        if ((dirtyFlags & 6) != 0) {
            drawerInclude.setItem(user);
        }
        ViewDataBinding.executeBindingsOn(drawerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if(drawerInclude.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        drawerInclude.invalidateAll();
        requestRebind();
    }
    private ToolbarProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null entry in bindings[1] or bindings[2] leaves bodyInclude or footerInclude null
        // rather than failing.
        super(bindingComponent, root, 1, (Toolbar) bindings[4], (TabsBaseBinding) bindings[3], bindings[1] != null ? SettingsWebBinding.bind((View) bindings[1]) : null, bindings[2] != null ? WebViewBinding.bind((View) bindings[2]) : null);
        coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);
        setContainedBinding(drawerInclude);
        setRootTag(root);
        invalidateAll();
    }
}
