/*
 * Stores the tab strip's views once, in constructor order, as final fields the screen reads
 * directly. setUser is left to a subclass, which keeps the user in the protected field and uses it
 * when binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

/**
 * Base binding of the tab strip with its back button, title, pager and divider
 * (fragment_advanced_search_container); the user colours the tabs.
 */
public abstract class TabsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View tabsDivider;
    @NonNull
    public final ImageButton tabsBackButton;
    @NonNull
    public final TextView tabsTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;
    protected User user;

    public abstract void setUser(User user);

    /**
     * localFieldCount goes straight to ViewDataBinding, and the five views must arrive in the
     * order the fields list them.
     */
    protected TabsBinding(Object bindingComponent, View root, int localFieldCount, View tabsDivider, ImageButton tabsBackButton, TextView tabsTitle, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.tabsDivider = tabsDivider;
        this.tabsBackButton = tabsBackButton;
        this.tabsTitle = tabsTitle;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }
}
