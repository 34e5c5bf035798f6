/*
 * Declares an abstract data-binding base for a layout with a linear root holding a recycler list,
 * plus a nullable selected flag for subclasses; root_ goes to the parent binding, while root and
 * list are kept as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    protected Boolean selected;

    public final RecyclerView list;
    public final LinearLayout root;

    protected ListBinding(Object bindingComponent, View root_, int localFieldCount,
                               LinearLayout root, RecyclerView list) {
        super(bindingComponent, root_, localFieldCount);

        this.root = root;
        this.list = list;
    }
}
