/*
 * Abstract data-binding base for a user list layout. It holds an empty-state icon, an avatar
 * image, a container and a RecyclerView, with a bindable User. Its static inflate methods create
 * the layout through ViewDataBinding.inflateInternal and return the generated binding cast to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.model.User;

public abstract class UserListBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RecyclerView listView;

    @Bindable
    protected User mUser;

    protected UserListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emptyIcon, AppCompatImageView avatarImage, LinearLayout containerLayout,
            RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.listView = listView;
    }

    /**
     * Delegates to the two-argument form with a null component.
     */
    @NonNull
    public static UserListBinding2 inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @NonNull
    public static UserListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself; the
        // cast relies on the layout's binding being a UserListBinding2.
        return (UserListBinding2) ViewDataBinding.inflateInternal(inflater, 2131558663, null, false, component);
    }
}
