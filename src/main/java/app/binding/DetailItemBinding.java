/*
 * Binds one DetailEntry to a row of two TextViews. setDetail stores the entry and marks it dirty,
 * and l() later copies the entry's name into titleText and its value into valueText. State is one
 * dirtyFlags word guarded by synchronized(this): bit 1 means the entry changed, and bit 2 is set
 * by z(), which the constructor calls so that the first pass always binds. x() reports whether
 * either bit is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.model.UserProfile;

public class DetailItemBinding extends DetailBaseBinding  {



    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts emptyIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = null;
    }

    /**
     * Starts at -1, but the constructor's call to z() replaces it with 2 before any binding pass.
     */
    private long dirtyFlags = -1;

    @androidx.annotation.NonNull
    private final LinearLayout detailsLayout;

    public DetailItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps three views into the bindings array; with a null viewIdMap, no slot is filled by
        // view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, emptyIncludes, viewIdMap));
    }
    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 becomes valueText; slot 0 is the LinearLayout root.
        super( bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[0];
        this.detailsLayout.setTag(null);

        setRootTag(root);
        z();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id returns false, so the caller knows the
        // value was not set.
        if (18 == variableId) {
            setDetail((UserProfile.ContactInfo.ContactDetails.DetailEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(@androidx.annotation.Nullable UserProfile.ContactInfo.ContactDetails.DetailEntry detail) {
        this.detail = detail;
        synchronized(this) {
            // OR-ing keeps any pending bit 2, so a full refresh is not lost.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.H();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setDetail that arrives
            // mid-pass sets bit 1 again and is picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        @androidx.annotation.Nullable UserProfile.ContactInfo.ContactDetails.DetailEntry detail = this.detail;

        
        String valueToString = null;
        String titleValue = null;
        if ((dirtyFlags & 3L) != 0) {

                // With a null entry, both strings stay null and are still passed to the two view
                // helpers.
                if (detail != null) {
                    valueToString = detail.getValue();
                    titleValue = detail.getName();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindingUtils.setTranslatedText(this.titleText, titleValue);
            TextViewUtils.setTextIfChanged(this.valueText, valueToString);
        }
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

}
