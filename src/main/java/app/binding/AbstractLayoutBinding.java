/*
 * Declares an abstract data-binding base that holds final references to a card layout's panels,
 * avatar and three text views, plus four protected variables for subclasses to fill and bind.
 * Subclasses pass the views they have found up through the constructor, while the parent
 * ViewDataBinding gets the binding component, root view and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.UserProfile;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    /**
     * The View rootView handed to super and the RelativeLayout root stored in the rootView field
     * are separate arguments, and bottomPanel is kept as cardBottom. Every view field is final, so
     * each is set exactly once here.
     */
    protected AbstractLayoutBinding(Object bindingComponent, View rootView, int localFieldCount,
                                    RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                                    ImageView avatar, ConstraintLayout contentPanel,
                                    ConstraintLayout topPanel, LinearLayout bottomBar,
                                    ConstraintLayout bottomPanel, TextView nameText, TextView ageText,
                                    TextView cityText) {
        super(bindingComponent, rootView, localFieldCount);

        this.rootView               = root;
        this.leftPanel              = leftPanel;
        this.rightPanel             = rightPanel;
        this.avatar                 = avatar;
        this.contentPanel           = contentPanel;
        this.topPanel               = topPanel;
        this.bottomBar              = bottomBar;
        this.cardBottom             = bottomPanel;
        this.nameText               = nameText;
        this.ageText                = ageText;
        this.cityText               = cityText;
    }

    /**
     * The filter, selection and min/max variables have no setter in this class and stay null until
     * a subclass assigns them.
     */
    protected UserProfile.PollDetails.PollSummary userFilter;

    protected UserProfile.PollDetails.PollTags filterSelection;

    protected Integer minValue;

    protected Integer maxValue;

    public final RelativeLayout rootView;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ImageView avatar;
    public final ConstraintLayout contentPanel;
    public final ConstraintLayout topPanel;
    public final LinearLayout bottomBar;
    public final ConstraintLayout cardBottom;
    public final TextView nameText;

    public final TextView ageText;
    public final TextView cityText;
}
