/*
 * Adds nothing to RootOnlyBinding: the public constructor passes the component and root through,
 * so the binding state and the empty binding pass are inherited.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of upgrade_restore_row, which has only its root. */
public class UpgradeRestoreRowBinding extends RootOnlyBinding {

    public UpgradeRestoreRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
