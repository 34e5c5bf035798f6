/*
 * Concrete binding for a card layout whose only dynamic content is an included details layout.
 * setDevice records the DeviceSessionUi and marks it dirty, and executeBindings later forwards it
 * to the included binding's setItem and then flushes that binding. Dirty state lives in a bit mask
 * guarded by the object's monitor: bit 1 means the device changed and bit 2 means everything was
 * invalidated. The private constructor maps the views, registers the included binding and only
 * then calls invalidateAll, so the first pass pushes the device.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.DeviceSessionUi;

public class DeviceCardBinding extends DeviceBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIdMap = null;
    private final RelativeLayout rootLayout;
    private final CardView deviceCard;
    private final BaseProfileBinding detailsInclude;
    /**
     * The mask starts with every bit set, so the first executeBindings treats all inputs as
     * changed.
     */
    private long dirtyFlags = -1L;

    static {
        // The include sits inside the view at binding index 1 (the card), and its binding lands at
        // index 2 of the three-slot bindings array.
        includedLayouts.setIncludes(1, new String[]{"fragment_device_details_include"}, new int[]{2}, new int[]{2131558486});
    }

    public DeviceCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set;
        // Only variable id 10 is accepted, and any other id returns false without changing
        // anything.
        if (10 == variableId) {
            setDevice((DeviceSessionUi)value);
            set = true;
        }
        else {
            set = false;
        }
        return set;
    }

    public void setDevice(DeviceSessionUi value) {
        this.device = value;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceSessionUi device = this.device;
        // Mask 3 covers a setDevice call (bit 1) and invalidateAll (bit 2). The included binding
        // is executed in every case, so its own pending changes flush even when the device is
        // unchanged.
        if ((dirtyFlags & 3) != 0) {
            detailsInclude.setItem(device);
        }
        ViewDataBinding.executeBindingsOn(detailsInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if(detailsInclude.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 2;
        }
        detailsInclude.invalidateAll();
        requestRebind();
    }
    private DeviceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        deviceCard = (CardView) bindings[1];
        deviceCard.setTag(null);
        detailsInclude = (BaseProfileBinding) bindings[2];
        setContainedBinding(detailsInclude);
        setRootTag(root);
        invalidateAll();
    }
}
