/*
 * Holds only the root it is given and looks up no views; every call to bind creates a new wrapper.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding for the layout included at slot 4 of the contact detail row; the row only keeps it,
 * so it holds just its root.
 */
public final class MatchIncludedBinding {

    @NonNull
    private final View root;

    private MatchIncludedBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static MatchIncludedBinding bind(@NonNull View rootView) {
        // A null root fails here at once with a NullPointerException that names rootView, because
        // the annotation alone is not checked.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MatchIncludedBinding(rootView);
    }
}
