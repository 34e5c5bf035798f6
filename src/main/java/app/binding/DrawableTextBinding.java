/*
 * Binds five values (two drawables, two color integers and a string) onto a prebuilt image,
 * container and label, and applies each one only when its bit in a shared dirty mask is set. Each
 * setter stores its value in the base-class field, sets its bit under the instance lock, notifies
 * observers and schedules a rebind. executeBindings later copies and clears the mask under the
 * same lock, then pushes only the changed values to the views. Bit 0x20 marks a full invalidation
 * and is part of every mask, so invalidateAll refreshes every view in one pass.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ColorUtils;
import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewBackgroundUtils;

public class DrawableTextBinding extends ImageTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-mapped extras, mapBindings resolves all three views
        // from their binding tags alone.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public DrawableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the image and slot 2 the label; the setTag(null)
        // calls below clear the layout tags once the views are resolved.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric variable id goes to its typed setter; an unknown id returns false and
        // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setStartIcon((Drawable) variable);
        }
        else if (4 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (3 == variableId) {
            setEndIcon((Drawable) variable);
        }
        else if (5 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (6 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStartIcon(@Nullable Drawable StartIcon) {
        this.startIcon = StartIcon;
        synchronized(this) {
            // Bit layout: 0x1 start icon, 0x2 text color, 0x4 end icon, 0x8 background color, 0x10
            // text; OR-ing keeps the bits of earlier setters that are still waiting to be bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEndIcon(@Nullable Drawable EndIcon) {
        this.endIcon = EndIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during binding marks a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable startIcon = this.startIcon;
        Integer textColor = this.textColor;
        Drawable endIcon = this.endIcon;
        Integer backgroundColor = this.backgroundColor;
        String text = this.text;

        // Each mask pairs one variable's bit with 0x20; after only setText the mask is 0x10, so
        // textDirty is 0x10 and the other four checks are zero.
        long startIconDirty = 0x21L & dirtyFlags;
        long textColorDirty = 0x22L & dirtyFlags;
        long endIconDirty = 0x24L & dirtyFlags;
        long backgroundColorDirty = 0x28L & dirtyFlags;
        // safeUnbox turns a null background color into 0; this value, not textColor, is what the
        // label's text color receives below.
        int labelTextColor = backgroundColorDirty != 0 ? ViewDataBinding.safeUnbox(backgroundColor) : 0;
        long textDirty = dirtyFlags & 0x30L;

        if (endIconDirty != 0) {
            // The end icon, not the start icon, becomes the image view's drawable.
            ImageViewUtils.setImageDrawable(this.imageView, endIcon);
        }
        // image tint lists need API 21
        if (textColorDirty != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // Below API 21 the tint step is skipped entirely; otherwise textColor, even when null,
            // is handed to ColorUtils to build the tint list.
            this.imageView.setImageTintList(ColorUtils.createColorStateList(textColor));
        }
        if (textDirty != 0) {
            TextViewUtils.setTextIfChanged(this.label, text);
        }
        if (backgroundColorDirty != 0) {
            this.label.setTextColor(labelTextColor);
        }
        if (startIconDirty != 0) {
            // The start icon is set as the label's background drawable.
            ViewBackgroundUtils.setBackground(this.label, startIcon);
        }
    }
}
