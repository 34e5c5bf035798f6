/*
 * Data binding for a tile card that shows an image and a label from two variables: a PaymentMethod
 * view model and a placeholder Drawable. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views whose inputs changed: the label for the view model,
 * the image for the drawable, or both after invalidateAll.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.PackageDisplay;

public class TileCardBinding extends UserAvatarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card view is the only ID-looked-up view and sits in slot 3, so mapBindings below
        // allocates four slots, 0 to 3.
        sViewsWithIds.put(R.id.cardView, 3);
    }

    /**
     * Bit 1 is the view model, bit 2 is the placeholder drawable, and bit 4 means a full rebind
     * from invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public TileCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.image.setTag((Object)null);
        this.label.setTag((Object)null);
        // Slot 0 is the layout root, which is kept here rather than passed to the parent class.
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ID 30 is the view model and 12 is the drawable. Any other ID returns false
        // without changing anything.
        if (30 == variableId) {
            this.setViewModel((PackageDisplay.PaymentMethod)variable);
        }
        else {
            if (12 != variableId) {
                return false;
            }
            this.setDrawable((Drawable)variable);
        }
        return true;
    }

    /**
     * Setting only the drawable marks bit 2, so the next pass refreshes the image but leaves the
     * label as it is.
     */
    public void setDrawable(@Nullable Drawable placeholder) {
        this.placeholder = placeholder;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Marks bit 1. The next pass rereads the name, while the image stays as it is unless bit 2 or
     * 4 is also set.
     */
    public void setViewModel(@Nullable PackageDisplay.PaymentMethod viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String name = null;
        final PackageDisplay.PaymentMethod viewModel = this.viewModel;
        final Drawable placeholder = this.placeholder;
        // Mask 5 covers the view-model bit (1) and the full-rebind bit (4). A null view model
        // leaves name null, and that null is what gets bound to the label.
        if ((dirtyFlags & 0x5L) != 0x0L && viewModel != null) {
            name = viewModel.getName();
        }
        // Mask 6 covers the drawable bit (2) and the full-rebind bit (4). For example, flags 2
        // update only the image, flags 1 only the label, and flags 4 both.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ImageViewUtils.setImageDrawable(this.image, placeholder);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewUtils.setTextIfChanged(this.label, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. It satisfies both masks in executeBindings, so the next
            // pass refreshes both the image and the label.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
