/*
 * Abstract data-binding base that holds one DeviceSessionUi variable for a subclass to bind and
 * adds no views of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.DeviceSessionUi;

public abstract class DeviceBinding extends ViewDataBinding {
    protected DeviceSessionUi device;

    protected DeviceBinding(Object obj, View root, int i) {
        super(obj, root, i);
    }
}
