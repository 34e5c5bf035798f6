/*
 * Binding for a row with no bound child views. It tracks dirty bits under a lock, accepts only
 * variable 10, and stores the session in the inherited item field. The constructor maps the root
 * alone, clears its tag and marks everything dirty.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.DeviceSessionUi;

/**
 * Binding of devices_details_header_row. The layout has only its root, so the device session it is
 * given (variable 10, as in the including layout) is kept and nothing is drawn from it.
 */
public class DevicesDetailsHeaderRowBinding extends DevicesHeaderBinding {

    /** 0x1 marks a new item and 0x2 marks invalidate all. */
    private long mDirtyFlags = -1L;

    public DevicesDetailsHeaderRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, the root, with no includes and no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private DevicesDetailsHeaderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        z();
    }

    @Override
    public void z() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them, so a pending 0x1 is absorbed into the
            // full invalidate.
            mDirtyFlags = 0x2L;
        }
        H();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            // Pending from construction until l clears the flags, because the field starts as -1
            // with every bit set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean M(int variableId, @Nullable Object variable) {
        // Any other id returns false and nothing is stored.
        if (10 == variableId) {
            setItem((DeviceSessionUi) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DeviceSessionUi item) {
        this.item = item;
        synchronized (this) {
            // OR-ing 0x1 keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        d(10);
        H();
    }

    @Override
    protected void l() {
        synchronized (this) {
            // With no views to update, the binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
