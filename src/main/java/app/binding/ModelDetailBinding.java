/*
 * Abstract holder for a membership detail layout. It exposes a button, the root ConstraintLayout,
 * two dividers and nine text views as public fields, plus the protected model that subclasses bind
 * through setMembership. The constructor forwards the binding arguments to ViewDataBinding and
 * stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Membership2;

public abstract class ModelDetailBinding  extends ViewDataBinding {


    public final Button button;
    public final ConstraintLayout root;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView birthdayText;
    public final TextView ageText;
    public final TextView country;
    public final TextView bioText;
    public final TextView interests;
    public final TextView religionText;
    public final TextView phoneText;
    public final TextView languageText;
    public final TextView summaryText;
    protected Membership2 model;

    /**
     * Arguments are stored strictly by position. Five parameters have names that differ from the
     * fields they fill, for example nameText goes to birthdayText and jobText goes to summaryText.
     * Callers must therefore follow the parameter order, not the field names.
     */
    protected ModelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ConstraintLayout root
        , View firstDivider
        , View secondDivider
        , TextView nameText
        , TextView ageText
        , TextView cityText
        , TextView bioText
        , TextView heightText
        , TextView religionText
        , TextView educationText
        , TextView languageText
        , TextView jobText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.button = button;
        this.root = root;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.birthdayText = nameText;
        this.ageText = ageText;
        this.country = cityText;
        this.bioText = bioText;
        this.interests = heightText;
        this.religionText = religionText;
        this.phoneText = educationText;
        this.languageText = languageText;
        this.summaryText = jobText;
    }
    /**
     * Left to subclasses, which decide how the given item reaches model and the views.
     */
    public abstract void setMembership(Membership2 Item);

}
