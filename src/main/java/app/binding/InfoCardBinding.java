/*
 * Binding for an info card whose views are collected into a six-slot array and handed to the
 * superclass by position. It has no variables, so the dirty-flag word only records whether z() has
 * run since the last l(), and l() merely clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.cyvitec.sm.R;

public class InfoCardBinding extends BaseCardBinding {

    private static final androidx.databinding.n_2.i_2 includedLayouts = null;
    /**
     * Maps view ids to array slots 1 to 5; slot 0 is the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout container;
    /**
     * Starts with every bit set so x() reports work pending until l() first clears it.
     */
    private long mDirtyFlags = ~0L;

    static {
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.user_present_indicator, 2);
        sViewsWithIds.put(R.id.full_name, 3);
        sViewsWithIds.put(R.id.about, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public InfoCardBinding(@NonNull e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.n_2.C(bindingComponent, view, 6, includedLayouts, sViewsWithIds));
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void z() {
        synchronized (this) {
            // Resets to the single bit 1, which is nonzero, so x() returns true until l() runs
            // again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private InfoCardBinding(e_2 bindingComponent, View view, Object[] objects) {
        // Each cast must match the view the id table put at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0, (TextView) objects[5], (ImageView) objects[4], (TextView) objects[3], (ConstraintLayout) objects[1], (TextView) objects[2]);
        container = (LinearLayout) objects[0];
        container.setTag(null);
        setRootTag(view);
        z();
    }
}
