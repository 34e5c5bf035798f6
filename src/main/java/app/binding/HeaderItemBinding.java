/*
 * Holds the views of an inflated header layout: a FrameLayout root and one required TextView
 * inside it. inflate builds the view tree without attaching it, adds it to the parent if asked,
 * then passes it to bind. bind looks up the label and throws NullPointerException, naming the
 * resource, when the label is absent. The root and container fields refer to the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;

public final class HeaderItemBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final FrameLayout container;

    private HeaderItemBinding(
            @NonNull FrameLayout root,
            @NonNull TextView label,
            @NonNull FrameLayout container) {

        this.root = root;
        this.label = label;
        this.container = container;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    public static HeaderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Always inflates with attachToParent false. Attaching is then done by hand below, so the
        // inflated root itself is what gets returned to bind.
        View root =
                inflater.inflate(
                        2131558619,
                        parent,
                        false);

        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static HeaderItemBinding bind(
            @NonNull View view) {

        @Nullable
        TextView label =
                (TextView) ViewFinder.find(
                        view,
                        2131362514);

        if (label == null) {

            String idName =
                    view.getResources().getResourceName(
                            2131362514);

            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(idName));
        }

        // The view passed in must itself be a FrameLayout; any other type throws
        // ClassCastException here, after the label check.
        FrameLayout layout =
                (FrameLayout) view;

        return new HeaderItemBinding(
                layout,
                label,
                layout);
    }
}
