/*
 * Abstract data-binding base holding a name TextView and a CircleImageView avatar as final fields.
 * It also keeps a MessageThread view model that subclasses assign and bind. The constructor
 * forwards binding setup to ViewDataBinding and stores the two views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.messaging.MessageThread;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final TextView nameView;
    protected MessageThread mViewModel;

    protected ProfileHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView, CircleImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
    }
}
