/*
 * Colors a value label according to the bound user's gender. setUser stores the User and sets bit
 * 1, z() sets bit 2, and l() recomputes the color whenever either bit is set. Only valueView's
 * text color is changed here; the other views are passed to the superclass but not written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

public class UserInfoBinding extends UserProfileBinding2 {

    private static final androidx.databinding.n_2.i_2 includedLayouts = null;
    /**
     * Ids fill slots 2 to 4; slots 0 and 1, the details container and the value view, are found by
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = ~0L;

    static {
        sViewsWithIds.put(R.id.user_info_layout, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.value, 4);
    }

    public UserInfoBinding(@NonNull e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.n_2.C(bindingComponent, view, 5, includedLayouts, sViewsWithIds));
    }

    @Override
    protected boolean D(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean M(int variableId, Object obj) {
        boolean z = false;
        // Variable id 49 is the user; other ids return false.
        if (49 == variableId) {
            setUser((User) obj);
            z = true;
        }
        return z;
    }

    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        d(49);
        super.H();
    }

    @Override
    protected void l() {
        long dirtyFlags;
        int textColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.user;
        boolean isGenderZero = false;
        if ((dirtyFlags & 3) != 0) {
            Profile profile = null;
            if (user != null) {
                profile = user.getProfile();
            }
            // The value text color follows the profile's gender value
            if ((profile != null ? profile.getGender() : 0) == 0) {
                isGenderZero = true;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= (isGenderZero ? 8L : 4L);
            }
            // The chosen color resource id is passed to n_2.t along with valueView, and the int it
            // returns is applied below.
            textColor = androidx.databinding.n_2.t(this.valueView, isGenderZero ? R.color.pink_secondary : R.color.blue_450);
        } else {
            // When neither bit is set the color stays 0, but it is not applied because the same
            // check guards setTextColor.
            textColor = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.valueView.setTextColor(textColor);
        }
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void z() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        H();
    }

    private UserInfoBinding(e_2 bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ConstraintLayout) objects[2], (ImageView) objects[4], (LinearLayout) objects[0], (TextView) objects[3], (TextView) objects[1]);
        detailsContainer.setTag(null);
        valueView.setTag(null);
        L(view);
        z();
    }
}
