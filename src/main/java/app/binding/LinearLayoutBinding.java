/*
 * Wraps a view whose root is a LinearLayout, with no child lookups, and exposes that root both
 * through getRoot and as contentView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    private LinearLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearLayoutBinding bind(@NonNull View rootView) {
        // Without this check, the cast below would accept null and the binding would hold null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws a ClassCastException here.
        LinearLayout contentView = (LinearLayout) rootView;
        return new LinearLayoutBinding((LinearLayout) rootView, contentView);
    }
}
