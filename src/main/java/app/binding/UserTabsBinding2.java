/*
 * Abstract base keeping a TabLayout and a ViewPager2 as final fields, plus a protected User that
 * subclasses assign; the constructor takes the tabs before the pager.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

public abstract class UserTabsBinding2 extends androidx.databinding.n_2 {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabs;
    protected User user;

    protected UserTabsBinding2(Object obj, View view, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, localFieldCount);
        this.tabs = tabLayout;
        this.pager = viewPager2;
    }

}
