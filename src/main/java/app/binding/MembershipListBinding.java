/*
 * View binding for a RelativeLayout that holds a CardView, a LinearLayout list container, an
 * included empty-state layout and a RecyclerWithEmptyView, with no data expressions. inflate
 * inflates detached and adds the root to the parent itself. bind then looks each view up by id in
 * a fixed order and throws a NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.views.ViewFinder;

import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.membership.helpers.RecyclerWithEmptyView;

public final class MembershipListBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final CardView cardView;

    /**
     * Binding for the included layout, created by PhotoCardBinding.bind on the view found under
     * empty_state.
     */
    @androidx.annotation.NonNull
    public final PhotoCardBinding emptyState;

    @androidx.annotation.NonNull
    public final LinearLayout listContainer;

    @androidx.annotation.NonNull
    public final RecyclerWithEmptyView recyclerView;

    private MembershipListBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                  @androidx.annotation.NonNull CardView cardView,
                                  @androidx.annotation.NonNull LinearLayout listContainer,
                                  @androidx.annotation.NonNull PhotoCardBinding emptyState,
                                  @androidx.annotation.NonNull RecyclerWithEmptyView recyclerView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.listContainer = listContainer;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MembershipListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here and addView follows, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(2131558554, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MembershipListBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Every failed lookup stores its id and breaks out to the throw; only a complete set of
        // views reaches the return.
        missingId: {
            CardView cardView = ViewFinder.find(rootView, R.id.card_view);
            if (cardView == null) {
                id = R.id.card_view;
                break missingId;
            }
            LinearLayout listContainer = ViewFinder.find(rootView, R.id.listContainer);
            if (listContainer == null) {
                id = R.id.listContainer;
                break missingId;
            }
            PhotoCardBinding emptyState;
            // The include is first found as a plain View, and only then is its own binding created
            // from it.
            View emptyState1 = ViewFinder.find(rootView, R.id.empty_state);
            if (emptyState1 == null) {
                id = R.id.empty_state;
                break missingId;
            }
            emptyState = PhotoCardBinding.bind(emptyState1);
            // This view is located by a numeric id rather than an R.id name, and the same number
            // is what the error message reports.
            RecyclerWithEmptyView recyclerView = ViewFinder.find(rootView, 2131361950);
            if (recyclerView == null) {
                id = 2131361950;
                break missingId;
            }
            // Requires a RelativeLayout root; any other root type fails the cast.
            return new MembershipListBinding((RelativeLayout) rootView, cardView, listContainer,
                    emptyState, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
