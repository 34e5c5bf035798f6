/*
 * Abstract data-binding base for a user card that wraps an included UserProfileBaseBinding.
 * Subclasses set the protected User through the abstract setUser.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public abstract class UserCardBaseBinding3 extends ViewDataBinding {
    protected User user;

    public abstract void setUser(User user);

    public final UserProfileBaseBinding profileInclude;

    protected UserCardBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount, UserProfileBaseBinding profileInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileInclude = profileInclude;
    }
}
