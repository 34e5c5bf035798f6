/*
 * Abstract data-binding holder for a profile card that shows a User2 item. The subclass passes in
 * the views its binding logic writes, and the constructor stores them in public final fields. Six
 * further views are not passed in but found by findViewById on the root during construction. The
 * item sits in a protected field for subclass binding code, and setItem is left to concrete
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.Recommended.User2;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final ImageView photoView;

    public final ImageView badgeView;

    public final ConstraintLayout topCardLayout;

    public final ConstraintLayout bottomCardLayout;

    public final Guideline guideline;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final RelativeLayout actionsLayout;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final EmojiTextView bioText;

    public final ImageView badgeIcon;

    public final TextView statusText;

    public final ConstraintLayout statsLayout;

    public final ImageView statIconOne;

    public final ImageView statIconTwo;

    public final ImageView statIconThree;

    public final TextView statLabelOne;

    public final TextView statLabelTwo;

    public final TextView statLabelThree;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    /**
     * The like glow and heart and the four card buttons the card stack drives; found by id, as no
     * binding expression reads them.
     */
    public final RelativeLayout imgGlow;
    public final ImageView imgHeart;
    public final ImageView dismissButton;
    public final ImageView chatButton;
    public final ImageView likeButton;
    public final ImageView profileButton;

    
    /**
     * This is the bound item. Subclass binding code reads it, and setItem is how it gets replaced.
     */
    protected User2 item;

    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, ImageView photoView, ImageView badgeView,
            ConstraintLayout topCardLayout, ConstraintLayout bottomCardLayout, Guideline guideline,
            ImageView iconOne, ImageView iconTwo, RelativeLayout actionsLayout,
            ImageView iconThree, ImageView iconFour, ImageView iconFive, TextView labelOne,
            TextView labelTwo, EmojiTextView bioText, ImageView badgeIcon, TextView statusText,
            ConstraintLayout statsLayout, ImageView statIconOne, ImageView statIconTwo,
            ImageView statIconThree, TextView statLabelOne, TextView statLabelTwo,
            TextView statLabelThree, ConstraintLayout footerLayout,
            ConstraintLayout headerLayout) {
        // ViewDataBinding is initialised with the component, root and local field count before any
        // field below is assigned. The passed views are stored as given, without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.photoView = photoView;
        this.badgeView = badgeView;
        this.topCardLayout = topCardLayout;
        this.bottomCardLayout = bottomCardLayout;
        this.guideline = guideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.actionsLayout = actionsLayout;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.bioText = bioText;
        this.badgeIcon = badgeIcon;
        this.statusText = statusText;
        this.statsLayout = statsLayout;
        this.statIconOne = statIconOne;
        this.statIconTwo = statIconTwo;
        this.statIconThree = statIconThree;
        this.statLabelOne = statLabelOne;
        this.statLabelTwo = statLabelTwo;
        this.statLabelThree = statLabelThree;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        // These lookups run after super, once the root is known. findViewById searches the whole
        // tree under the root and returns null when no view has the id, so any of these six fields
        // can be null for a layout that lacks that view. Each result is cast to its field's type,
        // so a view of another type under the same id throws ClassCastException.
        this.imgGlow = _root.findViewById(R.id.img_glow);
        this.imgHeart = _root.findViewById(R.id.img_heart);
        this.dismissButton = _root.findViewById(R.id.dismiss_button);
        this.chatButton = _root.findViewById(R.id.chat_button);
        this.likeButton = _root.findViewById(R.id.like_button);
        this.profileButton = _root.findViewById(R.id.profile_button);
    }

    /**
     * Concrete subclasses decide how a new item is stored and when the card redraws.
     */
    public abstract void setItem(User2 item);
}
