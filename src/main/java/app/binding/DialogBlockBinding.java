/*
 * Abstract data-binding holder for a user card block: an avatar icon, a circular avatar image, and
 * a name and a subtitle text view inside a card and a constraint layout. The constructor only
 * stores the views it receives, and the User variable sits in a protected field for a subclass to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogBlockBinding extends ViewDataBinding {
    public final ImageView avatarIcon;
    public final ConstraintLayout contentLayout;
    public final CardView userCard;
    public final TextView nameText;
    public final TextView subtitleText;
    protected User user;
    public final CircleImageView avatarImage;

    protected DialogBlockBinding(Object obj, View view, int i, ImageView avatarIcon, ConstraintLayout contentLayout, CardView cardView, TextView nameText, TextView subtitleText, CircleImageView avatarImage) {
        super(obj, view, i);
        this.avatarIcon = avatarIcon;
        this.contentLayout = contentLayout;
        this.userCard = cardView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
    }
}
