/*
 * Binds a profile header to a User and a click handler. setUser and setClickHandler set bits 0x1
 * and 0x2 in mDirtyFlags, and invalidateAll sets 0x4. executeBindings takes a snapshot and clears
 * those bits, then updates text, colours, status icon, tabs and rating when the user or everything
 * changed. It rewires the click listeners of four views only when the handler or everything
 * changed. One ProfileClickHandler is created lazily and reused to forward clicks from those views
 * to the current handler.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.ui.customviews.RatingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;
import menu.MenuFragment;
import resources.DrawableLoader;

public class ProfileDetailBinding3 extends ProfileBaseBinding2 {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    /**
     * Created on first need and then reused; a new handler only replaces the listener inside this
     * object.
     */
    private ProfileClickHandler clickHandlerCache;
    private long mDirtyFlags = -1L;
    @NonNull private final ConstraintLayout rootLayout;

    public ProfileDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: tagged views go to their tag index, and the ids in sViewsWithIds fill
        // slots 10 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[1], (TabItem) bindings[14], (TabItem) bindings[15], (TabItem) bindings[17], (TabItem) bindings[16], (TabLayout) bindings[9], (TextView) bindings[13], (RatingTextView) bindings[8], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (ImageView) bindings[5], (CircleImageView) bindings[4], (ImageView) bindings[10], (TextView) bindings[6]);

        ageText.setTag(null);
        statusText.setTag(null);
        statusIcon.setTag(null);
        profileLayout.setTag(null);
        tabLayout.setTag(null);
        // ratingText receives a string resource as its tag, while the other bound views have their
        // tags cleared.
        ratingText.setTag(ratingText.getResources().getString(2131953094));
        chatButton.setTag(null);
        avatar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        usernameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        // Id 23 is the user and 16 the click handler, matching the ids the setters notify; any
        // other id is rejected with false.
        if (23 == id) setUser((User) variable);
        else if (16 == id) setClickHandler((MenuFragment.ClickHandler) variable);
        else return false;
        return true;
    }

    @Override
    public void setClickHandler(@Nullable MenuFragment.ClickHandler modelClickHandler) {
        this.clickHandler = modelClickHandler;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User modelUser) {
        this.user = modelUser;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, @Nullable Object obj, int data) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears under one lock, so a setter running during this pass leaves its bit for
        // the next pass.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }

        User user = this.user;
        MenuFragment.ClickHandler clickHandler = this.clickHandler;

        // 0x1: user changed, 0x2: click handler changed, 0x4: everything invalidated
        long userFlags = dirtyFlags & 0x5L;
        boolean userProfile_isNotNull;
        boolean user_isNotNull;
        Profile userProfile;
        String i_statusText;
        int statusTextColor;
        Drawable i_statusIcon;
        int userGenderColour;
        int userRating;
        if (userFlags != 0) {
            user_isNotNull = user != null;
            // Marker 0x400 (user present) later enables reading the username; 0x200 marks its
            // absence.
            if (userFlags != 0) dirtyFlags |= user_isNotNull ? 0x400L : 0x200L;
            userProfile = (user != null) ? user.getProfile() : null;
            userProfile_isNotNull = userProfile != null;
            // Marker 0x40 (profile present) later enables building the age text.
            if ((dirtyFlags & 0x5L) != 0) dirtyFlags |= userProfile_isNotNull ? 0x40L : 0x20L;
            boolean i_hidden;
            if (userProfile != null) {
                i_hidden = userProfile.isHidden();
                userGenderColour = userProfile.getGenderColour();
                userRating = userProfile.getRating();
            } else {
                i_hidden = false;
                userGenderColour = 0;
                userRating = 0;
            }
            if ((dirtyFlags & 0x5L) != 0) dirtyFlags |= i_hidden ? 0x1110L : 0x888L;
            // A hidden profile picks one string, text colour and icon, and a visible one picks the
            // other set; a null profile counts as not hidden.
            i_statusText = i_hidden ? statusText.getResources().getString(2131952180) : statusText.getResources().getString(2131952221);
            statusTextColor = ViewDataBinding.getColorFromResource(statusText, i_hidden ? 2131099818 : 2131099807);
            i_statusIcon = i_hidden ? DrawableLoader.getDrawable(statusIcon.getContext(), 2131231663) : DrawableLoader.getDrawable(statusIcon.getContext(), 2131231665);
        } else {
            i_statusText = null;
            statusTextColor = 0;
            userProfile_isNotNull = false;
            user_isNotNull = false;
            i_statusIcon = null;
            userGenderColour = 0;
            userRating = 0;
            userProfile = null;
        }

        // Bits 0x2 and 0x4 decide whether the click listeners are rewired.
        long clickFlags = dirtyFlags & 0x6L;
        ProfileClickHandler i_onClickAndroidViewViewOnClick;
        // With a null handler the listener stays null, so the four views below lose their click
        // listeners.
        if (clickFlags != 0 && clickHandler != null) {
            if (clickHandlerCache == null) clickHandlerCache = new ProfileClickHandler();
            i_onClickAndroidViewViewOnClick = clickHandlerCache.withListener(clickHandler);
        } else {
            i_onClickAndroidViewViewOnClick = null;
        }

        // The age is formatted only when the profile is present; for example an age of 27 becomes
        // "27".
        String i_ageText = (dirtyFlags & 0x40L) != 0 ? String.valueOf(userProfile != null ? userProfile.getAge() : 0) : null;
        String i_usernameText = (dirtyFlags & 0x400L) != 0 && user != null ? user.getUsername() : null;

        long bindFlags = dirtyFlags & 0x5L;
        String ageValue;
        String usernameValue;
        if (bindFlags != 0) {
            // A missing profile or user gives an empty string for the age or username text.
            ageValue = userProfile_isNotNull ? i_ageText : "";
            usernameValue = user_isNotNull ? i_usernameText : "";
        } else {
            ageValue = null;
            usernameValue = null;
        }

        // A change of the click handler alone (0x2) skips this block, so the text, colours and
        // tabs keep their current values.
        if (bindFlags != 0) {
            TextViewUtils.setTextIfChanged(ageText, ageValue);
            TextViewUtils.setTextIfChanged(statusText, i_statusText);
            statusText.setTextColor(statusTextColor);
            ImageViewUtils.setImageDrawable(statusIcon, i_statusIcon);
            ViewBindingUtils.setTabIndicatorColor(tabLayout, user);
            ViewBindingUtils.setTabStyle(tabLayout, user);
            ratingText.setTextColor(userGenderColour);
            ViewBindingUtils.setRatingStars(ratingText, userRating);
            TextViewUtils.setTextIfChanged(usernameText, usernameValue);
            usernameText.setTextColor(userGenderColour);
        }

        if (clickFlags != 0) {
            // The same listener serves all four views; the handler tells them apart by the View
            // passed to handleClick.
            profileLayout.setOnClickListener(i_onClickAndroidViewViewOnClick);
            ratingText.setOnClickListener(i_onClickAndroidViewViewOnClick);
            chatButton.setOnClickListener(i_onClickAndroidViewViewOnClick);
            avatar.setOnClickListener(i_onClickAndroidViewViewOnClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    public static class ProfileClickHandler implements View.OnClickListener {
        private MenuFragment.ClickHandler listener;

        public ProfileClickHandler withListener(MenuFragment.ClickHandler value){
            this.listener = value;
            // Returns null for a null listener, so the result can be passed straight to
            // setOnClickListener to clear it.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View value) {
            // Forwards each click, together with the clicked view, to the handler last given to
            // withListener.
            this.listener.handleClick(value);
        }
    }

    static {
        // Views that have no binding tag are found by id and placed in slots 10 to 17.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362593, 10);
        sViewsWithIds.put(2131362570, 11);
        sViewsWithIds.put(2131362571, 12);
        sViewsWithIds.put(2131362461, 13);
        sViewsWithIds.put(2131362159, 14);
        sViewsWithIds.put(2131362160, 15);
        sViewsWithIds.put(2131362162, 16);
        sViewsWithIds.put(2131362161, 17);
    }
}
