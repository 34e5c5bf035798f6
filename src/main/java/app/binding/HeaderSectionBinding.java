/*
 * Wraps the root view it is given and looks up no child views. bind rejects null and otherwise
 * always returns a new wrapper.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding for the header section of the upgrade screen; its root is the section's own view.
 */
public final class HeaderSectionBinding {

    @NonNull
    private final View root;

    private HeaderSectionBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static HeaderSectionBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a Java caller passing null gets this
        // NullPointerException, which names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderSectionBinding(rootView);
    }
}
