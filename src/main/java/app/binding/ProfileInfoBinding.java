/*
 * Abstract data-binding base for a labelled profile block. It stores two ConstraintLayouts and a
 * label TextView as final fields, and keeps gender, a menu click handler and a user as protected
 * variables for subclasses to set and bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.User;

import menu.MenuFragment;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    public final ConstraintLayout content;
    public final ConstraintLayout container;
    public final TextView label;
    protected SMGender gender;
    protected MenuFragment.ClickHandler handler;
    protected User user;

    /**
     * The parameter order is container, content, label, and subclasses must pass views in that
     * order.
     */
    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ConstraintLayout content, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        this.label = label;
    }
}
