/*
 * Maps a stats-row layout into twelve binding slots and hands them to DetailsBinding. It then
 * fills the text, strikethrough, color and visibility of those views from a UserProfile and two
 * Boolean flags. The setters and invalidateAll only record bits in a lock-guarded mask and request
 * a rebind. executeBindings later snapshots and clears the mask, derives each value from the three
 * fields, and writes the views in three groups, each keyed by the bits it depends on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;
import app.config.UtilityMethods;
import com.cyvitec.sm.model.Profiles.UserProfile;

/**
 * Binds a UserProfile plus two Boolean flags to a stats row; each setter marks a dirty bit
 * and executeBindings redraws only the views those bits touch.
 */
public class StatsItemBinding extends DetailsBinding  {
    /**
     * Null because the layout includes no nested binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers two ids that have no binding expressions, so mapBindings also stores those views,
     * in slots 10 and 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks details, bit 2 expanded, bit 4 enabled and bit 8 a full invalidate.
     * executeBindings adds higher bits to its local copy to record which branch each value took.
     * The field starts at -1, so every bit reads as set until the constructor's invalidateAll
     * narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362409, 10);
        sViewsWithIds.put(2131362455, 11);
    }

    public StatsItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a twelve-element array indexed by binding slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    
    private StatsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type at its position in the DetailsBinding constructor. A
        // layout whose slot holds another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[8]);
        this.iconOne.setTag(null);
        this.labelOne.setTag(null);
        this.rowOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.rowTwo.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings computes and writes all three
        // view groups.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial full-invalidate bit, means the views still
            // lag the fields.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside each group mask (9, 0xb and 0xc), so one invalidate forces every
            // group to recompute. It replaces the mask rather than OR-ing into it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the generic variable id to its typed setter: 35 goes to details, 45 to expanded
        // and 46 to enabled. Any other id returns false, so the caller knows the variable is not
        // bound here. A value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setDetails((UserProfile) variable);
        } else if (45 == variableId) {
            setExpanded((Boolean) variable);
        } else if (46 != variableId) {
            return false;
        } else {
            setEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setDetails(UserProfile Details) {
        // The field is written before the bit is set, so a rebind triggered by this bit finds the
        // new value in place. notifyPropertyChanged then tells listeners, and requestRebind
        // schedules executeBindings.
        this.details = Details;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.expandedFlag = Expanded;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabledFlag = Enabled;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock. A setter running at the same time
            // either lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserProfile details = this.details;
        Boolean expanded = this.expandedFlag;
        Boolean enabled = this.enabledFlag;
        String noText = null;
        // Mask 9 is the details bit plus the invalidate bit.
        long detailsDirty = dirtyFlags & 9L;
        String title;
        int count;
        String quantityString;
        int titleColor;
        String number;
        int noCount;
        int numberVisibility;
        String label;
        String flagSource;
        String subtitle;
        String description;
        boolean strikethrough;
        if (detailsDirty != 0L) {
            int quantity;
            int extraCount;
            String gender;
            if (details != null) {
                // A quantity of "12" becomes 12. Text that is not an integer gives null from
                // toIntOrNull, which safeUnbox turns into 0.
                quantity = ViewDataBinding.safeUnbox(kotlin.text.StringsKt.toIntOrNull(details.getQuantity()));
                title = details.getTitle();
                label = details.getLabel();
                gender = details.getGender();
                flagSource = details.getFlag();
                extraCount = details.getExtraCount();
                count = details.getCount();
                subtitle = details.getSubtitle();
                description = details.getDescription();
                strikethrough = details.isCrossedOut();
            } else {
                // Null details yield null texts, zero counts and no strikethrough.
                title = null;
                gender = null;
                label = null;
                flagSource = null;
                subtitle = null;
                description = null;
                quantity = 0;
                extraCount = 0;
                count = 0;
                strikethrough = false;
            }
            this.valueThree.getResources().getQuantityString(2131820544, quantity, Integer.valueOf(quantity));
            // Picks the plural form for the parsed quantity from a plurals resource and formats
            // the quantity into it.
            quantityString = this.valueThree.getResources().getQuantityString(2131820544, quantity, Integer.valueOf(quantity));
            // The title color comes from the gender string through UtilityMethods; null details
            // pass a null gender.
            titleColor = UtilityMethods.instance.genderCode(gender);
            int hasExtra;
            if (extraCount > 0) {
                hasExtra = 1;
            } else {
                hasExtra = 0;
            }
            // The text is built even for 0, giving "+0", and the visibility below hides it when
            // there are no extras. For example, extraCount 3 gives "+3", shown.
            number = String.format("+%d", Integer.valueOf(extraCount));
            if (count == 0) {
                noCount = 1;
            } else {
                noCount = 0;
            }
            if (detailsDirty != 0L) {
                // Records the chosen branch in the local copy only: 0x2000 means extras exist,
                // 0x1000 means none.
                dirtyFlags |= hasExtra != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                // 0x20 marks a zero count and 0x10 a nonzero count. The 0x10 bit later decides
                // whether the count is formatted.
                dirtyFlags |= noCount != 0 ? 32L : 16L;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the "+N" label keeps its space when
            // hidden.
            numberVisibility = hasExtra != 0 ? 0 : 4;
        } else {
            // With no details change these values go unused, because each view that reads them is
            // written only under the same mask.
            quantityString = null;
            number = null;
            title = null;
            label = null;
            flagSource = null;
            subtitle = null;
            description = null;
            titleColor = 0;
            numberVisibility = 0;
            noCount = 0;
            count = 0;
            strikethrough = false;
        }
        long expandedDirty = dirtyFlags & 0xbL;
        boolean isExpanded;
        if (expandedDirty != 0L) {
            isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                if (isExpanded) {
                    // 0x200 marks expanded and is what lets showExpand be computed below; 0x100
                    // marks collapsed.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isExpanded = false;
        }
        long enabledDirty = dirtyFlags & 0xcL;
        int visibilityEnabled;
        if (enabledDirty != 0L) {
            // A null enabled flag unboxes to false. The value views then get 8, which is
            // View.GONE, so they give up their space.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                dirtyFlags |= isEnabled ? 2048L : 1024L;
            }
            if (!isEnabled) {
                visibilityEnabled = 8;
            } else {
                visibilityEnabled = 0;
            }
        } else {
            visibilityEnabled = 0;
        }
        boolean showExpand;
        if ((dirtyFlags & 0x200L) != 0L) {
            // Computed only when expanded. Null details count as not hidden, so the row can still
            // show.
            showExpand = !(details != null ? details.isHidden() : false);
        } else {
            showExpand = false;
        }
        int visible;
        String countString;
        // This bit is set only when details changed with a nonzero count. The count is formatted
        // with %d, so 7 gives "7".
        if ((dirtyFlags & 0x10L) != 0L) {
            Integer boxedCount = count;
            Object[] formatArgs = new Object[1];
            visible = 0;
            formatArgs[0] = boxedCount;
            countString = String.format("%d", formatArgs);
        } else {
            visible = 0;
            countString = null;
        }
        // A zero count shows "--" instead of "0"; otherwise the label is the formatted count.
        // Outside a details change the label is null, but labelOne is then not written.
        String countLabel = (dirtyFlags & 9L) != 0L ? noCount != 0 ? "--" : countString : noText;
        long expandVisibilityDirty = dirtyFlags & 0xbL;
        int visibilityExpanded;
        if (expandVisibilityDirty != 0L) {
            // Collapsing forces the row hidden whatever the hidden flag says, so rowTwo shows only
            // when expanded and not hidden. For example, expanded true with isHidden false gives
            // visibility 0, while expanded false gives 4.
            if (!isExpanded) {
                showExpand = false;
            }
            if (expandVisibilityDirty != 0L) {
                dirtyFlags |= showExpand ? 128L : 64L;
            }
            visibilityExpanded = !showExpand ? 4 : visible;
        } else {
            visibilityExpanded = 0;
        }
        // The details group writes every details-derived value together and applies the same
        // strikethrough to all six text views that carry details text.
        if ((9L & dirtyFlags) != 0L) {
            ViewBindingUtils.setFlagImage(this.iconOne, flagSource);
            TextViewUtils.setTextIfChanged(this.labelOne, countLabel);
            ViewBindingUtils.setStrikethrough(this.labelOne, strikethrough);
            TextViewUtils.setTextIfChanged(this.labelTwo, label);
            ViewBindingUtils.setStrikethrough(this.labelTwo, strikethrough);
            TextViewUtils.setTextIfChanged(this.labelThree, number);
            this.labelThree.setVisibility(numberVisibility);
            TextViewUtils.setTextIfChanged(this.labelFour, subtitle);
            ViewBindingUtils.setStrikethrough(this.labelFour, strikethrough);
            TextViewUtils.setTextIfChanged(this.valueOne, title);
            this.valueOne.setTextColor(titleColor);
            ViewBindingUtils.setStrikethrough(this.valueOne, strikethrough);
            TextViewUtils.setTextIfChanged(this.valueTwo, description);
            ViewBindingUtils.setStrikethrough(this.valueTwo, strikethrough);
            TextViewUtils.setTextIfChanged(this.valueThree, quantityString);
            ViewBindingUtils.setStrikethrough(this.valueThree, strikethrough);
        }
        // Mask 0xb covers details, expanded and invalidate, because the row's visibility depends
        // on both the flag and details.isHidden.
        if ((dirtyFlags & 0xbL) != 0L) {
            this.rowTwo.setVisibility(visibilityExpanded);
        }
        // Mask 0xc covers enabled and invalidate. valueTwo and valueThree share one visibility.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.valueTwo.setVisibility(visibilityEnabled);
            this.valueThree.setVisibility(visibilityEnabled);
        }
    }
}
