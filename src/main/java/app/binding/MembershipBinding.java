/*
 * Holds typed references to the membership layout's views: an action button, divider, icon, list,
 * empty-state text and container, plus an included header wrapped in its own AvatarImageBinding.
 * The inflate overloads create the view tree and pass it to bind. bind looks each view up by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;

import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.membership.helpers.RecyclerWithEmptyViewListAdapter;

public final class MembershipBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AvatarImageBinding includedHeader;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerWithEmptyViewListAdapter listAdapter;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout container;

  private MembershipBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull View divider, @NonNull AvatarImageBinding includedHeader, @NonNull ImageView icon,
      @NonNull RecyclerWithEmptyViewListAdapter listAdapter, @NonNull TextView emptyText,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.divider = divider;
    this.includedHeader = includedHeader;
    this.icon = icon;
    this.listAdapter = listAdapter;
    this.emptyText = emptyText;
    this.container = container;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attachment; the caller adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind receives the layout root. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of the block leaves it naming the missing
    // view.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewFinder.findChildViewById(rootView, R.id.actionButton);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.includedHeader;
      View includedHeader = ViewFinder.findChildViewById(rootView, R.id.includedHeader);
      if (includedHeader == null) {
        break missingId;
      }
      // The included header is bound as a nested binding, so its children are reached through
      // includedHeader rather than through fields of this class.
      AvatarImageBinding binding_includedHeader = AvatarImageBinding.bind(includedHeader);

      id = R.id.icon;
      ImageView icon = ViewFinder.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listAdapter;
      RecyclerWithEmptyViewListAdapter listAdapter = ViewFinder.findChildViewById(rootView, R.id.listAdapter);
      if (listAdapter == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewFinder.findChildViewById(rootView, R.id.emptyText);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.membershipContainer;
      // The container field is looked up by the membershipContainer id, not by an id named
      // container.
      FrameLayout container = ViewFinder.findChildViewById(rootView, R.id.membershipContainer);
      if (container == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so bind expects that root type.
      return new MembershipBinding((ConstraintLayout) rootView, actionButton, divider,
          binding_includedHeader, icon, listAdapter, emptyText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
