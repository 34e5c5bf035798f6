/*
 * Abstract binding for a user detail screen. It exposes a back button, four image views, four
 * linear layouts and four text views, plus three bound inputs: a user, a message thread and a
 * gender. Subclasses implement setUser and setState to store the first two inputs and update the
 * dependent views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.messaging.MessageThread;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.User;

public abstract class UserDetailBinding2 extends ViewDataBinding {

    protected User user;
    protected MessageThread state;
    protected SMGender gender;

    public final ImageButton backButton;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageFour;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutFour;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    protected UserDetailBinding2(Object bindingComponent, View root_, int localFieldCount
        , ImageButton backButton
        , AppCompatImageView imageOne
        , AppCompatImageView imageTwo
        , AppCompatImageView imageThree
        , AppCompatImageView imageFour
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , LinearLayout layoutThree
        , LinearLayout layoutFour
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.backButton = backButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
    public abstract void setUser(@Nullable User User);

    /**
     * Stores the message thread in the state field; like setUser it accepts null.
     */
    public abstract void setState(@Nullable MessageThread State);
}
