/*
 * Abstract data binding for the picker layout, whose only view field is an included
 * UserProfileBinding. Both static inflate methods delegate to ViewDataBinding.inflateInternal with
 * R.layout.picker and cast the result. For the cast to succeed, the binding created for that
 * layout must extend this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.ListAccess;

public abstract class PickerBinding extends ViewDataBinding {
    public final UserProfileBinding binding;
    protected ListAccess.User2 userMini;

    protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount, UserProfileBinding binding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.binding = binding;
    }

    public static PickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component's return value is discarded, and the four-argument overload
        // receives null as its bindingComponent.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.picker, root, attachToRoot, bindingComponent);
    }
}
