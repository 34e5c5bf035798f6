/*
 * Declares the views of a card that shows an image and a label. It also holds two values for
 * subclass binding code to read: a payment-method view model and a placeholder drawable. The
 * constructor only stores the views it is given, after the base class has set up its binding
 * state.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.PackageDisplay;

public abstract class UserAvatarBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    protected PackageDisplay.PaymentMethod viewModel;
    protected Drawable placeholder;
    protected UserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView image
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.label = label;
    }
}
