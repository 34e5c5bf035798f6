/*
 * Abstract binding that holds a title TextView, a value TextView and a nullable DetailEntry for
 * subclasses such as DetailItemBinding, which fill the two views from the entry.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.UserProfile;

public abstract class DetailBaseBinding extends androidx.databinding.n_2  {

    /**
     * Written by subclass setters and read when the subclass pushes values to the views; may be
     * null.
     */
    @androidx.annotation.Nullable
    protected UserProfile.ContactInfo.ContactDetails.DetailEntry detail;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView valueText;

    protected DetailBaseBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
                                , @androidx.annotation.NonNull TextView titleText
                                , @androidx.annotation.NonNull TextView valueText) {
        super(_bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
