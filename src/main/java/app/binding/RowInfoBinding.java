/*
 * Abstract binding for an info-row layout with a title and two rows of text views, bound to a
 * package display item. Instances come from the static inflate methods, which inflate a fixed
 * layout resource through the data-binding library and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.PackageDisplay;

public abstract class RowInfoBinding extends ViewDataBinding {

    protected PackageDisplay item;

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout rowOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final RelativeLayout rowTwo;

    @NonNull
    public final TextView textThree;

    protected RowInfoBinding(Object bindingComponent, View root_, int localFieldCount
        , View rootView
        , TextView titleText
        , RelativeLayout rowOne
        , TextView textOne
        , TextView textTwo
        , RelativeLayout rowTwo
        , TextView textThree
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootView = rootView;
        this.titleText = titleText;
        this.rowOne = rowOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.rowTwo = rowTwo;
        this.textThree = textThree;
    }
    @NonNull
    public static RowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static RowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding object the library
        // associates with it. The cast fails if that binding is not a RowInfoBinding.
        return (RowInfoBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, 2131558700, root, attachToRoot, bindingComponent);
    }
}
