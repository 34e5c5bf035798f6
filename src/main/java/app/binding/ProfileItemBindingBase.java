/*
 * Declares the view fields of a data binding for a profile row and extends ViewDataBinding, so
 * subclasses supply the binding logic. The constructor forwards the binding component, root and
 * flag to ViewDataBinding and stores the eight views. mItem holds the bound model and may be null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.cyvitec.sm.model.UserProfile;

public abstract class ProfileItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView ageTextView;

    @NonNull
    public final RelativeLayout profileTextLayout;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final EmojiTextView bioTextView;

    @NonNull
    public final View avatarImageView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ImageView thumbnailImageView;

    @NonNull
    public final TextView articleTextView;

    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    @Nullable
    protected com.cyvitec.sm.model.Profiles.UserProfile mItem;

    /**
     * flag goes to ViewDataBinding as its third argument, the count of observable local fields.
     * The view parameters come in a different order from the field declarations, and subclasses
     * must pass them in this parameter order.
     */
    protected ProfileItemBindingBase(Object bindingComponent, @NonNull View rootView, int flag, @NonNull TextView ageTextView,
            @NonNull View avatarImageView, @NonNull ImageView iconImageView,
            @NonNull RelativeLayout profileTextLayout, @NonNull EmojiTextView bioTextView,
            @NonNull ImageView thumbnailImageView, @NonNull TextView locationTextView,
            @NonNull TextView articleTextView) {
        super(bindingComponent, rootView, flag);
        this.ageTextView = ageTextView;
        this.avatarImageView = avatarImageView;
        this.iconImageView = iconImageView;
        this.profileTextLayout = profileTextLayout;
        this.bioTextView = bioTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.locationTextView = locationTextView;
        this.articleTextView = articleTextView;
    }
}
