/*
 * Abstract holder for a card layout's views: eleven view references exposed as final public
 * fields, plus the protected mCard variable that a subclass binds from. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view argument
 * in the field of the same name. A subclass supplies the views and does the actual binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.messaging.UserProfileMessagingUi;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MatchCardBinding  extends ViewDataBinding {


    public final ImageButton button;
    public final ImageView image;
    public final CircleImageView avatar;
    public final Guideline guideline;
    public final View divider;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView locationText;
    public final FrameLayout container;
    /**
     * Holds the card being shown. The subclass setter writes it and each binding pass reads it
     * once, so it stays null until a card is set.
     */
    protected UserProfileMessagingUi mCard;

    /**
     * Assigns only what it is given, so every view must already be resolved by the caller, as
     * MatchDetailBinding does from its mapped binding array.
     */
    protected MatchCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton button
        , ImageView image
        , CircleImageView avatar
        , Guideline guideline
        , View divider
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , TextView nameText
        , TextView ageText
        , TextView locationText
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.button = button;
        this.image = image;
        this.avatar = avatar;
        this.guideline = guideline;
        this.divider = divider;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.container = container;
    }

}
