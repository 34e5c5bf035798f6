/*
 * Abstract data-binding base for a screen with a back button, a title, a divider and a tab strip
 * over a ViewPager2, and subclasses supply the binding logic. The constructor only stores the
 * views it is given, and the User variable is held in a protected field for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

public abstract class AboutBinding extends ViewDataBinding {
    public final View divider;
    public final ImageButton backButton;
    public final TextView titleText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    protected User user;

    protected AboutBinding(Object component, View root, int localFieldCount, View divider, ImageButton backButton, TextView titleText, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.backButton = backButton;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
