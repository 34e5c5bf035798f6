/*
 * View binding for the list_screen layout: a RelativeLayout root with a floating action button, a
 * content LinearLayout, a RecyclerView, a logo ImageView and a TextView. inflate creates the
 * layout and delegates to bind. bind checks five children in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ViewFinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvitec.sm.R;

/**
 * The list screen.
 */
public final class ListScreenBinding2 {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout contentLayout;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final ImageView imageView;
    
    @NonNull
    public final TextView textView;
    
    /**
     * Holds the same view object as rootView. bind passes the root in for both, so code may use
     * either field to reach the outer layout.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    private ListScreenBinding2(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.fab = fab;
        this.contentLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.textView = textView;
        this.containerLayout = relativeLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root itself. It is
        // added to the parent by hand when attachToParent is set.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding2 bind(View view) {
        // Lookup order is fab, list_content, list_recycler_view, app_logo_view, list_text_view. id
        // always names the view most recently searched for, which is the one reported if that
        // search fails.
        int id = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
        if (fab != null) {
            id = R.id.list_content;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.list_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.app_logo_view;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.list_text_view;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                        if (textView != null) {
                            // The root is cast once more to fill containerLayout, so rootView and
                            // containerLayout both end up referring to the passed-in view.
                            RelativeLayout containerLayout = (RelativeLayout) view;
                            return new ListScreenBinding2((RelativeLayout) view, fab, linearLayout, recyclerView, imageView, textView, containerLayout);
                        }
                    }
                }
            }
        }
        // Runs only if one of the nested null checks failed. For example, if app_logo_view is
        // missing, id was last set to R.id.app_logo_view, and its resource name goes into the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
