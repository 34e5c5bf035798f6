/*
 * Adds nothing to RootOnlyBinding; its public constructor passes the binding component and the
 * root straight through to it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of messages_user_actions_dialog, which has only its root. */
public class MessagesUserActionsDialogBinding extends RootOnlyBinding {

    public MessagesUserActionsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
