/*
 * View binding for a constraint-layout form with a title, a RecyclerView list and a search field.
 * inflate expands the layout without attaching it, optionally adds it to the parent and passes the
 * root to bind. bind looks up the three views in order and fails with a NullPointerException
 * naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

public final class RecyclerFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EditText searchField;

  private RecyclerFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView listView, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.listView = listView;
    this.searchField = searchField;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back directly; attaching it by hand when
    // asked requires parent to be non-null.
    View root = inflater.inflate(2131558562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFormBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves this block with id still naming the
    // view that came back null.
    missingId: {
      id = 2131362097;
      TextView titleText = (TextView) ViewFinder.findRequiredView(rootView, 2131362097);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362507;
      RecyclerView listView = (RecyclerView) ViewFinder.findRequiredView(rootView, 2131362507);
      if (listView == null) {
        break missingId;
      }

      id = 2131362627;
      EditText searchField = (EditText) ViewFinder.findRequiredView(rootView, 2131362627);
      if (searchField == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new RecyclerFormBinding((ConstraintLayout) rootView, titleText, listView, searchField);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
