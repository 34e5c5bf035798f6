/*
 * Binds one Sections value to an icon and a title. setSections stores the value and sets bit 1,
 * z() sets bit 2, and l() updates both views whenever either bit is set. All three views are found
 * through their tags, since the id table is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.cyvitec.sm.model.Sections;

import app.binding.adapters.ColorUtils;
import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;

public class SectionItemBinding extends SectionBaseBinding {

    private static final androidx.databinding.n_2.i_2 includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = ~0L;

    public SectionItemBinding(@NonNull e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.n_2.C(bindingComponent, view, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    protected boolean D(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean M(int variableId, Object obj) {
        boolean z = false;
        // Variable id 42 is the sections value; other ids return false.
        if (42 == variableId) {
            setSections((Sections) obj);
            z = true;
        }
        return z;
    }

    public void setSections(Sections sections) {
        this.sections = sections;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        d(42);
        super.H();
    }

    @Override
    protected void l() {
        long dirtyFlags;
        int iconValue = 0;
        String titleText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Sections sections = this.sections;
        // With a null sections the defaults stay: icon value 0 and a null title.
        if ((dirtyFlags & 3) != 0 && sections != null) {
            iconValue = sections.getIcon();
            titleText = sections.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            // The icon int is turned into a drawable by ColorUtils.createColorDrawable, so after
            // z() with no sections set it receives 0.
            ImageViewUtils.setImageDrawable(icon, ColorUtils.createColorDrawable(iconValue));
            TextViewUtils.setTextIfChanged(title, titleText);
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
            this.mDirtyFlags = 2L;
        }
        H();
    }

    private SectionItemBinding(e_2 bindingComponent, View view, Object[] objects) {
        // Slots come from the three-slot array: 0 is the container, 1 the icon and 2 the title.
        super(bindingComponent, view, 0, (ImageView) objects[1], (TextView) objects[2], (ConstraintLayout) objects[0]);
        icon.setTag(null);
        title.setTag(null);
        container.setTag(null);
        L(view);
        // Setting bit 2 here means the first l() fills both views even before setSections is
        // called.
        z();
    }
}
