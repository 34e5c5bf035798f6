package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of devices_details_header_row, which has only its root. */
public class DevicesDetailsHeaderRowBinding extends RootOnlyBinding {

    public DevicesDetailsHeaderRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
