/*
 * View binding for a stats item layout. inflate creates the layout and hands its root to bind.
 * bind looks up a name TextView, an icon ImageView and a value TextView by id, then keeps them
 * with the ConstraintLayout root as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.util.ViewFinder;

import com.cyvitec.sm.R;

public final class ItemStatsBinding {
    private final ConstraintLayout rootView;
    public final TextView nameView;
    public final ImageView iconView;
    public final TextView valueView;

    private ItemStatsBinding(ConstraintLayout rootView, TextView nameView, ImageView iconView, TextView valueView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, so root is the item view itself. It is
        // added to parent only when asked, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStatsBinding bind(View rootView) {
        // id tracks the lookup in progress, so a failure names the first missing view. For
        // example, if name is found but icon is not, id holds R.id.icon when the throw is reached.
        int id = R.id.name;
        TextView nameView = (TextView) ViewFinder.findView(rootView, R.id.name);
        if (nameView != null) {
            id = R.id.icon;
            ImageView iconView = (ImageView) ViewFinder.findView(rootView, R.id.icon);
            if (iconView != null) {
                id = R.id.value;
                TextView valueView = (TextView) ViewFinder.findView(rootView, R.id.value);
                if (valueView != null) {
                    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ItemStatsBinding((ConstraintLayout) rootView, nameView, iconView, valueView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
