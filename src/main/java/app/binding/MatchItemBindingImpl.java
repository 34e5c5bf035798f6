/*
 * Fills a match list item from a contact-details item and a user profile. Setters mark a bit in
 * mDirtyFlags and schedule a rebind. executeBindings takes the bits and reads the item's name,
 * display text and, when the display text is empty, its fallback text. It writes them to the
 * subtitle and distance views through BindingAdapters. No observable fields are watched, so only
 * the setters and invalidateAll trigger work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.UserProfile;

public class MatchItemBindingImpl extends MatchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts; the four views listed here are found by id and take slots 5 to 8 of
        // the nine-slot bindings array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.detailsLayout, 5);
        sViewsWithIds.put(R.id.actionsLayout, 6);
        sViewsWithIds.put(R.id.locationLayout, 7);
        sViewsWithIds.put(R.id.locationIcon, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Binding of the view in slot 4 when the layout has one, otherwise null.
     */
    @Nullable
    private final SingleButtonBinding mboundView4;

    /**
     * Bits: 0x1 match item, 0x2 state profile, 0x4 everything; 0x8 and 0x10 are set only inside
     * executeBindings to record which text branch was chosen.
     */
    private long mDirtyFlags = -1L;

    public MatchItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[]bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[7]
                );
        // Views located by binding tag have their tags cleared; id-mapped views are left alone.
        this.subtitleText.setTag(null);
        this.actionsLayout.setTag(null);
        this.distanceText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object _mboundView4 = bindings[4];
        // bind runs only when slot 4 was found, so a layout without that view leaves the field
        // null.
        this.mboundView4 = (_mboundView4 != null) ? SingleButtonBinding.bind((View) _mboundView4) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks executeBindings tests (0x5 and 0x7), so every bound
                // view refreshes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false instead of throwing.
        if (21 == variableId) {
            setMatchItem((UserProfile.ContactInfo.ContactDetails) variable);
        }
        else if (50 == variableId) {
            setStateInfo((UserProfile) variable);
        }
        else {
            variableSet = false;

        }
            return variableSet;
    }

    public void setMatchItem(@Nullable UserProfile.ContactInfo.ContactDetails MatchItem) {
        this.mMatchItem = MatchItem;
        synchronized(this) {
            // Bit 0x1 refreshes both the subtitle and the distance text on the next pass.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(21);
            super.requestRebind();
    }
    public void setStateInfo(@Nullable UserProfile StateInfo) {
        this.mStateInfo = StateInfo;
        synchronized(this) {
            // Bit 0x2 refreshes only the distance text, the one view the state profile feeds.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(50);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a setter that races the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitec.sm.model.UserProfile.ContactInfo.ContactDetails matchItem = mMatchItem;
        com.cyvitec.sm.model.UserProfile stateInfo = mStateInfo;
        java.lang.String matchItemGetName = null;
        java.lang.String matchItemGetDisplayTextMatchItemGetFallbackText = null;
        java.lang.String matchItemGetDisplayText = null;
        java.lang.String matchItemGetFallbackText = null;
        boolean getDisplayText0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // The name is read only for an item change or a full refresh (0x5); a state-only
            // change skips it.
            if ((dirtyFlags & 0x5L) != 0) {
                if (matchItem != null) {
                    // read matchItem.getName()
                    matchItemGetName = matchItem.getName();
                }
            }
            if (matchItem != null) {
                // read matchItem.getDisplayText()
                matchItemGetDisplayText = matchItem.getDisplayText();
            }

            // A null display text counts as not empty, so it stays selected and no fallback is
            // read; only an empty string switches to the fallback.
            if(matchItemGetDisplayText != null) {
                // read matchItem.getDisplayText().isEmpty()
                getDisplayText0 = matchItemGetDisplayText.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Records the chosen branch: 0x10 when the display text is empty, 0x8 otherwise.
                if(getDisplayText0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The fallback is read only on the empty branch. Example: a display text of "" gives
        // getDisplayText0 true, so bit 0x10 is set and the fallback text is shown instead.
        if ((dirtyFlags & 0x10L) != 0) {
                if (matchItem != null) {
                    // read matchItem.getFallbackText()
                    matchItemGetFallbackText = matchItem.getFallbackText();
                }
            }

        if ((dirtyFlags & 0x7L) != 0) {

                // read getDisplayText0 ? matchItem.getFallbackText() : matchItem.getDisplayText()
                matchItemGetDisplayTextMatchItemGetFallbackText = (getDisplayText0) ? (matchItemGetFallbackText) : (matchItemGetDisplayText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setTranslatedText receives the name, which is null when there is no item.
            BindingAdapters.setTranslatedText(this.subtitleText, matchItemGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for an item change, a state change or a full refresh; the state profile is
            // passed along with the chosen text.
            BindingAdapters.setNameWithColor(this.distanceText, matchItemGetDisplayTextMatchItemGetFallbackText, stateInfo);
        }
    }
}
