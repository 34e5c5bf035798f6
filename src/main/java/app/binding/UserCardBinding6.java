/*
 * Abstract holder for a user card layout. It exposes an image, two LinearLayouts and the name text
 * view as public fields, plus the protected User that subclasses such as UserGenderBinding read
 * when binding. The constructor forwards the binding arguments to ViewDataBinding and stores each
 * view by position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public abstract class UserCardBinding6  extends ViewDataBinding {


    public final ImageView image;
    public final LinearLayout infoLayout;
    public final LinearLayout detailLayout;
    public final TextView nameText;
    protected User user;

    protected UserCardBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , LinearLayout infoLayout
        , LinearLayout detailLayout
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.image = image;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.nameText = nameText;
    }

}
