/*
 * Colours the views of a profile action row from a user and a card-style object. The setters
 * record which input changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and recolours only the views affected. The edit
 * button and the second name text follow the profile's gender colour directly. The name, age text,
 * avatar and badge use that colour only when a card-style toggle allows it, and otherwise use a
 * resource colour. Every access to mDirtyFlags holds the instance lock, so setters and the rebind
 * cannot lose each other's bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

import app.binding.adapters.ColorUtils;
import app.messaging.MessageUi;

public class GenderColorBinding extends ProfileActionsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameText2;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public GenderColorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: tagged views go to their tag index, and the two ids
        // listed in sViewsWithIds go to slots 7 and 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GenderColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]);
        // The tags are cleared once mapBindings has used them to place the views.
        this.editButton.setTag(null);
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText2 = (TextView) bindings[1];
        this.nameText2.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        setRootTag(root);

        // Marks everything dirty, so the first executeBindings paints every bound view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged in the setters; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (15 == variableId) {
            setGender((SMGender) variable);

        } else if (23 == variableId) {
            setUser((User) variable);

        } else if (26 == variableId) {
            setCardStyle((MessageUi) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User modelUser) {
        this.user = modelUser;
        synchronized (this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags under the same lock.
            mDirtyFlags |= 0x2L;
        }
        // notify change
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setCardStyle(@Nullable MessageUi cardStyle) {
        this.cardStyle = cardStyle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // notify change
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read gender.
     */
    public void setGender(@Nullable SMGender gender) {
        this.gender = gender;
    }

    @Override
    protected boolean onFieldChange(int id,
                        @Nullable Object obj, int data) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        User user = this.user;
        MessageUi cardStyle = this.cardStyle;
        int avatarColor = 0;
        Profile userProfile = null;
        int userGenderColour;

        // 0x2: user changed, 0x4: card style changed, 0x8: everything invalidated
        if ((dirtyFlags & 0xaL) != 0) {
            // read user.profile
            if (user != null) {
                // A null user or a null profile leaves the colour at 0.
                userProfile = user.getProfile();
            }
            // read user.profile.genderColour
            userGenderColour = userProfile != null ? userProfile.getGenderColour() : 0;
        } else {
            userGenderColour = 0;
        }

        // Bits 0x2, 0x4 and 0x8 all affect the toggle-driven colours, so any change recomputes
        // showImage and showAge.
        long cardStyleFlags = dirtyFlags & 0xeL;
        boolean showImage;
        boolean showAge;
        if (cardStyleFlags != 0) {
            if (cardStyle != null) {
                // Without a card style both toggles are false, so the four toggle-driven views get
                // the resource colour.
                showImage = cardStyle.canMarkDelete();
                showAge = cardStyle.canMarkSpam();
            } else {
                showAge = false;
                showImage = false;
            }
            if (cardStyleFlags != 0) {
                // Each toggle adds a marker bit: showImage true adds 0x220 and false adds 0x110;
                // showAge true adds 0x880 and false adds 0x440. Only the markers for true overlap
                // the 0xaa0 mask tested next.
                if (showImage) {
                    dirtyFlags |= 0x220L;
                } else {
                    dirtyFlags |= 0x110L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (showAge) {
                    dirtyFlags |= 0x880L;
                } else {
                    dirtyFlags |= 0x440L;
                }
            }
        } else {
            showAge = false;
            showImage = false;
        }

        // Fetches the gender colour again when a toggle needs it. For example, if only the card
        // style changed (flags 0x4) and canMarkDelete is true, the flags gain 0x220, which hits
        // 0xaa0, so the colour is read. If both toggles are false, the flags gain 0x550, which
        // misses 0xaa0, and the resource colours are used instead.
        if ((dirtyFlags & 0xaa0L) != 0) {
            // read user.profile
            if (user != null) {
                userProfile = user.getProfile();
            }
            if (userProfile != null) {
                userGenderColour = userProfile.getGenderColour();
            }
        }

        long colorFlags = dirtyFlags & 0xeL;
        int dynamicNameText0;
        int aAgeText;
        int aBadgeView;
        if (colorFlags != 0) {
            // The name text and avatar follow canMarkDelete, and the age text and badge follow
            // canMarkSpam. A false toggle gives each view the same resource colour.
            dynamicNameText0 = showImage ? userGenderColour : ViewDataBinding.getColorFromResource(this.nameText, 2131100553);
            aAgeText = showAge ? userGenderColour : ViewDataBinding.getColorFromResource(this.ageText, 2131100553);
            avatarColor = showImage ? userGenderColour : ViewDataBinding.getColorFromResource(this.avatarView, 2131100553);
            aBadgeView = showAge ? userGenderColour : ViewDataBinding.getColorFromResource(this.badgeView, 2131100553);
        } else {
            aBadgeView = 0;
            dynamicNameText0 = 0;
            aAgeText = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the image's default
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.editButton.setImageTintList(ColorUtils.createColorStateList(userGenderColour));
            }
            // The edit button and nameText2 are repainted only for user or full invalidation (mask
            // 0xa), not for a card-style change alone.
            this.nameText2.setTextColor(userGenderColour);
        }

        if (colorFlags != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.avatarView.setImageTintList(ColorUtils.createColorStateList(avatarColor));
                this.badgeView.setImageTintList(ColorUtils.createColorStateList(aBadgeView));
            }
            this.nameText.setTextColor(dynamicNameText0);
            this.ageText.setTextColor(aAgeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over from a setter or from invalidateAll means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 already triggers every branch in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    static {
        // Two views with no binding tag are found by id and placed at slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362562, 7);
        sViewsWithIds.put(2131362483, 8);
    }


}
