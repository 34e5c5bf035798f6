/*
 * Stores the badge card's six views once, as final fields the caller reads directly, and leaves
 * setUser to a subclass, which keeps the user in the protected field and binds it. The constructor
 * hands the root and the observed-field count to ViewDataBinding before it assigns the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvitec.sm.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding of the badge card of the profile list (recommended_row): icon, layout, card,
 * badge count, subtitle and avatar.
 */
public abstract class UserCardBinding4 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView badgeCount;
    @NonNull
    public final TextView cardSubtitle;
    @NonNull
    public final CircleImageView avatarImage;
    protected User user;

    public abstract void setUser(User user);

    /**
     * The views must be passed in the order of the fields; swapping two of the same type, such as
     * the two TextViews, would still compile but bind the wrong view.
     */
    protected UserCardBinding4(Object bindingComponent, View root, int localFieldCount, ImageView cardIcon, ConstraintLayout cardLayout, CardView cardView, TextView badgeCount, TextView cardSubtitle, CircleImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.cardIcon = cardIcon;
        this.cardLayout = cardLayout;
        this.cardView = cardView;
        this.badgeCount = badgeCount;
        this.cardSubtitle = cardSubtitle;
        this.avatarImage = avatarImage;
    }
}
