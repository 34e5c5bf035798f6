// Stand-in for the view-binding child lookup under the name views.ViewFinder, written from its callers (app/binding/*); hands on to androidx.viewbinding.ViewBindings.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Every name finds the descendant of {@code root} with {@code id}, or null when there is none. */
public class ViewFinder {

    protected ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findViewById(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T find(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findRequiredView(View root, int id) {
        return findChildViewById(root, id);
    }
}
