/*
 * Finds an image view and a text view inside a ConstraintLayout root and keeps them as fields.
 * inflate builds the layout and passes its root to bind. bind throws a NullPointerException naming
 * the first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewFinder;

public final class ImageTextBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    private ImageTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ImageTextBinding bind(View view) {
        // id of the view that is looked up, reported if it is missing
        int id = 2131362855;
        ImageView imageView = (ImageView) ViewFinder.findView(view, 2131362855);
        if (imageView != null) {
            // id moves forward before each lookup, so the exception message names the view that
            // was actually missing.
            id = 2131362856;
            TextView textView = (TextView) ViewFinder.findView(view, 2131362856);
            if (textView != null) {
                // The root view must itself be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ImageTextBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false, then adding the view by hand, makes bind receive the
        // new layout's root rather than the parent. When attachToParent is true, parent must not
        // be null.
        View view = inflater.inflate(2131558679, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
