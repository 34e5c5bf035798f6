/*
 * Abstract data-binding base for a profile header with a status line, a rating, tabs and action
 * views. It exposes those views as public final fields and keeps user and clickHandler as
 * protected state for a subclass's binding logic. A subclass such as ProfileDetailBinding3 maps
 * the inflated views, passes them to this constructor in order, and implements the two setters to
 * store the value and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.ui.customviews.RatingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import menu.MenuFragment;

public abstract class ProfileBaseBinding2 extends ViewDataBinding {

    public final TextView ageText;

    public final TextView statusText;

    public final ImageView statusIcon;

    public final LinearLayout profileLayout;

    public final TabItem tabOne;

    public final TabItem tabTwo;

    public final TabItem tabThree;

    public final TabItem tabFour;

    public final TabLayout tabLayout;

    public final TextView label;

    public final RatingTextView ratingText;

    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout actionsLayout;

    public final ImageView chatButton;

    public final CircleImageView avatar;

    public final ImageView badge;

    public final TextView usernameText;

    /**
     * Read by the subclass's executeBindings on each rebind; it may be null, and the shown
     * subclass falls back to empty text and zero colours in that case.
     */
    protected User user;

    protected MenuFragment.ClickHandler clickHandler;

    /**
     * Each parameter is assigned to the field of the same name. Many views share a type, so a
     * subclass that passes them in the wrong order still compiles but binds the wrong views.
     */
    protected ProfileBaseBinding2(Object obj, View view, int i
            , TextView ageText
            , TextView statusText
            , ImageView statusIcon
            , LinearLayout profileLayout
            , TabItem tabOne
            , TabItem tabTwo
            , TabItem tabThree
            , TabItem tabFour
            , TabLayout tabLayout
            , TextView label
            , RatingTextView ratingText
            , ConstraintLayout detailsLayout
            , ConstraintLayout actionsLayout
            , ImageView chatButton
            , CircleImageView avatar
            , ImageView badge
            , TextView usernameText
    ) {
        // obj, view and i are passed unchanged to ViewDataBinding.
        super(obj, view, i);
        this.ageText = ageText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.profileLayout = profileLayout;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabLayout = tabLayout;
        this.label = label;
        this.ratingText = ratingText;
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.chatButton = chatButton;
        this.avatar = avatar;
        this.badge = badge;
        this.usernameText = usernameText;
    }

    /**
     * The setters implemented by subclasses to store the value and request a rebind.
     */
    public abstract void setUser(@Nullable User user);

    public abstract void setClickHandler(@Nullable MenuFragment.ClickHandler clickHandler);

}
