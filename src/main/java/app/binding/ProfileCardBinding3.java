/*
 * Abstract data-binding base that holds a card's two image views, its constraint layout and its
 * title text view as final fields set once by the constructor. It also holds a saved-search item
 * that subclasses bind into those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.SavedSearch;

public abstract class ProfileCardBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView titleText;

    /**
     * A subclass setter assigns this field, and that subclass reads it during its binding pass.
     */
    protected SavedSearch mItem;

    protected ProfileCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView primaryImage, ImageView secondaryImage, ConstraintLayout layout,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.layout = layout;
        this.titleText = titleText;
    }

}
