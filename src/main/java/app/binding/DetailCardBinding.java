/*
 * Binds one Recommended.User2 into the views of a card. setItem, reached directly or through
 * setVariable with id 38, stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings reads and clears the bits under the object lock. If either
 * bit is set, it pulls every field from the item, formats the age, works out the badge visibility
 * and pushes each value into its view. The views come from a 26-slot array built by mapBindings,
 * with VIEWS_BY_ID deciding which id lands in which slot.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.cyvitec.sm.model.Recommended;

import app.binding.adapters.TextViewUtils;

public class DetailCardBinding extends ProfileDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each listed id to slots 11 through 25 of the bindings array. The private constructor
     * casts each of those slots to a fixed view type, so moving a key to another slot breaks a
     * cast.
     */
    private static final SparseIntArray VIEWS_BY_ID;

    private long dirtyFlags;

    static {
        // This layout declares no included layouts, so null is passed to mapBindings.
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();

        VIEWS_BY_ID.put(2131362382, 11);
        VIEWS_BY_ID.put(2131362390, 12);
        VIEWS_BY_ID.put(2131362391, 13);
        VIEWS_BY_ID.put(2131362455, 14);
        VIEWS_BY_ID.put(2131362360, 15);
        VIEWS_BY_ID.put(2131362802, 16);
        VIEWS_BY_ID.put(2131362785, 17);
        VIEWS_BY_ID.put(2131362595, 18);
        VIEWS_BY_ID.put(2131362784, 19);
        VIEWS_BY_ID.put(2131362277, 20);
        VIEWS_BY_ID.put(2131362783, 21);
        VIEWS_BY_ID.put(2131362104, 22);
        VIEWS_BY_ID.put(2131362072, 23);
        VIEWS_BY_ID.put(2131362079, 24);
        VIEWS_BY_ID.put(2131362077, 25);
    }

    public DetailCardBinding(
            @NonNull DataBindingComponent component,
            @NonNull View view) {
        // The view tree is mapped into 26 slots first, and that array is then handed to the
        // private constructor. This lets the superclass receive the views in a single call.
        this(
                component,
                view,
                mapBindings(
                        component,
                        view,
                        26,
                        INCLUDES,
                        VIEWS_BY_ID));
    }

    private DetailCardBinding(
            DataBindingComponent component,
            View view,
            Object[] bindings) {

        // The 0 tells the superclass that no observable local fields are tracked, which matches
        // onFieldChange always returning false.
        super(
                component,
                view,
                0,
                (RelativeLayout) bindings[23],
                (ImageView) bindings[25],
                (ImageView) bindings[24],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[20],
                (Guideline) bindings[15],
                (ImageView) bindings[11],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[1],
                (ImageView) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (EmojiTextView) bindings[4],
                (ImageView) bindings[7],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[18],
                (ImageView) bindings[21],
                (ImageView) bindings[19],
                (ImageView) bindings[17],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[16]);

        // The -1 is replaced by the invalidateAll call at the end of the constructor, which leaves
        // exactly bit 0x2 set.
        this.dirtyFlags = -1L;

        // Each view bound in executeBindings has its tag cleared here. setRootTag then marks the
        // root view.
        this.iconTwo.setTag(null);
        this.iconFour.setTag(null);

        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);

        this.bioText.setTag(null);
        this.badgeIcon.setTag(null);

        this.statusText.setTag(null);

        this.statLabelOne.setTag(null);
        this.statLabelTwo.setTag(null);
        this.statLabelThree.setTag(null);

        this.footerLayout.setTag(null);

        setRootTag(view);
        // Sets bit 0x2 and schedules the first pass, so the views get filled (with item still
        // null) before any item arrives.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        // No observable fields are registered for this binding, so no field change ever marks it
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {

        boolean invokeMethodsOfOtherObject;

        // Only id 38 is handled. The value is cast to Recommended.User2, so a value of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (38 == fieldId) {

            setItem(
                    (Recommended.User2) value);

            invokeMethodsOfOtherObject = true;
        } else {

            invokeMethodsOfOtherObject = false;
        }

        return invokeMethodsOfOtherObject;
    }

    @Override
    public void setItem(
            @Nullable Recommended.User2 item) {

        // The item is written outside the lock. Only the dirty bit below is guarded.
        this.item = item;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        // Notifies property 38 first and then asks for a rebind, so the views update on the next
        // binding pass rather than inside this call.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlagsLocal;

        // Bits are copied and reset together under the lock. A setItem call that arrives during
        // this pass sets its bit again, and that bit is kept for the next pass.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Recommended.User2 item = this.item;

        String stringValue = null;
        String stringValue2 = null;
        String stringValue3 = null;
        String stringValue4 = null;
        String stringValue5 = null;
        String stringValue6 = null;
        String stringValue7 = null;

        String dynamicString4 = null;
        String dynamicString7 = null;

        int dynamicValue = 0;
        boolean dynamicFlag = false;

        // Mask 0x3 covers both setItem (0x1) and invalidateAll (0x2). When item is null every
        // string stays null, age stays 0 and online stays false. For example, a null item gives
        // age text "0" and an invisible badge.
        if ((dirtyFlagsLocal & 0x3L) != 0L) {

            if (item != null) {

                stringValue = item.getPrimaryPictureURL();
                stringValue2 = item.getUserName();
                stringValue3 = item.getMaritalStatus();
                dynamicValue = item.getAge();
                stringValue4 = item.getCountryCode();
                dynamicString7 = item.getCounty();

                dynamicFlag = item.isOnline();

                stringValue5 = item.getEmployment();
                stringValue6 = item.getHeadline();
                stringValue7 = item.getReligiosness();
            }

            // Bit 0x8 records an online user and 0x4 an offline one. Only 0x8 lets the hidden
            // check below run.
            if ((dirtyFlagsLocal & 0x3L) != 0L) {

                if (dynamicFlag) {

                    dirtyFlagsLocal |= 0x8L;

                } else {

                    dirtyFlagsLocal |= 0x4L;
                }
            }

            // Formats the age as decimal digits; an age of 27 gives "27".
            dynamicString4 = String.format("%d", dynamicValue);
        }

        // The badge is shown only for an online user who is not hidden.
        boolean badgeVisible = false;

        if ((dirtyFlagsLocal & 0x8L) != 0L) {

            // For an online user with isHidden false this yields true. A null item counts as not
            // hidden.
            badgeVisible = !(item != null ? item.isHidden() : false);
        }

        int dynamicValue2 = 0;

        if ((dirtyFlagsLocal & 0x3L) != 0L) {

            // Forces the badge off for an offline user. For example, online false with hidden
            // false still ends with badgeVisible false.
            if (!dynamicFlag) {
                badgeVisible = false;
            }

            if ((dirtyFlagsLocal & 0x3L) != 0L) {

                if (badgeVisible) {
                    dirtyFlagsLocal |= 0x20L;
                } else {
                    dirtyFlagsLocal |= 0x10L;
                }
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE. An invisible badge still takes up its
            // space in the layout.
            dynamicValue2 = badgeVisible ? 0 : 4;
        }

        // All nine views are written in one block, so any change to the item refreshes every
        // field, even one that did not change.
        if ((dirtyFlagsLocal & 0x3L) != 0L) {

            // The country code goes to iconTwo and the primary picture URL to iconFour. Both may
            // be null when item is null.
            ViewBindingUtils.setFlagImage(iconTwo, stringValue4);
            ViewBindingUtils.loadRoundedImage(iconFour, stringValue);

            TextViewUtils.setTextIfChanged(labelOne, dynamicString4);
            TextViewUtils.setTextIfChanged(labelTwo, dynamicString7);
            TextViewUtils.setTextIfChanged(bioText, stringValue6);

            this.badgeIcon.setVisibility(dynamicValue2);

            TextViewUtils.setTextIfChanged(statusText, stringValue2);
            TextViewUtils.setTextIfChanged(statLabelOne, stringValue5);
            TextViewUtils.setTextIfChanged(statLabelTwo, stringValue3);
            TextViewUtils.setTextIfChanged(statLabelThree, stringValue7);
        }
    }

    /**
     * Returns true while any dirty bit is still set, that is, between setItem or invalidateAll and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 0x2 outright, which drops any pending 0x1. The full refresh in
            // executeBindings covers that case anyway.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }
}
