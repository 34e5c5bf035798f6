/*
 * Abstract data-binding holder for a user card. The subclass constructor supplies the card layout,
 * card, name and age texts and a round avatar image, which are stored in public final fields. The
 * bound user sits in a protected field for subclass binding code.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardBaseBinding2 extends ViewDataBinding {
    public final ConstraintLayout cardLayout;

    public final CardView cardView;

    public final TextView nameText;

    public final TextView ageText;

    public final CircleImageView avatarImage;

    /**
     * Holds the user set through a subclass; this class declares no setter.
     */
    protected User user;

    protected UserCardBaseBinding2(Object bindingComponent, View rootView, int localFieldCount,
            ConstraintLayout cardLayout, CardView cardView, TextView nameText,
            TextView ageText, CircleImageView avatarImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.cardLayout = cardLayout;
        this.cardView = cardView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.avatarImage = avatarImage;
    }
}
