/*
 * Fills an avatar card from a notification model: a badge, the background colour of the inner
 * layout, a name, a status line and the avatar image. setUserDetails stores the model, sets a bit
 * in mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits, derives each value through null-checked reads, and then pushes the values
 * into the views. mDirtyFlags is the state shared between the setters and the binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class UserAvatarBindingImpl extends AvatarBaseBinding {

    /**
     * Both stay null because this layout has no included layouts and no id-only views, so every
     * slot that mapBindings fills comes from a bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six slots: slot 0 is the root card and slots 1 to
        // 5 are the bound children passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // mapBindings found these views by their tags; clearing each tag afterwards frees it, and
        // setRootTag then stores this binding on the root view.
        this.avatarBadge.setTag(null);
        this.avatarLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Queues a first full binding pass for the new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 falls inside the 0x6
                // mask that executeBindings tests, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use; any set bit, including the initial -1,
            // means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that this binding has no such
        // variable. A value of the wrong type for a known id throws ClassCastException.
        if (15 == variableId) {
            setGender((com.cyvitec.sm.annotations.defs.SMGender) variable);
        }
        else if (29 == variableId) {
            setUserDetails((com.cyvitec.sm.model.Notification2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGender(@Nullable com.cyvitec.sm.annotations.defs.SMGender Gender) {
        this.mGender = Gender;
    }
    public void setUserDetails(@Nullable com.cyvitec.sm.model.Notification2 UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; executeBindings rebinds on it through the 0x6
            // mask.
            mDirtyFlags |= 0x2L;
        }
        // Id 29 is the same id that setVariable routes to this setter, so observers of that
        // property are told of the change.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int userDetailsCustomUserUserNameIsEmptyJavaLangStringBooleanViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a setter that runs during
            // the pass sets a fresh bit that triggers the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rootLayoutBackgroundColor = 0;
        java.lang.String userDetailsCustomUserUserName = null;
        boolean userDetailsCustomUserUserNameIsEmpty = false;
        com.cyvitec.sm.model.Notification2 userDetails = mUserDetails;
        boolean custom19dp = false;
        com.cyvitec.sm.model.Notification2.Custom userDetailsCustom = null;
        com.cyvitec.sm.model.Notification2.Custom.User2 userDetailsCustomUser = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves every derived value at its default: used is false, there is
                // no user name and isEmpty is false, so the status line stays visible with no
                // text.
                if (userDetails != null) {
                    // read userDetails.custom
                    userDetailsCustom = userDetails.getCustom();
                    // read userDetails.used
                    custom19dp = userDetails.getUsed();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(custom19dp) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Each link of the chain custom, user, userName is read only when the one before
                // it is non-null. The background colour below picks the first of two colour
                // resources when used is true, and the second otherwise.
                if (userDetailsCustom != null) {
                    // read userDetails.custom.user
                    userDetailsCustomUser = userDetailsCustom.getUser();
                }

                // background colour depends on userDetails.used
                rootLayoutBackgroundColor = getColorFromResource(avatarLayout, custom19dp ? 2131099828 : 2131099694);


                if (userDetailsCustomUser != null) {
                    // read userDetails.custom.user.userName
                    userDetailsCustomUserUserName = userDetailsCustomUser.getUserName();
                }


                // Example: userName "" gives isEmpty true, so the line becomes GONE; "abc" gives
                // VISIBLE; a null name leaves isEmpty false, so the line stays VISIBLE.
                if (userDetailsCustomUserUserName != null) {
                    // read userDetails.custom.user.userName.isEmpty()
                    userDetailsCustomUserUserNameIsEmpty = userDetailsCustomUserUserName.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userDetailsCustomUserUserNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read userDetails.custom.user.userName.isEmpty() ? View.GONE : View.VISIBLE
                userDetailsCustomUserUserNameIsEmptyJavaLangStringBooleanViewVISIBLEViewGONE = ((userDetailsCustomUserUserNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All views are written together whenever either bit of 0x6 is set. The helper methods
        // receive the whole model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingUtils.setProfileIcon(this.avatarBadge, userDetails);
            // The colour int is wrapped in a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.avatarLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            ViewBindingUtils.bindUserName(this.nameText, userDetails);
            TextViewBindingAdapter.setText(this.statusText, userDetailsCustomUserUserName);
            this.statusText.setVisibility(userDetailsCustomUserUserNameIsEmptyJavaLangStringBooleanViewVISIBLEViewGONE);
            ViewBindingUtils.setStyleByGender(this.statusText, userDetails);
            ViewBindingUtils.setAvatarImage(this.avatarImage, userDetails);
        }
    }
}
