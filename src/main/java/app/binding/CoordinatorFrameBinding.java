/*
 * Wraps a coordinator-layout root and its content frame and toolbar children in one object.
 * Callers either inflate the layout resource, which then calls bind, or call bind on a view they
 * already have. bind finds each required child and throws a NullPointerException naming the first
 * one that is absent, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyvitec.sm.R;

import views.ViewFinder;

public final class CoordinatorFrameBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    private CoordinatorFrameBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the root by hand keeps root pointing at the inflated view,
        // because LayoutInflater returns the parent instead when it is told to attach. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(2131558435, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorFrameBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewFinder.findView(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewFinder.findView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root itself to be a CoordinatorLayout; any other type throws
            // ClassCastException.
            return new CoordinatorFrameBinding((CoordinatorLayout) rootView, contentFrame, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
