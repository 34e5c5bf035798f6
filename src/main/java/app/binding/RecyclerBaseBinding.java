/*
 * Abstract base that keeps one RecyclerView as a final field and passes obj, view and
 * localFieldCount to the superclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.n_2 {
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBaseBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView2) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView2;
    }

}
