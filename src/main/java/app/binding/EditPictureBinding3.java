/*
 * Abstract data-binding base that holds ten views and three protected variables for a
 * picture-editing layout. The views are three RelativeLayouts, three ImageViews, three TextViews
 * and a ConstraintLayout. The constructor passes the binding component, root and local field count
 * to ViewDataBinding. It then stores each view as a final field that callers reach directly.
 * Subclasses implement the two abstract setters that fill the variables and bind them into the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.ListPictures;
import com.cyvitec.sm.model.PictureManaged;
import com.cyvitec.sm.ui.editpicture.EditPictureActivity.OptionsClickListener;

public abstract class EditPictureBinding3 extends ViewDataBinding {
    public final TextView captionView;
    public final RelativeLayout firstRow;
    public final ImageView primaryImage;
    public final ConstraintLayout root;
    public final RelativeLayout secondRow;
    public final ImageView secondaryImage;
    public final TextView subtitleView;
    public final TextView titleView;
    public final RelativeLayout thirdRow;
    public final ImageView tertiaryImage;
    /**
     * The three protected variables are left for subclasses to assign. This class declares setters
     * only for a handler and a picture, and never reads any of them itself.
     */
    protected OptionsClickListener editPictureHandler;
    protected PictureManaged managedPicture;
    protected ListPictures.Data.Picture picture;

    public abstract void setEditPictureHandler(OptionsClickListener optionsClickListener);

    public abstract void setPictureItem(ListPictures.Data.Picture picture);

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * in this exact order. _localFieldCount is the number of observable fields the subclass
     * tracks.
     */
    protected EditPictureBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage, ConstraintLayout root, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, TextView titleView, TextView subtitleView, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.root = root;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }
}
