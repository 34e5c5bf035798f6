/*
 * Abstract data-binding base for a searchable list screen: a search field and icon, a recycler
 * view, an empty-state view and surrounding layouts, exposed as public final fields. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal and return the binding
 * for it, with or without an explicit binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    public final EditText searchInput;

    public final LinearLayout container;

    public final AppCompatImageView searchIcon;

    public final ConstraintLayout emptyState;

    public final RelativeLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * The constructor order differs from the field order: rootLayout and recyclerView come first,
     * and emptyState comes last.
     */
    protected SearchListBaseBinding(@NonNull Object obj, @NonNull View view, int i
        , RelativeLayout rootLayout
        , RecyclerView recyclerView
        , EditText searchInput
        , LinearLayout container
        , AppCompatImageView searchIcon
        , ConstraintLayout emptyState
    ) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.container = container;
        this.searchIcon = searchIcon;
        this.emptyState = emptyState;
    }

 @NonNull
 public static SearchListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
  root, boolean attachToRoot) {
  // This overload always passes a null component to the four-argument inflate.
  DataBindingUtil.getDefaultComponent();
  return inflate(inflater, root, attachToRoot, null);
 }

 @NonNull
 public static SearchListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
  root, boolean attachToRoot, @Nullable Object component) {
  // inflateInternal inflates the layout resource, optionally attaches it to root, and returns the
  // binding created for that layout, typed as this class.
  return ViewDataBinding.inflateInternal(inflater, 2131558447, root, attachToRoot, component);
 }

}
