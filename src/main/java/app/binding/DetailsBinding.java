/*
 * Abstract data-binding holder for a details block made of three icons, label and value text views
 * and two row layouts, bound from a UserProfile plus two Boolean flags. Subclasses implement the
 * three setters and the binding work, while this class only stores the views handed to its
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Profiles.UserProfile;

public abstract class DetailsBinding extends ViewDataBinding {
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView labelOne;
    public final RelativeLayout rowOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final RelativeLayout rowTwo;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    protected UserProfile details;
    /**
     * These flags are boxed, so they hold null until a subclass setter assigns them.
     */
    protected Boolean expandedFlag;
    protected Boolean enabledFlag;

    /**
     * Views are stored by position, not by parameter name: the first ImageView becomes iconOne,
     * the second becomes iconTwo, and so on, so a subclass must pass them in the order the fields
     * are assigned.
     */
    protected DetailsBinding(Object obj, View root, int i, ImageView v, ImageView flagName, ImageView actionMore, TextView labelBYear, RelativeLayout layoutCountry, TextView labelCity, TextView labelPhone, TextView labelJoined, RelativeLayout layoutEmail, TextView valuePlace, TextView valueCity, TextView valueJoined) {
        super(obj, root, i);
        this.iconOne = v;
        this.iconTwo = flagName;
        this.iconThree = actionMore;
        this.labelOne = labelBYear;
        this.rowOne = layoutCountry;
        this.labelTwo = labelCity;
        this.labelThree = labelPhone;
        this.labelFour = labelJoined;
        this.rowTwo = layoutEmail;
        this.valueOne = valuePlace;
        this.valueTwo = valueCity;
        this.valueThree = valueJoined;
    }

    public abstract void setDetails(UserProfile value);
    public abstract void setEnabled(Boolean value);
    public abstract void setExpanded(Boolean value);
}
