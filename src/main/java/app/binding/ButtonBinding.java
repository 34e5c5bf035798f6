/*
 * Abstract data-binding base that exposes one button from its layout; a subclass constructor
 * passes the button in with the binding component and root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBinding extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;

    protected ButtonBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
