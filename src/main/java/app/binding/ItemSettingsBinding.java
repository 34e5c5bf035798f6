/*
 * Binds a poll summary, a tag set and two integers onto a settings row. The summary drives the
 * avatar, the title and which of two bottom areas shows; the tags drive the left and right panels;
 * the two integers drive a page-indicator text. A selected summary together with enabled tags
 * reveals a content panel showing the tag label. Setters store into base-class fields, set one
 * dirty bit each and schedule a rebind. executeBindings copies the bits, derives visibilities and
 * texts, adds branch bits to its local copy, and applies only the view updates whose masks match.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.UserProfile;

import java.util.List;

public class ItemSettingsBinding extends AbstractLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two panels have no binding expression, so their ids place them in slots 10 and 11 of
        // the twelve-slot binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 10);
        sViewsWithIds.put(R.id.left_panel, 11);
    }

    /**
     * Bits: 0x1 position (stored in minValue), 0x2 maxValue, 0x4 summary, 0x8 item tags, 0x10 full
     * invalidation; higher bits appear only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ItemSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[11], (LinearLayout) bindings[8],
            (LinearLayout) bindings[9], (ImageView) bindings[1], (ConstraintLayout) bindings[10],
            (ConstraintLayout) bindings[2], (LinearLayout) bindings[5], (ConstraintLayout) bindings[7],
            (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.avatar.setTag(null);
        this.cardBottom.setTag(null);
        this.bottomBar.setTag(null);
        this.contentPanel.setTag(null);
        // Slot 0 is the root layout, kept in a private field and only untagged here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Ids 33, 8, 31 and 1 go to their setters; an unknown id returns false and leaves all
        // state unchanged, and a value of a mismatched type fails the cast.
        if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setMaxValue((Integer) variable);
        }
        else if (31 == variableId) {
            setSummary((UserProfile.PollDetails.PollSummary) variable);
        }
        else if (1 == variableId) {
            setItemTags((UserProfile.PollDetails.PollTags) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemTags(@Nullable UserProfile.PollDetails.PollTags ItemTags) {
        // The tags are stored in filterSelection under bit 0x8; a change reaches the left and
        // right panels, the content panel and the city text.
        this.filterSelection = ItemTags;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setMaxValue(@Nullable Integer MaxValue) {
        this.maxValue = MaxValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setSummary(@Nullable UserProfile.PollDetails.PollSummary Summary) {
        // The summary is stored in userFilter under bit 0x4; it drives the avatar, the title and
        // the bottom areas, and through its selected flag it also drives the content panel.
        this.userFilter = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        // The position is stored in minValue and feeds only the page-indicator text, through bit
        // 0x1.
        this.minValue = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer position = this.minValue;
        Integer maxValue = this.maxValue;
        UserProfile.PollDetails.PollSummary filterSummary = this.userFilter;
        UserProfile.PollDetails.PollTags itemFilterTags = this.filterSelection;
        int positionInt;
        int maxValueInt;
        // Mask 0x13 means position, maxValue or full invalidation; a null Integer unboxes to 0, so
        // a null position with maxValue 5 passes 0 and 5.
        if ((dirtyFlags & 0x13L) != 0L) {
            positionInt = ViewDataBinding.safeUnbox(position);
            maxValueInt = ViewDataBinding.safeUnbox(maxValue);
        } else {
            positionInt = 0;
            maxValueInt = 0;
        }
        int goneVisibility = 8;
        String titleText;
        String userImageUrl;
        boolean summarySelected;
        int titleVisibility;
        int bottomBarVisibility;
        int cardBottomVisibility;
        // Mask 0x1c covers summary, tags or full invalidation; the selected flag is computed for
        // tag changes too, because the content panel depends on both.
        if ((dirtyFlags & 0x1cL) != 0L) {
            long summaryDirty = dirtyFlags & 0x14L;
            if (summaryDirty != 0L) {
                if (filterSummary != null) {
                    titleText = filterSummary.getTitle();
                    userImageUrl = filterSummary.getImageUrl();
                } else {
                    titleText = null;
                    userImageUrl = null;
                }
                // A missing summary yields a null title, which counts as empty and makes the name
                // text invisible.
                boolean summaryTitleEmpty = TextUtils.isEmpty(titleText);
                if (summaryDirty != 0L) {
                    dirtyFlags |= summaryTitleEmpty ? 0x40000L : 0x20000L;
                }
                // an empty title stays invisible but keeps its space
                if (summaryTitleEmpty) {
                    titleVisibility = 4;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleText = null;
                userImageUrl = null;
                titleVisibility = 0;
            }
            if (filterSummary != null) {
                summarySelected = filterSummary.isSelected();
            } else {
                summarySelected = false;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= summarySelected ? 0x1040L : 0x820L;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                // Setting 0x4100 when selected is what later allows the tag-enabled flag and the
                // tag label to be read; when the summary is not selected, 0x2080 is set instead
                // and both stay off.
                if (summarySelected) {
                    dirtyFlags |= 0x4100L;
                } else {
                    dirtyFlags |= 0x2080L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                // Exactly one of the two bottom areas is visible; 0 is View.VISIBLE and 8 is
                // View.GONE, so a selected summary shows the bottom bar and hides the card bottom.
                bottomBarVisibility = summarySelected ? 0 : 8;
                cardBottomVisibility = summarySelected ? 8 : 0;
            } else {
                bottomBarVisibility = 0;
                cardBottomVisibility = 0;
            }
        } else {
            titleText = null;
            userImageUrl = null;
            summarySelected = false;
            bottomBarVisibility = 0;
            cardBottomVisibility = 0;
            titleVisibility = 0;
        }
        long tagsDirty = dirtyFlags & 0x18L;
        int swapVisibility;
        int normalVisibility;
        if (tagsDirty != 0L) {
            List tagsList;
            if (itemFilterTags != null) {
                tagsList = itemFilterTags.getTags();
            } else {
                tagsList = null;
            }
            boolean hasSwap;
            boolean hasNormal;
            if (tagsList != null) {
                // Tags match by exact string membership in the list; a null tag object or a null
                // list hides both panels.
                hasSwap = tagsList.contains("swap");
                hasNormal = tagsList.contains("normal");
            } else {
                hasNormal = false;
                hasSwap = false;
            }
            if (tagsDirty != 0L) {
                dirtyFlags |= hasSwap ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= hasNormal ? 0x10000L : 0x8000L;
            }
            // Each panel is gone unless its tag is present, and a list holding both tags shows
            // both panels.
            swapVisibility = hasSwap ? 0 : 8;
            normalVisibility = hasNormal ? 0 : 8;
        } else {
            normalVisibility = 0;
            swapVisibility = 0;
        }
        boolean boxStateToMakeVisible;
        String buttonName;
        // This holds only when the summary is selected (the 0x4100 bits above); otherwise the
        // panel stays hidden and the label stays null.
        if ((dirtyFlags & 0x4100L) != 0L) {
            if ((0x4000L & dirtyFlags) != 0L && itemFilterTags != null) {
                boxStateToMakeVisible = itemFilterTags.isEnabled();
            } else {
                boxStateToMakeVisible = false;
            }
            buttonName = (dirtyFlags & 0x100L) != 0L && itemFilterTags != null ? itemFilterTags.getLabel() : null;
        } else {
            buttonName = null;
            boxStateToMakeVisible = false;
        }
        long selectionDirty = dirtyFlags & 0x1cL;
        int contentPanelVisibility;
        String cityLabel;
        if (selectionDirty != 0L) {
            // the tag label and panel only apply to a selected summary
            cityLabel = !summarySelected ? "" : buttonName;
            if (!summarySelected) {
                boxStateToMakeVisible = false;
            }
            if (selectionDirty != 0L) {
                dirtyFlags |= boxStateToMakeVisible ? 0x400L : 0x200L;
            }
            // Example: a selected summary with enabled tags labelled "Weekly" gives cityLabel
            // "Weekly" and a visible panel, while an unselected summary gives an empty label and
            // View.GONE whatever the tags are.
            contentPanelVisibility = boxStateToMakeVisible ? 0 : goneVisibility;
        } else {
            cityLabel = null;
            contentPanelVisibility = 0;
        }
        // The panels update on a tag change or a full invalidation; the left one follows the
        // "normal" tag and the right one the "swap" tag.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.leftPanel.setVisibility(normalVisibility);
            this.rightPanel.setVisibility(swapVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // All summary-driven updates run together, so one summary change refreshes the avatar,
            // both bottom areas and the title in a single pass.
            BindingAdapters.setRoundedOutline(this.avatar, userImageUrl);
            this.cardBottom.setVisibility(cardBottomVisibility);
            this.bottomBar.setVisibility(bottomBarVisibility);
            this.nameText.setVisibility(titleVisibility);
            BindingAdapters.setTranslatedText(this.nameText, titleText);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.contentPanel.setVisibility(contentPanelVisibility);
            TextViewUtils.setTextIfChanged(this.cityText, cityLabel);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            // This call is skipped unless position, maxValue or full invalidation is dirty, so the
            // zero defaults above never reach an indicator that has not changed.
            BindingAdapters.setPageIndicatorText(this.ageText, positionInt, maxValueInt);
        }
    }

}
