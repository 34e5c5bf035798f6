/*
 * Binding for a layout made of a LinearLayout root and one RecyclerView, gathered into a two-slot
 * array. There are no variables, so the dirty-flag word only records whether l() has run: every
 * bit is set at the start, it is 1 after z(), and 0 after l().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.R;

public class RecyclerLayoutBinding extends RecyclerBinding {

    private static final androidx.databinding.n_2.i_2 includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout container;
    private long mDirtyFlags = ~0L;

    static {
        // The recycler view is found by id into slot 1; slot 0 is the root container.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerLayoutBinding(@NonNull e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.n_2.C(bindingComponent, view, 2, includedLayouts, sViewsWithIds));
    }

    @Override
    protected boolean D(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean M(int variableId, Object obj) {
        return true;
    }

    @Override
    protected void l() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean x() {
        synchronized (this) {
            // Zero means l() ran after the last z(); any other value, including the initial
            // all-ones, reports pending work.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void z() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private RecyclerLayoutBinding(e_2 bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (RecyclerView) objects[1]);
        container = (LinearLayout) objects[0];
        container.setTag(null);
        setRootTag(view);
        z();
    }
}
