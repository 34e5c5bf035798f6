/*
 * Exposes the row's name text and two protected variables, user and listItem, for a subclass to
 * bind. The static inflate methods expand the row layout into an optional parent through the
 * data-binding library and cast the returned binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.FormUi;
import com.cyvitec.sm.model.User;

/**
 * Abstract data-binding base for a list row bound to a User and a FormUi.Value.
 */
public abstract class UserListItemBinding2 extends ViewDataBinding {

    public final TextView nameText;

    protected UserListItemBinding2(Object bindingComponent, View root, int localFieldCount, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public static UserListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static UserListItemBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the row is added to root as it is inflated; the cast assumes that
        // the layout's binding extends this class.
        return (UserListItemBinding2) ViewDataBinding.inflateInternal(inflater, 2131558503, root, attachToRoot, bindingComponent);
    }

    protected User user;

    protected FormUi.Value listItem;
}
