/*
 * Abstract binding for an edit-picture screen. It keeps the two image views, the constraint
 * container and the toolbar resolved by a subclass, plus a click handler that subclasses store
 * through setHandler and attach to views when bindings execute.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.ui.editpicture.EditPictureActivity;

public abstract class EditPictureBindingBase extends ViewDataBinding {

    protected EditPictureActivity.OptionsClickListener handler;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final ConstraintLayout container;

    public final Toolbar toolbar;

    protected EditPictureBindingBase(Object bindingComponent, View root_, int localFieldCount
        , ImageView imageLeft
        , ImageView imageRight
        , ConstraintLayout container
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.container = container;
        this.toolbar = toolbar;
    }
    public abstract void setHandler(@Nullable EditPictureActivity.OptionsClickListener handler);
}
