/*
 * Abstract data-binding base for a user profile card that exposes a menu button, age, height and
 * city rows and the name text. It also holds the user and gender variables that a subclass binds.
 * setUser is abstract, so the implementation controls how a new user marks the views for
 * rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.User;

public abstract class UserProfileBinding3 extends androidx.databinding.ViewDataBinding {

    public final ImageButton menuButton;

    public final LinearLayout ageRow;

    public final LinearLayout heightRow;

    public final LinearLayout cityRow;

    public final TextView nameText;

    protected UserProfileBinding3(Object bindingComponent, View root, int localFieldCount, ImageButton menuButton, LinearLayout ageRow, LinearLayout heightRow, LinearLayout cityRow, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
        this.ageRow = ageRow;
        this.heightRow = heightRow;
        this.cityRow = cityRow;
        this.nameText = nameText;
    }

    public abstract void setUser(User user);

    protected User user;

    protected SMGender gender;
}
