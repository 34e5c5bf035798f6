/*
 * Abstract data-binding base for a profile header that exposes a close button, two rows and a
 * circular avatar. It also holds the member and gender variables that a subclass binds. setMember
 * is abstract, so each implementation decides how a new member marks its views for rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cyvitec.sm.annotations.defs.SMGender;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding3 extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;

    public final LinearLayout topRow;

    public final LinearLayout bottomRow;

    public final CircleImageView avatar;

    protected ProfileHeaderBinding3(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, LinearLayout topRow, LinearLayout bottomRow, CircleImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.avatar = avatar;
    }

    public abstract void setMember(com.cyvitec.sm.model.ProfileModels.UserProfile member);

    protected com.cyvitec.sm.model.ProfileModels.UserProfile member;

    protected SMGender gender;
}
