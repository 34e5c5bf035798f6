/*
 * Concrete data binding that shows the other participant of a MessageThread as a name and a round
 * avatar thumbnail. setPictureItem stores the thread in mViewModel, sets dirty bit 1 and requests
 * a rebind. executeBindings snapshots and clears the mask under the lock. When bit 1 or 2 is set,
 * it reads getThem() and pushes the user name and primary picture URL into nameView and
 * avatarView. A null thread or null participant sends null for both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;
import app.messaging.MessageThread;
import app.messaging.UserProfileMessagingUi;

import de.hdodenhof.circleimageview.CircleImageView;

public class PictureItemBinding extends ProfileHeaderBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout root;

    public PictureItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the view array. With no id map, slots 0 to 2 all come from tagged
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PictureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds the name text and slot 1 the avatar, following the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (CircleImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 28 is this variable's id. The value must be a MessageThread or the cast throws.
        if (28 == variableId) {
            setPictureItem((MessageThread) variable);
            return true;
        }
        return false;
    }

    public void setPictureItem(MessageThread pictureItem) {
        this.mViewModel = pictureItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelThemPrimaryPictureUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageThread messageThread = this.mViewModel;
        String viewModelThemUserName = null;
        // Mask 3 covers bit 1 from setPictureItem and bit 2 from invalidateAll, so the first pass
        // after construction binds even with no thread set.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            UserProfileMessagingUi them = messageThread != null ? messageThread.getThem() : null;
            if (them != null) {
                viewModelThemUserName = them.getUserName();
                viewModelThemPrimaryPictureUrl = them.getPrimaryPictureUrl();
            } else {
                viewModelThemPrimaryPictureUrl = null;
            }
        } else {
            viewModelThemPrimaryPictureUrl = null;
        }
        if (dirtyFlags2 != 0) {
            TextViewUtils.setTextIfChanged(this.nameView, viewModelThemUserName);
            ViewBindingUtils.loadThumbnail(this.avatarView, viewModelThemPrimaryPictureUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask with bit 2, which still selects the full bind in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
