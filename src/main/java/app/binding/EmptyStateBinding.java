/*
 * Abstract binding that exposes the label text view and the divider view of an empty-state layout;
 * it declares no variables, so a subclass only has to pass the two views in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.divider = divider;
  }
}
