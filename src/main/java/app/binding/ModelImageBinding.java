/*
 * Abstract holder for a single-image layout: it keeps the ImageView and the protected Membership2
 * model, and leaves setItem to subclasses such as ModelThumbBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Membership2;

public abstract class ModelImageBinding  extends ViewDataBinding {


    public final ImageView image;
    protected Membership2 model;

    protected ModelImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.image = image;
    }
    public abstract void setItem(Membership2 Item);

}
