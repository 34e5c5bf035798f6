/*
 * Concrete ItemBaseBinding that renders a UserProfile row with a selection state. setDetails
 * stores the profile in item and sets dirty bit 1, setSelected stores the Boolean and sets bit 2,
 * and invalidateAll sets bit 4; each of them requests a rebind. executeBindings snapshots and
 * clears the mask under the object's monitor and derives text, colour, strike-through and
 * visibility values. It then writes the text views only for bits 1 or 4, and the cardLayout
 * visibility for any of the three bits. Bits 8 to 1024 are added inside executeBindings to record
 * which branch a value took.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.Profiles.UserProfile;

import app.binding.adapters.TextViewUtils;

public class SelectUserBinding extends ItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts emptyInclude = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // These two views have no binding tag, so they are found by id and placed at indexes 8 and
        // 9 of the ten-slot bindings array.
        viewIdMap.put(R.id.iconHeaderView, 8);
        viewIdMap.put(R.id.iconRowDetailView, 9);
    }

    public SelectUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, emptyInclude, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 35 maps to the profile and 45 to the selection flag, and any other id
        // returns false.
        if (35 == variableId) {
            setDetails((UserProfile)value);
            return true;
        }
        if (45 != variableId) {
            return false;
        }
        setSelected((Boolean)value);
        return true;
    }

    public void setDetails(UserProfile value) {
        item = value;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        int badgeVisibility = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProfile details = item;
        Boolean selected = this.selected;

        // Mask 5 is bit 1 (profile changed) or bit 4 (invalidateAll). A selection-only change
        // leaves it zero, so the profile-derived values are not read.
        long detailsFlags = dirtyFlags & 5;
        String imageUrl;
        int count;
        String extraCountText;
        boolean isCountZero;
        int extraCountVisibility;
        String nameText;
        String statusText;
        String subtitleText;
        int statusColor;
        boolean crossedOut;
        if (detailsFlags != 0) {
            int extraCount;
            if (details != null) {
                imageUrl = details.getImageUrl();
                extraCount = details.getExtraCount();
                count = details.getCount();
                nameText = details.getName();
                statusText = details.getStatusText();
                subtitleText = details.getSubtitle();
                statusColor = details.getGenderColour();
                crossedOut = details.isCrossedOut();
            }
            else {
                // A null profile yields null texts, zero counts and colour 0, and these are still
                // written to the views below.
                imageUrl = null;
                nameText = null;
                statusText = null;
                subtitleText = null;
                extraCount = 0;
                count = 0;
                statusColor = 0;
                crossedOut = false;
            }
            // For example, an extra count of 3 gives "+3" and visibility 0 (VISIBLE). A count of 0
            // or less gives visibility 4 (INVISIBLE), although the text is still formatted.
            extraCountText = String.format("+%d", Integer.valueOf(extraCount));
            boolean hasExtraCount = extraCount > 0;
            isCountZero = count == 0;
            if (detailsFlags != 0) {
                dirtyFlags |= hasExtraCount ? 256 : 128;
            }
            // Bit 8 marks a non-zero count, so the decimal string is built below, and bit 16 marks
            // a zero count.
            if ((dirtyFlags & 5) != 0) {
                if (isCountZero) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }
            extraCountVisibility = hasExtraCount ? 0 : 4;
        }
        else {
            imageUrl = null;
            extraCountText = null;
            nameText = null;
            statusText = null;
            subtitleText = null;
            extraCountVisibility = 0;
            isCountZero = false;
            count = 0;
            statusColor = 0;
            crossedOut = false;
        }
        long selectedFlags = dirtyFlags & 7;
        boolean isSelected;
        if (selectedFlags != 0) {
            // safeUnbox turns a null selected value into false.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0) {
                dirtyFlags |= isSelected ? 1024 : 512;
            }
        }
        else {
            isSelected = false;
        }
        boolean selectedVisible;
        // The badge can show only when the row is selected and the profile is not disabled; a null
        // profile counts as enabled here.
        if ((dirtyFlags & 1024) != 0) {
            selectedVisible = !(details != null ? details.isDisabled() : false);
        }
        else {
            selectedVisible = false;
        }
        String countText = (dirtyFlags & 8) != 0 ? String.format("%d", Integer.valueOf(count)) : null;
        // Worked example: a count of 0 gives "--", while a count of 7 sets bit 8, so countText is
        // "7" and becomes the title text.
        String titleText = (dirtyFlags & 5) != 0 ? isCountZero ? "--" : countText : null;
        long visibilityFlags = dirtyFlags & 7;
        if (visibilityFlags != 0) {
            // Deselecting forces the badge hidden even when the profile is enabled. Selected true
            // with an enabled profile gives badgeVisibility 0, and every other combination gives 4
            // (INVISIBLE).
            if (!isSelected) {
                selectedVisible = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= selectedVisible ? 64 : 32;
            }
            if (!selectedVisible) {
                badgeVisibility = 4;
            }
        }
        // Text, flag image and strike-through are written only when the profile changed or
        // everything was invalidated, so a selection toggle touches only cardLayout below.
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setFlagImage(iconView, imageUrl);
            TextViewUtils.setTextIfChanged(titleView, titleText);
            BindingAdapters.setStrikethrough(titleView, crossedOut);
            TextViewUtils.setTextIfChanged(subtitleView, subtitleText);
            BindingAdapters.setStrikethrough(subtitleView, crossedOut);
            TextViewUtils.setTextIfChanged(nameView, nameText);
            BindingAdapters.setStrikethrough(nameView, crossedOut);
            TextViewUtils.setTextIfChanged(detailView, extraCountText);
            detailView.setVisibility(extraCountVisibility);
            TextViewUtils.setTextIfChanged(timeView, statusText);
            timeView.setTextColor(statusColor);
            BindingAdapters.setStrikethrough(timeView, crossedOut);
        }
        if ((dirtyFlags & 7) != 0) {
            cardLayout.setVisibility(badgeVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone satisfies both mask 5 and mask 7, so a full rebind refreshes every view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    private SelectUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is passed by position: indexes 8 and 9 are the id-mapped views, and
        // the rest come from tagged views.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[7], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        iconView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        cardRootLayout.setTag(null);
        nameView.setTag(null);
        detailView.setTag(null);
        cardLayout.setTag(null);
        timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
