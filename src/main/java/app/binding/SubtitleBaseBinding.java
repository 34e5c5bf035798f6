/*
 * Abstract ViewDataBinding that holds one subtitle TextView and a nullable label string; it has no
 * binding logic of its own, so subclasses decide when and how the label reaches the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBaseBinding extends ViewDataBinding  {


    @androidx.annotation.Nullable
    protected String label;
    @androidx.annotation.NonNull
    public final TextView subtitleText;

    protected SubtitleBaseBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
                                  , @androidx.annotation.NonNull TextView subtitleText) {
        super(_bindingComponent, root, localFieldCount
        );
        this.subtitleText = subtitleText;
    }

    }
