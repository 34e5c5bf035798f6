/*
 * Abstract data-binding base for a layout with a TabLayout and a ViewPager2, both held as final
 * fields, plus a user that subclasses bind. Its static inflate methods build the layout through
 * ViewDataBinding.inflateInternal and return the binding for the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

public abstract class TabsPagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A subclass setter assigns this field, and that subclass reads it during its binding pass.
     */
    protected User mUser;

    protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component; the default component fetched above is not used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558563, root, attachToRoot, component);
    }

}
