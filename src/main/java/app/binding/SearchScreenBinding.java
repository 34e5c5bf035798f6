/*
 * Holds references to the two required children of a search screen, a RecyclerView and an
 * EditText, under a ConstraintLayout root. inflate builds the view tree and passes it to bind.
 * bind looks up the list first and the text field second, and throws a NullPointerException naming
 * whichever id is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.R;

import views.ViewFinder;

public final class SearchScreenBinding  {
  private final ConstraintLayout rootView;

  public final EditText searchEditText;

  public final RecyclerView recyclerView;

  private SearchScreenBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, EditText searchEditText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchScreenBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so after a break the message names it. If both views
    // are absent, only recycler_view is reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new SearchScreenBinding((ConstraintLayout) rootView, recyclerView, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root. It is added to parent
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
