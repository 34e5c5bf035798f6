/*
 * Declares the views of a user card: a card, a photo, an overlay, a badge, a content layout, a
 * rating view, a visitor view and four text fields. It also holds the user and gender values that
 * subclass binding code reads. There is no logic here; the constructor hands binding setup to the
 * base class and then stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.ui.customviews.RatingTextView;
import com.cyvitec.sm.ui.likes.helpers.CustomVisitorEllipsizedView;

public abstract class UserCardBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final View overlay;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RatingTextView ratingView;
    @NonNull
    public final CustomVisitorEllipsizedView visitorView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView detailsText;
    /**
     * Protected so that a subclass's setters and binding pass can read and replace them; both are
     * null until assigned.
     */
    protected User user;
    protected SMGender gender;
    /**
     * The four TextView parameters and the two ImageView parameters share types, so their order
     * must match the meaning of each field. A swap still compiles and silently binds the wrong
     * view.
     */
    protected UserCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView photo
        , View overlay
        , ImageView badge
        , ConstraintLayout contentLayout
        , RatingTextView ratingView
        , CustomVisitorEllipsizedView visitorView
        , TextView nameText
        , TextView ageText
        , TextView locationText
        , TextView detailsText
        ) {
        // _localFieldCount tells the base class how many observable fields this binding will
        // listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.photo = photo;
        this.overlay = overlay;
        this.badge = badge;
        this.contentLayout = contentLayout;
        this.ratingView = ratingView;
        this.visitorView = visitorView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.detailsText = detailsText;
    }
}
