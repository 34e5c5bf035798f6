/*
 * Colours a user card's name text according to the user's profile gender. The public constructor
 * maps five slots: slots 2 to 4 are found by view id and passed to UserCardBinding6 as the two
 * layouts and the image, slot 1 is nameText and slot 0 is the container. setUser stores the user,
 * marks bit 0x1 and requests a rebind. executeBindings then reads the profile's gender and picks
 * one of two colour resources for nameText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

public class UserGenderBinding extends UserCardBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362526, 2);
        sViewsWithIds.put(2131362527, 3);
        sViewsWithIds.put(2131362524, 4);
    }
    private final LinearLayout container;

    /**
     * Bit 0x1 marks a new user and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserGenderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 49 sets the user. Any other id returns false.
        if (49 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a concurrent setUser for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Profile userDotProfile = null;
        boolean userDotProfileGenderEquals0 = false;
        User User = user;
        int nameTextColor = 0;
        int userProfileGender = 0;

        // A null user or a null profile yields gender 0, the same as a profile that reports 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (User != null) {
                userDotProfile = User.getProfile();
            }


            userProfileGender = ((userDotProfile) != null) ? (userDotProfile.getGender()) : (0);


            // For example, gender 0 selects the first colour resource, while gender 1 or any other
            // non-zero value selects the second. The branch is also recorded as local bit 0x8 or
            // 0x4.
            userDotProfileGenderEquals0 = (userProfileGender) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(userDotProfileGenderEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            nameTextColor = userDotProfileGenderEquals0 ? getColorFromResource(nameText, 2131100265) : getColorFromResource(nameText, 2131099794);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the text colour changes; this class never sets the name text itself.
            this.nameText.setTextColor(nameTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the bits with 0x2, which the 0x3 mask around the colour update accepts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Slot order follows UserCardBinding6's constructor: image, info layout, detail layout, name
     * text. The name text and the container lose their tags, while the three views found by id
     * keep theirs.
     */
    private UserGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
