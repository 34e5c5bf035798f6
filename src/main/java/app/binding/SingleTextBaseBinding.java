/*
 * Abstract data-binding base that exposes one TextView as a public final field for its subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    protected SingleTextBaseBinding(@NonNull Object obj, @NonNull View view, int i
            , TextView textView
    ) {
        super(obj, view, i);
        this.textView = textView;
    }

}
