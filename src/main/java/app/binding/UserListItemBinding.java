/*
 * Abstract data-binding holder for a user list item. It stores the avatar, the content and details
 * layouts, the name text and a list view in public final fields, with the bound user in a
 * protected field. Its static inflate methods hand a fixed layout resource to
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.model.User;

public abstract class UserListItemBinding extends ViewDataBinding {
    public final ImageView avatarView;

    public final LinearLayout contentLayout;

    public final TextView nameText;

    public final LinearLayout detailsLayout;

    public final RecyclerView listView;

    
    protected User user;

    protected UserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView, LinearLayout contentLayout, TextView nameText,
            LinearLayout detailsLayout, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.listView = listView;
    }

    
    public static UserListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component down to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    
    public static UserListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The result is cast to this class, so the layout must bind to a subclass of it or the
        // cast throws.
        return (UserListItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558620, root, attachToRoot, component);
    }
}
