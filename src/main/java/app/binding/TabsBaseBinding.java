/*
 * Abstract data-binding base holding a TabLayout and a ViewPager2 that a subclass supplies, plus a
 * protected User field for subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

public abstract class TabsBaseBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected User item;

  protected TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Each subclass supplies the body; this class never assigns item itself.
   */
  public abstract void setItem(User Item);
}
