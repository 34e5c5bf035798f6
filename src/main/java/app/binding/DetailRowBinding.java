/*
 * Binds a UserProfile row. l() sets valueText's colour to the profile's text colour, picks one of
 * two title strings by the premium flag, and colours the title either with the profile colour or
 * with a fixed colour resource. setItem stores the item and sets dirty bit 1, z() sets bit 2, and
 * l() writes views only when one of those two is set. The higher bits (4 through 2048) are set
 * inside l() to record which branch each flag took and to steer later steps of the same pass; they
 * live only in a local copy and are not stored back.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.UserProfile;

public class DetailRowBinding extends CardBaseBinding  {

    @androidx.annotation.NonNull
    private final LinearLayout detailsLayout;


    private static final ViewDataBinding.IncludedLayouts emptyIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Views with ids text_v_title and details_layout go to slots 3 and 4 of the five-slot
        // array handed to the superclass constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_v_title, 3);
        viewIdMap.put(R.id.details_layout, 4);
    }

    /**
     * Replaced by 2 in the constructor's call to z() before any pass runs.
     */
    private long dirtyFlags = -1;


    @androidx.annotation.NonNull
    private final TextView valueText;

    public DetailRowBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, emptyIncludes, viewIdMap));
    }
    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 come from viewIdMap, slot 1 is the TextView given to the superclass, and
        // slot 0 is the root LinearLayout.
        super( bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]);
        this.detailsLayout = (LinearLayout) bindings[0];
        this.detailsLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        z();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is accepted; other ids return false.
        if (50 == variableId) {
            setItem((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable UserProfile Item) {

        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.H();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProfile item = this.item;
        UserProfile.Colors colors = null;
        UserProfile.DetailState state = null;
        int profileColor;
        boolean isPremium;
        String titleValue;
        boolean isActive;

        // A null item, null colours or null state leave the colour at 0 and both flags false.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                colors = item.getColors();
                state = item.getDetailState();
            }
            if (colors != null) {
                profileColor = colors.getTextColor();
            }
            else {
                profileColor = 0;
            }
            if (state != null) {
                isActive = state.isActive();
                isPremium = state.isPremium();
            }
            else {
                isActive = false;
                isPremium = false;
            }
            // Bit 8 records an active state and bit 4 an inactive one; bit 8 gates the next block.
            if((dirtyFlags & 3L) != 0) {
                if(isActive) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
            if((dirtyFlags & 3L) != 0) {
                if(isPremium) {
                    dirtyFlags |= 512L;
                }
                else {
                    dirtyFlags |= 256L;
                }
            }
            // The premium flag alone chooses between the two string resources, so an item with no
            // state gets the non-premium string.
            titleValue = titleView.getResources().getString(isPremium ? 2131953109 : 2131951799);
        }
        else {
            titleValue = null;
            isActive = false;
            profileColor = 0;
            isPremium = false;
        }
        boolean activeNotPremium;
        // With bit 8 set, this yields activeNotPremium = !isPremium, with the state read again
        // from the item.
        if ((dirtyFlags & 8L) != 0) {
            if (item != null) {
                state = item.getDetailState();
            }
            if (state != null) {
                isPremium = state.isPremium();
            }
            if((dirtyFlags & 3L) != 0) {
                if(isPremium) {
                    dirtyFlags |= 512L;
                }
                else {
                    dirtyFlags |= 256L;
                }
            }
            activeNotPremium = !isPremium;
        }
        else {
            activeNotPremium = false;
        }
        if ((dirtyFlags & 3L) != 0) {
            // After this, activeNotPremium is true only for an item that is active and not
            // premium; bit 128 marks true and bit 64 marks false.
            if (!isActive) {
                activeNotPremium = false;
            }
            if((dirtyFlags & 3L) != 0) {
                if(activeNotPremium) {
                    dirtyFlags |= 128L;
                }
                else {
                    dirtyFlags |= 64L;
                }
            }
        }
        else {
            activeNotPremium = false;
        }
        // the title takes the profile colour when exactly one of active and premium is set
        boolean useProfileColor = true;
        boolean inactive;
        // Entered only when activeNotPremium is false; bit 32 then marks an inactive item.
        if ((dirtyFlags & 64L) != 0) {
            inactive = !isActive;
            if((dirtyFlags & 64L) != 0) {
                if(inactive) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }
        }
        else {
            inactive = false;
        }
        if ((dirtyFlags & 32L) != 0) {
            if (item != null) {
                state = item.getDetailState();
            }
            if (state != null) {
                isPremium = state.isPremium();
            }
            if((dirtyFlags & 3L) != 0) {
                if(isPremium) {
                    dirtyFlags |= 512L;
                }
                else {
                    dirtyFlags |= 256L;
                }
            }
        }
        // From here, isPremium stays true only for an item that is inactive and premium. Example:
        // active true and premium true give activeNotPremium false and inactive false, so
        // isPremium becomes false and useProfileColor ends up false.
        if ((dirtyFlags & 64L) == 0 || !inactive) {
            isPremium = false;
        }
        if ((dirtyFlags & 3L) != 0) {
            if (!activeNotPremium) {
                // useProfileColor stays true when activeNotPremium is true; otherwise it takes the
                // reduced isPremium. Bit 2048 or 1024 records the choice.
                useProfileColor = isPremium;
            }
            if((dirtyFlags & 3L) != 0) {
                dirtyFlags |= useProfileColor ? 2048L : 1024L;
            }
        }
        else {
            useProfileColor = false;
        }
        // When the profile colour is not used, the colour comes from a resource resolved through
        // the title view's context.
        int titleColor = (dirtyFlags & 3L) != 0
                ? (useProfileColor ? profileColor : ViewDataBinding.getColorFromResource(titleView, 2131100553))
                : 0;
        if ((dirtyFlags & 3L) != 0) {
            // Both colours and the title text are written only when bit 1 or 2 was set; valueText
            // gets colour 0 when the item or its colours are null.
            valueText.setTextColor(profileColor);
            TextViewUtils.setTextIfChanged(titleView, titleValue);
            titleView.setTextColor(titleColor);
        }
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        H();
    }

}
