/*
 * Data binding for one card in the likes list, built from a User and an SMGender variable. setUser
 * marks a dirty bit and requests a rebind. executeBindings then walks the user's profile, address
 * and education/work data, formats the name, location and details strings, and writes them along
 * with flag, thumbnail, rating, colour and strikethrough to the parent class's views. setGender
 * only stores its value and never schedules a pass.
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
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.Address;
import com.cyvitec.sm.model.EducationAndWork;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.ui.customviews.RatingTextView;
import com.cyvitec.sm.ui.likes.helpers.CustomVisitorEllipsizedView;

/**
 * Likes screen item.
 */
public class VisitorItemBinding extends UserCardBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two layouts are found by ID into slots 9 and 10, the highest indices, which is why
        // mapBindings allocates 11 slots.
        sViewsWithIds.put(R.id.visitor_details_layout, 9);
        sViewsWithIds.put(R.id.extra_layout, 10);
    }

    /**
     * Bit 2 means the user changed and bit 4 means a full rebind. executeBindings checks both with
     * mask 6.
     */
    private long mDirtyFlags;

    public VisitorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VisitorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the parent by array index. Slot 0 is the CardView root, and slots 9
        // and 10 are the ID-mapped layouts from the static block.
        super(bindingComponent, root, 0, (CardView)bindings[0], (ImageView)bindings[4], (View)bindings[10], (ImageView)bindings[1], (ConstraintLayout)bindings[9], (RatingTextView)bindings[3], (CustomVisitorEllipsizedView)bindings[2], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[6]);
        // -1 sets every bit; invalidateAll below then replaces it with 4, so the first pass binds
        // all views.
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object)null);
        this.photo.setTag((Object)null);
        this.badge.setTag((Object)null);
        this.ratingView.setTag((Object)null);
        this.visitorView.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.ageText.setTag((Object)null);
        this.locationText.setTag((Object)null);
        this.detailsText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 15 routes to setGender and 49 to setUser. Any other ID returns false.
        if (15 == variableId) {
            this.setGender((SMGender)variable);
        }
        else if (49 == variableId) {
            this.setUser((User)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // The gender is stored only; it does not trigger a rebind.
    public void setGender(@Nullable SMGender gender) {
        this.gender = gender;
    }

    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            // Sets bit 2, which falls inside mask 6, so the next executeBindings pass recomputes
            // every derived value from the new user.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final User user = this.user;
        int rating = 0;
        int gender = 0;
        String lastVisit = null;
        int genderColour = 0;
        boolean deleted = false;
        String nameStr = null;
        String countryCode = null;
        String detailsStr = null;
        String locationStr = null;
        String imageUrl = null;
        // With a null user or profile, rating, gender and colour stay 0, deleted stays false, and
        // the strings stay null, which String.format renders as the text "null".
        if ((dirtyFlags & 0x6L) != 0x0L) {
            String username = null;
            Profile profile = null;
            if (user != null) {
                username = user.getUsername();
                profile = user.getProfile();
                imageUrl = user.getProfileImage();
            }
            EducationAndWork educationAndWork = null;
            String ageStr = null;
            Address address = null;
            if (profile != null) {
                rating = profile.getRating();
                gender = profile.getGender();
                lastVisit = profile.getLastVisit();
                genderColour = profile.getGenderColour();
                deleted = profile.isDeleted();
                educationAndWork = profile.educationAndWork;
                ageStr = profile.getAgeStr();
                address = profile.address;
            }
            // For example, username "u1" and age string "30" give "u1, 30". If the profile is
            // missing, the result is "u1, null".
            nameStr = String.format("%s, %s", username, ageStr);
            // educationAndWork and address are read as public fields of the profile, and each is
            // checked for null separately.
            String employment = educationAndWork != null ? educationAndWork.getEmployment() : null;
            String county = null;
            if (address != null) {
                countryCode = address.getCountryCode();
                county = address.getCounty();
            }
            // Formatting with "%s" turns a null employment into the literal text "null" instead of
            // leaving the view empty.
            detailsStr = String.format("%s", employment);
            // For example, country code "GB" and county "Kent" give "GB / Kent". If the address is
            // missing, the result is "null / null".
            locationStr = String.format("%s / %s", countryCode, county);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ViewBindingUtils.setFlagImage(this.photo, countryCode);
            ViewBindingUtils.loadThumbnail(this.badge, imageUrl);
            // The profile's gender value, not the gender variable set through setGender, is what
            // feeds the rating span.
            ViewBindingUtils.setRatingSpan(this.ratingView, gender, rating);
            TextViewUtils.setTextIfChanged(this.visitorView, nameStr);
            this.visitorView.setTextColor(genderColour);
            TextViewUtils.setTextIfChanged(this.nameText, locationStr);
            ViewBindingUtils.setStrikethrough(this.nameText, deleted);
            TextViewUtils.setTextIfChanged(this.ageText, detailsStr);
            ViewBindingUtils.setStrikethrough(this.ageText, deleted);
            TextViewUtils.setTextIfChanged(this.locationText, lastVisit);
            ViewBindingUtils.setStrikethrough(this.locationText, deleted);
            // detailsText gets only the deleted strikethrough here; its text is not set in this
            // binding.
            ViewBindingUtils.setStrikethrough(this.detailsText, deleted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, and it matches mask 6 in executeBindings, so the next pass
            // rewrites all views.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
