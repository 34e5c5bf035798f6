/*
 * Adds no fields or methods to RootOnlyBinding; its public constructor passes the binding
 * component and the root through unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of include_profile_user_mini_latest, which has only its root. */
public class ItemDetailsBinding extends RootOnlyBinding {

    public ItemDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
