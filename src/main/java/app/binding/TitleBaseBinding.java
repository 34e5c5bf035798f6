/*
 * Abstract ViewDataBinding that only keeps a reference to one title TextView passed in by a
 * subclass, with the component, root and field count going to the superclass unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding  {



    @androidx.annotation.NonNull
    public final TextView titleText;

    protected TitleBaseBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
                               , @androidx.annotation.NonNull TextView titleText) {
        super(_bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
    }

}
