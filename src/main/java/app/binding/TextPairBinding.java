/*
 * Binds one option from a profile entry's option list, picked by position, onto a title and a
 * value text, and colors the title from the entry's style. Setters store the value, mark a bit
 * (0x1 position, 0x2 entry) and schedule a rebind; invalidateAll sets 0x4 for a full pass.
 * executeBindings looks the option up again whenever any bit is set, but reads the color again
 * only when the entry or a full invalidation is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.model.UserProfile;

import java.util.List;

public class TextPairBinding extends StatPairBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Ids 36 and 50 go to their setters; any other id returns false.
        if (36 == variableId) {
            setPosition((Integer) variable);
        }
        else if (50 == variableId) {
            setEntry((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setEntry(@Nullable UserProfile Entry) {
        this.entry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.position;
        UserProfile entry = this.entry;

        UserProfile.Style style = null;
        String optionsPositionOptionGetTitle = null;
        int titleTextColor = 0;
        long entryDirty = dirtyFlags & 0x7L;
        String optionsPositionOptionGetSubtitle;

        if (entryDirty != 0) {
            // A null position unboxes to 0, so the first option is used.
            int positionInt = ViewDataBinding.safeUnbox(position);
            List options;
            if (entry != null) {
                options = entry.getOptions();
            } else {
                options = null;
            }
            UserProfile.PollOption optionsPosition;
            if (options != null) {
                // getFromList returns null for an index out of range, so position 1 in a
                // two-option list picks the second option, while position 5 yields a null title
                // and a null subtitle instead of throwing.
                optionsPosition = (UserProfile.PollOption) ViewDataBinding.getFromList(options, positionInt);
            } else {
                optionsPosition = null;
            }
            if (optionsPosition != null) {
                optionsPositionOptionGetTitle = optionsPosition.getTitle();
                optionsPositionOptionGetSubtitle = optionsPosition.getSubtitle();
            } else {
                optionsPositionOptionGetSubtitle = null;
                optionsPositionOptionGetTitle = null;
            }
            // A position change alone keeps the current title color; only an entry change (0x2) or
            // a full invalidation (0x4) computes it again.
            if ((dirtyFlags & 0x6L) != 0) {
                if (entry != null) {
                    style = entry.getStyle();
                }
                if (style != null) {
                    // With no entry or no style the color stays 0, and that 0 is still written as
                    // the title color.
                    titleTextColor = style.getTextColor();
                }
            }
        } else {
            optionsPositionOptionGetSubtitle = null;
        }
        if (entryDirty != 0) {
            TextViewUtils.setTextIfChanged(this.titleText, optionsPositionOptionGetTitle);
            TextViewUtils.setTextIfChanged(this.valueText, optionsPositionOptionGetSubtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setTextColor(titleTextColor);
        }
    }

}
