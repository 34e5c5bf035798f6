/*
 * Fills a rating card from one profile entry: a country flag, a rounded image, age, location,
 * name, a rating span, and a details text coloured with the rating colour. Four texts get
 * strikethrough when the entry is deleted. setItem stores the entry, marks bit 0x1 under the lock
 * and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings acts on either bit
 * through the 0x3 mask and reads every entry field in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvitec.sm.R;

public class UserRatingBindingImpl extends RatingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only leftLayout has an id without a binding expression. It takes slot 8, after slots 0
        // to 7 for the root and bound views, and reaches the base class as its ConstraintLayout
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLayout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexed 0 to 8, as the constructor's casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.cyvitec.sm.ui.customviews.RatingTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared; setRootTag then attaches
        // this binding to the root.
        this.cardFlag.setTag(null);
        this.cardImage.setTag(null);
        this.cardInfo.setTag(null);
        this.cardLocation.setTag(null);
        this.cardName.setTag(null);
        this.cardRating.setTag(null);
        this.cardText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 49 takes a profile entry; a value of another type throws ClassCastException, and an
        // unknown id returns false.
        if (49 == variableId) {
            setItem((com.cyvitec.sm.model.UserProfile.Entry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cyvitec.sm.model.UserProfile.Entry Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 49 is announced, so observers of the bound item are told of the change.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so an item set mid-pass leaves 0x1
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAgeToString = null;
        java.lang.String itemLocation = null;
        java.lang.String itemCountryCode = null;
        com.cyvitec.sm.model.UserProfile.Entry item = mItem;
        int itemRatingColor = 0;
        int itemRatingLevel = 0;
        int itemAge = 0;
        java.lang.String itemName = null;
        java.lang.String itemImageUrl = null;
        boolean itemIsDeleted = false;
        java.lang.String itemDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves age, rating colour and level at 0, isDeleted false, and
                // every string null.
                if (item != null) {
                    // read item.age
                    itemAge = item.getAge();
                    // read item.name
                    itemName = item.getName();
                    // read item.details
                    itemDetails = item.getDetails();
                    // read item.isDeleted
                    itemIsDeleted = item.getIsDeleted();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.ratingColor
                    itemRatingColor = item.getRatingColor();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.countryCode
                    itemCountryCode = item.getCountryCode();
                    // read item.ratingLevel
                    itemRatingLevel = item.getRatingLevel();
                }
                // read Integer.valueOf(item.age).toString()
                itemAgeToString = Integer.valueOf(itemAge).toString();
        }

        // The age is always converted to text, so a null entry shows "0" rather than an empty
        // field; an age of 27 gives "27".
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingUtils.setFlagImage(this.cardFlag, itemCountryCode);
            ViewBindingUtils.loadRoundedImage(this.cardImage, itemImageUrl);
            TextViewBindingAdapter.setText(this.cardInfo, itemAgeToString);
            ViewBindingUtils.setStrikethrough(this.cardInfo, itemIsDeleted);
            TextViewBindingAdapter.setText(this.cardLocation, itemLocation);
            ViewBindingUtils.setStrikethrough(this.cardLocation, itemIsDeleted);
            TextViewBindingAdapter.setText(this.cardName, itemName);
            ViewBindingUtils.setStrikethrough(this.cardName, itemIsDeleted);
            // The colour and the level go to the rating helper together; the same colour then also
            // tints the details text below.
            ViewBindingUtils.setRatingSpan(this.cardRating, itemRatingColor, itemRatingLevel);
            TextViewBindingAdapter.setText(this.cardText, itemDetails);
            // A colour of 0, as with a null entry, is a fully transparent ARGB value.
            this.cardText.setTextColor(itemRatingColor);
            ViewBindingUtils.setStrikethrough(this.cardText, itemIsDeleted);
        }
    }
}
