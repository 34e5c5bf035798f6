/*
 * Abstract ViewDataBinding for a layout with an icon and four text views (action, title, subtitle
 * and value), plus a nullable Membership2 view model left for subclasses to set and bind. The two
 * static inflate overloads both end in ViewDataBinding.inflateInternal with a fixed layout
 * resource and cast the binding it returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Membership2;

public abstract class MembershipBaseBinding extends ViewDataBinding  {

    @androidx.annotation.Nullable
    protected Membership2 viewModel;
    @androidx.annotation.NonNull
    public final TextView actionText;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView valueText;

    protected MembershipBaseBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
                                    , @androidx.annotation.NonNull TextView actionText
                                    , @androidx.annotation.NonNull TextView subtitleText
                                    , @androidx.annotation.NonNull ImageView iconImage
                                    , @androidx.annotation.NonNull TextView titleText
                                    , @androidx.annotation.NonNull TextView valueText) {
        // Views arrive already mapped from the subclass in the order action, subtitle, icon,
        // title, value, which differs from the field order above.
        super(_bindingComponent, root, localFieldCount
        );
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @androidx.annotation.NonNull
    public static MembershipBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static MembershipBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // attachToRoot is passed through unchanged; the cast throws if the layout's binding is of
        // another type.
        return (MembershipBaseBinding) ViewDataBinding.inflateInternal(inflater, 2131558555
                , root, attachToRoot, bindingComponent);
    }

}
