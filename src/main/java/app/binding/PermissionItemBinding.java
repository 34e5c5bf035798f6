/*
 * Binds one list card for a country preference. The item supplies the flag image, the name text
 * and the card's tag, while the status string decides which action texts are visible and what the
 * fourth text says. setStatus sets bit 0x1, setItem sets 0x2 and invalidateAll sets 0x4;
 * executeBindings then refreshes only the views tied to the bits that were set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvitec.sm.model.PreferenceCountry;

public class PermissionItemBinding extends ListItemBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the constraint container (slot 6) is found by ID; the other slots are tagged views.
        sViewsWithIds.put(com.cyvitec.sm.R.id.image_view_flag, 6);
    }

    @NonNull
    private final CardView cardView;
    private long mDirtyFlags = -1L;

    public PermissionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PermissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order: slot 1 is the image, 4 is textOne, 3 is textTwo, 2
        // is textThree and 5 is textFour.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
        );
        this.imageView.setTag(null);
        // The root card (slot 0) is not exposed by the base class, so it is kept here to receive
        // the bound item as its tag.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // These fixed string tags are set once here; executeBindings never changes them, unlike
        // the card's tag.
        this.textOne.setTag("accept");
        this.textTwo.setTag("ban");
        this.textThree.setTag(null);
        this.textFour.setTag("normal");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own passes both the 0x5 status mask and the 0x6 item mask, so a full
            // rebind refreshes every view.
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
        if (9 == variableId) {
            setStatus((String) variable);
        }
        else if (34 == variableId) {
            setItem((PreferenceCountry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable String Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItem(@Nullable PreferenceCountry Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String status = this.status;
        PreferenceCountry item = this.item;
        String itemCountryCode = null;
        String textFourText = null;
        int statusEqualsAskMeViewVisibleViewInvisible = 0;
        int statusEqualsAskMeViewInvisibleViewVisible = 0;
        String itemName = null;

        // Example: status "ask_me" makes textOne and textTwo VISIBLE and textFour INVISIBLE, while
        // "allowed" hides the first two and shows textFour reading "Remove".
        if ((dirtyFlags & 0x5L) != 0) {
                // read status.equals("allowed")
                boolean statusEqualsAllowed = false;
                // read status.equals("ask_me")
                boolean statusEqualsAskMe = false;

                // A null status matches neither "allowed" nor "ask_me". It is then treated like
                // any other value: textFour reads "Unblock" and is visible, and textOne and
                // textTwo are hidden.
                if(status != null) {
                    // read status.equals("allowed")
                    statusEqualsAllowed = status.equals("allowed");
                    // read status.equals("ask_me")
                    statusEqualsAskMe = status.equals("ask_me");
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(statusEqualsAllowed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(statusEqualsAskMe) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read status.equals("allowed") ? "Remove" : "Unblock"
                    textFourText = statusEqualsAllowed ? "Remove" : "Unblock";
                    // read status.equals("ask_me") ? View.VISIBLE : View.INVISIBLE
                    statusEqualsAskMeViewVisibleViewInvisible = statusEqualsAskMe ? View.VISIBLE : View.INVISIBLE;
                    // read !status.equals("ask_me")
                    boolean statusNotAskMe = !statusEqualsAskMe;
                if((dirtyFlags & 0x5L) != 0) {
                    if(statusNotAskMe) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !status.equals("ask_me") ? View.VISIBLE : View.INVISIBLE
                    statusEqualsAskMeViewInvisibleViewVisible = statusNotAskMe ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item, both the country code and the name stay null; the flag helper
            // receives null and textThree is given null text.
            if (item != null) {
                // read item.countryCode
                itemCountryCode = item.getCountryCode();
                // read item.name
                itemName = item.getName();
            }

            ViewBindingUtils.setFlagImage(this.imageView, itemCountryCode);
            // The card's tag is replaced with the current item on each item change, so code
            // holding the card view can read the bound PreferenceCountry back from it.
            this.cardView.setTag(item);
            TextViewBindingAdapter.setText(this.textThree, itemName);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps each hidden text's space, so the card layout does
            // not shift when the status changes.
            this.textOne.setVisibility(statusEqualsAskMeViewVisibleViewInvisible);
            this.textTwo.setVisibility(statusEqualsAskMeViewVisibleViewInvisible);
            TextViewBindingAdapter.setText(this.textFour, textFourText);
            this.textFour.setVisibility(statusEqualsAskMeViewInvisibleViewVisible);
        }
    }
}
