/*
 * Holds the tab strip, toolbar and view pager of a tabbed screen plus an optional user value, and
 * offers static factories that inflate the fixed layout through the data-binding runtime and cast
 * the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.model.User;

public abstract class MainTabsBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ViewPager2 viewPager;

  // variables
  protected User user;

  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and no attachment, and passes a null binding component to
   * inflateMainTabs.
   */
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflateMainTabs(inflater, null);
  }

  public static MainTabsBinding inflateMainTabs(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is neither given a parent nor attached, so the caller must add it to a hierarchy;
    // the cast throws ClassCastException if the runtime returns another binding type.
    return (MainTabsBinding) ViewDataBinding.inflateInternal(inflater, 2131558445, null, false, bindingComponent);
  }
}
