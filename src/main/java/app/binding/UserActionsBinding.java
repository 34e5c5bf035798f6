/*
 * Abstract data-binding base for a user action panel with two buttons, a button row, a root layout
 * and a message text, plus a protected user variable for subclasses. The static inflate methods
 * expand the layout through the data-binding library and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public abstract class UserActionsBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final LinearLayout buttonRow;

    public final ConstraintLayout rootLayout;

    public final TextView messageText;

    protected UserActionsBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, LinearLayout buttonRow, ConstraintLayout rootLayout, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonRow = buttonRow;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    public static UserActionsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflateWithComponent(inflater, null);
    }

    public static UserActionsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // inflateInternal inflates the layout with a null parent and attachToRoot false and
        // returns the binding built for it; the cast assumes that binding extends this class.
        return (UserActionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558501, null, false, bindingComponent);
    }

    protected User user;
}
