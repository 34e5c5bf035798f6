/*
 * Base for the binding of a search-result row: it holds the summary text view, the circular avatar
 * and the item value that a subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.QuickList;
import com.cyvitec.sm.ui.search.containers.helpers.CustomSearchSummaryEllipsizedView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SearchItemBaseBinding extends ViewDataBinding {

  // views
  public final CustomSearchSummaryEllipsizedView summaryView;
  @NonNull
  public final CircleImageView avatarView;

  // variables
  protected QuickList.Item item;

  /**
   * Stores the views passed in by the subclass; the item field stays null until a subclass sets
   * it.
   */
  protected SearchItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSearchSummaryEllipsizedView summaryView,
      CircleImageView avatarView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryView = summaryView;
    this.avatarView = avatarView;
  }

}
