/*
 * Holds a linear container, a recycler and an empty view of a list-screen layout. Its static
 * inflate methods build the view tree from a numeric layout resource through
 * ViewDataBinding.inflateInternal. The binding that call creates is returned cast to this abstract
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout emptyView;

  protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recycler, RelativeLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id maps to a binding of this type; when attachToRoot is true the
    // inflated view is also added to root.
    return (ListScreenBinding3)ViewDataBinding.inflateInternal(inflater, 2131558450, root, attachToRoot, component);
  }
}
