/*
 * Abstract list-row binding with a flag image, a container, four text views and two bound inputs,
 * a country preference item and a status string; subclasses fill the views from those inputs when
 * bindings execute.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.PreferenceCountry;

public abstract class ListItemBindingBase extends ViewDataBinding {

    protected PreferenceCountry item;
    protected String status;

    public final ImageView imageView;

    public final ConstraintLayout container;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    protected ListItemBindingBase(Object bindingComponent, View root_, int localFieldCount
        , ImageView imageView
        , ConstraintLayout container
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
