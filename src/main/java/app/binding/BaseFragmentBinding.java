/*
 * Abstract data-binding base for a layout whose only bound part is an included
 * MembershipCardBinding. It keeps that include and a nullable Membership2 view model for
 * subclasses such as MembershipFragmentBinding to fill in. The static inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Membership2;

public abstract class BaseFragmentBinding extends androidx.databinding.n_2  {

    /**
     * Set once in the constructor from the binding that a subclass created for the include.
     */
    @androidx.annotation.NonNull
    public final MembershipCardBinding includedLayout;

    @androidx.annotation.Nullable
    protected Membership2 viewModel;

    protected BaseFragmentBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
                                  , @androidx.annotation.NonNull MembershipCardBinding includedLayout) {
        super(_bindingComponent, root, localFieldCount
        );
        this.includedLayout = includedLayout;
    }

    @androidx.annotation.NonNull
    public static BaseFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static BaseFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // The cast holds only if the inflated layout's generated binding is a BaseFragmentBinding;
        // otherwise it throws ClassCastException.
        return (BaseFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558492
                , root, attachToRoot, bindingComponent);
    }

}
