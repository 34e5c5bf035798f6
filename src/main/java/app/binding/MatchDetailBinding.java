/*
 * Binds one UserProfileMessagingUi card onto the card layout's views. The public constructor
 * locates eleven views with mapBindings and hands them to the private constructor, which clears
 * the tags of the views it binds and calls invalidateAll to schedule a first full pass. setCard or
 * setVariable store the card, mark a dirty bit and request a rebind. executeBindings later takes
 * and clears the dirty bits under the object's lock, reads the card's values and pushes them into
 * the avatar, the text views and the age visibility. mDirtyFlags is the state that the setters and
 * the binding pass share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;
import app.messaging.UserProfileMessagingUi;
import de.hdodenhof.circleimageview.CircleImageView;

public class MatchDetailBinding extends MatchCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 5 to 10 of the array built by mapBindings. Slots 0 to 4 are
     * the views whose tags the private constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361955, 5);
        sViewsWithIds.put(2131361951, 6);
        sViewsWithIds.put(2131361954, 7);
        sViewsWithIds.put(2131361956, 8);
        sViewsWithIds.put(2131361952, 9);
        sViewsWithIds.put(2131362146, 10);
    }

    /**
     * Bit 0x1 marks a new card and 0x2 a full invalidation. The field starts with every bit set,
     * but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MatchDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of view slots mapBindings fills, one for each array index 0 to 10 that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Only variable id 50 is accepted. Any other id returns false and leaves the card unchanged,
     * and a value for id 50 that is not a card throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setCard((UserProfileMessagingUi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, so a pass already running keeps its own snapshot and this
     * change waits for the next pass. notifyPropertyChanged then reports the same id 50, and
     * requestRebind schedules executeBindings.
     */
    public void setCard(UserProfileMessagingUi Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter racing with this pass
        // re-marks its bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileMessagingUi card = mCard;
        boolean cardIsBlocked = false;
        String cardPrimaryPictureUrl = null;
        String cardAgeText = null;
        String cardCounty = null;
        int ageTextVisibility = 0;
        String cardUserName = null;
        int cardGetAge = 0;
        boolean cardGetAgeGreaterThan0 = false;
        int cardGenderColor = 0;

        // 0x3 matches either a new card or a full invalidation, and with neither bit set no view
        // is touched. A null card leaves every value at its default: not blocked, age 0, null
        // strings and colour 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (card != null) {
                cardCounty = card.getCounty();
                cardIsBlocked = card.isBlocked();
                cardGetAge = card.getAge();
                cardUserName = card.getUserName();
                cardGenderColor = card.getGenderCode();
                cardPrimaryPictureUrl = card.getPrimaryPictureUrl();
            }


            // This inner check repeats the outer one, so it holds here. It only records the
            // blocked branch as bit 0x20 or 0x10 in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardIsBlocked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the age label is only shown for blocked cards
            ageTextVisibility = cardIsBlocked ? View.VISIBLE : View.GONE;


            cardGetAgeGreaterThan0 = cardGetAge > 0;


            // Age 27 sets 0x8, so the next formatting step produces "27". An age of 0 or below
            // sets 0x4 and leaves the age string null.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardGetAgeGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        cardAgeText = ((dirtyFlags & 0x8L) != 0) ? (String.format("%d", cardGetAge)) : null;
        // For example, age 27 with county Oslo gives "27 / Oslo", and age 0 gives "-- / Oslo". A
        // null county, or a null card, prints the word null in that place, as String.format does
        // for a null %s argument.
        String nameTextValue = ((dirtyFlags & 0x3L) != 0) ? String.format("%s / %s", cardGetAgeGreaterThan0 ? cardAgeText : "--", cardCounty) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // All five updates share the 0x3 test, so they change together. The formatted age and
            // county go to nameText, while locationText gets the user name as its text and the
            // gender code as its text colour.
            ViewBindingUtils.loadThumbnail(this.avatar, cardPrimaryPictureUrl);
            TextViewUtils.setTextIfChanged(this.nameText, nameTextValue);
            this.ageText.setVisibility(ageTextVisibility);
            TextViewUtils.setTextIfChanged(this.locationText, cardUserName);
            this.locationText.setTextColor(cardGenderColor);
        }
    }

    /**
     * Any set bit counts as pending, including a 0x1 or 0x2 that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs. 0x2 alone already sends every update through the 0x3 test, so
     * overwriting a pending 0x1 loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Slot order must match the superclass constructor's parameter order. Slots 0 to 4 hold the
     * views whose tags are cleared below, and slots 5 to 10 hold those found by id through
     * sViewsWithIds.
     */
    private MatchDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (ImageView) bindings[9]
            , (CircleImageView) bindings[1]
            , (Guideline) bindings[7]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[10]
            );
        this.avatar.setTag(null);
        this.bottomLayout.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        // Called last, so the first scheduled pass sees every field already assigned.
        invalidateAll();
    }

}
