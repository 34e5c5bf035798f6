/*
 * Abstract binding holding an avatar ImageView, a name TextView and a subtitle TextView, plus a
 * nullable RegisterError that ProfileItemBinding writes into the two text views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.RegisterError;

public abstract class ProfileBaseBinding extends androidx.databinding.n_2  {


    /**
     * Written by subclass setters and read during their binding pass; may be null.
     */
    @androidx.annotation.Nullable
    protected RegisterError profile;

    @androidx.annotation.NonNull
    public final ImageView avatarImage;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    protected ProfileBaseBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
                                , @androidx.annotation.NonNull ImageView avatarImage
                                , @androidx.annotation.NonNull TextView nameText
                                , @androidx.annotation.NonNull TextView subtitleText) {
        // Views come already mapped from the subclass; only the component, the root and the
        // observed-field count go to the superclass.
        super(_bindingComponent, root, localFieldCount
        );
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    }
