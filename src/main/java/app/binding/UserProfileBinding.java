/*
 * Declares the views of a user profile panel: avatar and badge images, several text fields (age,
 * city, county, education, employment, info, gallery count, details, stats, username and time),
 * and the layouts that group them. The constructor stores each view once, after the base class
 * sets up binding state. The current user model sits in mUser, and setUser is the one operation a
 * subclass must supply.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.ListAccess;

public abstract class UserProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarFloatImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final TextView educationText;
    @NonNull
    public final LinearLayout educationLayout;
    @NonNull
    public final TextView countyText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout avatarLayout;
    @NonNull
    public final TextView employmentText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView galleryCountText;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView statsText;
    @NonNull
    public final LinearLayout galleryLayout;
    @NonNull
    public final TextView userRatingPlaceholderText;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final LinearLayout countryLayout;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final TextView userTimeText;
    /**
     * The user model handed to setUser; it is null until a subclass stores one.
     */
    protected ListAccess.User2 mUser;
    /**
     * The 24 views arrive in the same order as the fields. Many share the TextView or LinearLayout
     * type, so a misordered argument compiles yet binds the wrong view, and subclasses must match
     * this order exactly.
     */
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarFloatImage
        , ImageView avatarImage
        , ImageView badgeImage
        , TextView ageText
        , TextView cityText
        , LinearLayout cityLayout
        , TextView educationText
        , LinearLayout educationLayout
        , TextView countyText
        , ConstraintLayout container
        , LinearLayout avatarLayout
        , TextView employmentText
        , TextView infoText
        , TextView galleryCountText
        , TextView detailsText
        , TextView statsText
        , LinearLayout galleryLayout
        , TextView userRatingPlaceholderText
        , LinearLayout statsLayout
        , LinearLayout countryLayout
        , RelativeLayout timeLayout
        , LinearLayout actionLayout
        , TextView usernameText
        , TextView userTimeText
        ) {
        // _localFieldCount tells the base class how many observable fields this binding will
        // listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFloatImage = avatarFloatImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.ageText = ageText;
        this.cityText = cityText;
        this.cityLayout = cityLayout;
        this.educationText = educationText;
        this.educationLayout = educationLayout;
        this.countyText = countyText;
        this.container = container;
        this.avatarLayout = avatarLayout;
        this.employmentText = employmentText;
        this.infoText = infoText;
        this.galleryCountText = galleryCountText;
        this.detailsText = detailsText;
        this.statsText = statsText;
        this.galleryLayout = galleryLayout;
        this.userRatingPlaceholderText = userRatingPlaceholderText;
        this.statsLayout = statsLayout;
        this.countryLayout = countryLayout;
        this.timeLayout = timeLayout;
        this.actionLayout = actionLayout;
        this.usernameText = usernameText;
        this.userTimeText = userTimeText;
    }
    /**
     * Abstract, so the concrete binding decides how a new user is stored and when the views
     * refresh. The argument may be null.
     */
    public abstract void setUser(@Nullable ListAccess.User2 User);
}
