/*
 * Binds a layout made of an add button, an included empty-state section and a RecyclerView, found
 * below a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves
 * the children in a fixed order and wraps the included section in its own LinearLayoutBinding. It
 * throws a NullPointerException carrying the resource name of the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvitec.sm.R;

import views.ViewFinder;

public final class FabListBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final LinearLayoutBinding includedEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    private FabListBinding(@NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton addButton,
        @NonNull LinearLayoutBinding includedEmpty, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.includedEmpty = includedEmpty;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned root is the inflated view;
        // attachToParent then adds it, which needs a non-null parent.
        View root = inflater.inflate(2131558505, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FabListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.add_button;
            FloatingActionButton addButton = ViewFinder.findView(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // The include is first found as a plain View, so its absence is reported under its own
            // ID before any wrapping happens.
            id = R.id.included_empty;
            View includedEmpty = ViewFinder.findView(rootView, id);
            if (includedEmpty == null) {
                break missingId;
            }
            LinearLayoutBinding binding_includedEmpty = LinearLayoutBinding.bind(includedEmpty);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewFinder.findView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FabListBinding((ConstraintLayout) rootView, addButton,
                    binding_includedEmpty, recyclerView);
        }
        // id still holds the lookup that broke out of the block; for example, when the recycler
        // view is absent the message names recycler_view, and when the button is absent it names
        // add_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
