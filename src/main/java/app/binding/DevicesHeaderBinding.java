/*
 * Abstract base that holds the nullable device session. Subclasses decide in setItem how it is
 * stored and what is redrawn, and the constructor passes its arguments straight to the base
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cyvitec.sm.model.DeviceSessionUi;

/**
 * Base of the devices_details_header_row binding that the device details layout includes; the
 * including binding hands it the device session through setItem.
 */
public abstract class DevicesHeaderBinding extends androidx.databinding.n_2 {

    @Nullable
    protected DeviceSessionUi item;

    protected DevicesHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable DeviceSessionUi item);
}
