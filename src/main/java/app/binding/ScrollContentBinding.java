/*
 * Abstract data-binding base that exposes a ScrollView and a LinearLayout as final fields set by
 * the constructor. Its static inflate methods build the layout through
 * ViewDataBinding.inflateInternal and return the binding that results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout scrollContent;

    @NonNull
    public final ScrollView scrollView;

    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout scrollContent, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form passes a null binding component to the four-argument form; the
        // default component fetched here is not passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, 2131558634, root, attachToRoot, component);
    }

}
