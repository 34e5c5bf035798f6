/*
 * Abstract data-binding base for a header with a root layout, an image and a text view, plus a
 * protected user variable for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public abstract class UserHeaderBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * Assigned by the subclass's setUser; it starts as null.
     */
    protected User user;

    protected UserHeaderBaseBinding(@NonNull Object obj, @NonNull View view, int i
            , ConstraintLayout rootLayout
            , ImageView imageView
            , TextView textView
    ) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

}
