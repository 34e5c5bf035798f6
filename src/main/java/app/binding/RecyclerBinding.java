/*
 * Abstract holder for a layout whose one exposed view is a RecyclerView. The constructor passes
 * its first three arguments to the superclass and keeps the list view in a public final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.n_2 {

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {

        super(dataBindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }
}
