/*
 * Keeps a list item's text view in step with two bound values: a user, whose profile gender picks
 * the text view's background drawable, and an item model, whose value becomes the text. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the parts whose bits were set. invalidateAll
 * marks a full rebind, which updates both the background and the text.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewBackgroundUtils;

import com.cyvitec.sm.model.FormUi;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

import drawables.DrawableLoader;

public class GenderBadgeBinding extends UserListItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1: user, 0x2: item model, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public GenderBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: slot 0 is the root ConstraintLayout and slot 1 is the
        // name text view handed to the superclass.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GenderBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll gives the views their first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 49 is routed to setUser and 43 to setItemModel; any other ID returns false,
        // so the caller knows this binding did not apply it.
        if (49 == variableId) {
            setUser((User) variable);
        }
        else if (43 == variableId) {
            setItemModel((FormUi.Value) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Stores into the superclass field user and sets bit 0x1; setItemModel does the same with
        // listItem and bit 0x2.
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setItemModel(@Nullable FormUi.Value ItemModel) {
        this.listItem = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one synchronized step means a setter that runs
            // meanwhile leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormUi.Value itemModel = listItem;
        boolean genderIsZero = false;
        User user = this.user;
        String name = null;
        Profile userProfile = null;
        int gender = 0;
        Drawable drawable = null;

        // Mask 0x5 covers the user bit and the full-rebind bit. A null user or profile leaves
        // gender at 0, so a null user, for example, gets the drawable chosen for gender zero.
        if ((dirtyFlags & 0x5L) != 0) {

            if(user != null)
            {
                userProfile = user.getProfile();
            }
            if(userProfile != null)
            {
                gender = userProfile.getGender();
            }
            genderIsZero = gender == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(genderIsZero) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Of the two drawable resources, the first is used when gender is 0 and the second for
            // any other value.
            drawable = DrawableLoader.getDrawable(nameText.getContext(), genderIsZero ? 2131231334 : 2131231333);
        }
        // Mask 0x6 covers the item-model and full-rebind bits; a null item model leaves name null,
        // and that null is what setTextIfChanged receives.
        if ((dirtyFlags & 0x6L) != 0) {

            if(itemModel != null)
            {
                name = itemModel.getValue();
            }

        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBackgroundUtils.setBackground(this.nameText, drawable);

        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewUtils.setTextIfChanged(this.nameText, name);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
