/*
 * Abstract holder for a layout with one name text view. It carries two protected variables, a
 * FormUi.Value model and a User, that subclasses such as UserStatusBinding bind onto it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.FormUi;
import com.cyvitec.sm.model.User;

public abstract class UserNameBinding  extends ViewDataBinding {


    public final TextView nameText;
    protected FormUi.Value model;
    protected User user;

    protected UserNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.nameText = nameText;
    }

}
