/*
 * Abstract data-binding base that holds one layout's two buttons, tab strip and pager as final
 * fields set once by the constructor. It also holds a user model that subclasses bind from.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

public abstract class ButtonTabsBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Subclasses assign and bind this field; this class only declares it.
     */
    protected User mUser;

    protected ButtonTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
