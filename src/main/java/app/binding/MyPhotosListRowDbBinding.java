/*
 * Adds nothing to RootOnlyBinding; its public constructor passes the binding component and the
 * root straight to it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of my_photos_list_row_db, which has only its root. */
public class MyPhotosListRowDbBinding extends RootOnlyBinding {

    public MyPhotosListRowDbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
