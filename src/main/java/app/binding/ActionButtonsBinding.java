/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes five of its child views as
 * public fields. The static bind method looks the children up by resource id in a fixed order. It
 * builds the holder only when all five are found; otherwise it throws, naming the first missing id
 * by its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;

public final class ActionButtonsBinding {
    /**
     * Kept private with no accessor in this class. bind casts the root to ConstraintLayout, so a
     * root of any other type throws ClassCastException there.
     */
    private final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final ImageView iconView;

    public final TextView valueText;

    private ActionButtonsBinding(ConstraintLayout rootLayout, Button actionButton, TextView firstLabel,
            TextView secondLabel, ImageView iconView, TextView valueText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    /**
     * Binds the provided root view to the binding.
     */
    public static ActionButtonsBinding bind(View root) {
        // Each lookup stores its id here before searching. When a lookup comes back null, this
        // variable still holds the id that failed, so the error message names exactly that view.
        int id;
        missingId: {
            id = 2131362433;
            Button actionButton = (Button) ViewFinder.findView(root, id);
            if (actionButton != null) {
                id = 2131362434;
                TextView firstLabel = (TextView) ViewFinder.findView(root, id);
                if (firstLabel != null) {
                    id = 2131362435;
                    TextView secondLabel = (TextView) ViewFinder.findView(root, id);
                    if (secondLabel != null) {
                        id = 2131362436;
                        ImageView iconView = (ImageView) ViewFinder.findView(root, id);
                        if (iconView != null) {
                            id = 2131362437;
                            TextView valueText = (TextView) ViewFinder.findView(root, id);
                            if (valueText != null) {
                                return new ActionButtonsBinding((ConstraintLayout) root, actionButton,
                                        firstLabel, secondLabel, iconView, valueText);
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. Leaving the labeled block falls through
            // to the error path, while the success path returns from inside the block.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // text is readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
