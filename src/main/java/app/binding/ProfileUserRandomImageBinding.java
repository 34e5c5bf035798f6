/*
 * Maps the card's eight views once at construction and passes them to the base class. setItem and
 * setVariable mark the item dirty and request a rebind. executeBindings copies and clears the bits
 * under the lock, then writes the four texts. A change made during a pass therefore sets new bits
 * for the next pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.UserProfile;

/**
 * Binding of profile_user_random_image: the texts of one member card (age, location, headline,
 * name); the adapter loads the pictures itself. Dirty bits: 0x1 item changed, 0x2 invalidateAll.
 */
public class ProfileUserRandomImageBinding extends ProfileItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Gives each view id its slot in the bindings array. Slot 0 is the root, which is why 9
        // slots are mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.age_text_view, 1);
        sViewsWithIds.put(R.id.profileTextLayout, 2);
        sViewsWithIds.put(R.id.location_text_view, 3);
        sViewsWithIds.put(R.id.bio_text_view, 4);
        sViewsWithIds.put(R.id.avatar_image_view, 5);
        sViewsWithIds.put(R.id.icon_image_view, 6);
        sViewsWithIds.put(R.id.thumbnail_image_view, 7);
        sViewsWithIds.put(R.id.article_text_view, 8);
    }

    public ProfileUserRandomImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileUserRandomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same order as the base constructor: age, avatar, icon, text layout, bio, thumbnail,
        // location, article.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[5]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (EmojiTextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the id ProfileListAdapter binds the member under.
        if (49 == variableId) {
            // Casts to the Profiles.UserProfile model, not the imported UserProfile; any other
            // type throws ClassCastException.
            setItem((com.cyvitec.sm.model.Profiles.UserProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.cyvitec.sm.model.Profiles.UserProfile Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 49 before requesting the rebind.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setItem during this pass sets new
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.cyvitec.sm.model.Profiles.UserProfile item = mItem;
        String itemAge = null;
        String itemLocation = null;
        String itemHeadline = null;
        String itemName = null;
        // Either bit causes a redraw: 0x1 after setItem and 0x2 after invalidateAll, so the mask
        // 0x3 tests both.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the texts.
            if (item != null) {
                // String.valueOf turns a numeric age such as 29 into "29".
                itemAge = String.valueOf(item.getAge());
                itemLocation = item.getLocation();
                itemHeadline = item.getHeadline();
                itemName = item.getName();
            }
            // Null strings are passed to the adapter too, which clears texts left over from a
            // recycled member.
            TextViewBindingAdapter.setText(this.ageTextView, itemAge);
            TextViewBindingAdapter.setText(this.locationTextView, itemLocation);
            TextViewBindingAdapter.setText(this.bioTextView, itemHeadline);
            TextViewBindingAdapter.setText(this.articleTextView, itemName);
        }
    }
}
