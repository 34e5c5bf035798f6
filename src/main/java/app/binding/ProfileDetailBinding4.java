/*
 * Concrete data binding for a message-thread row built from a MessageThread and its participant.
 * It fills an avatar, an online badge, an unread counter, a status line and a user name, then
 * styles them by deleted, online and thread state. setMessageThread stores the thread, sets dirty
 * bit 2 and requests a rebind; invalidateAll sets bit 4. executeBindings snapshots and clears the
 * mask under the lock. When bit 2 or 4 is set, it derives every value first and then writes all
 * views in one pass. setGender stores its value without setting any dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;
import app.messaging.MessageThread;
import app.messaging.UserProfileMessagingUi;

import com.cyvitec.sm.R;
import com.cyvitec.sm.annotations.defs.SMGender;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileDetailBinding4 extends ProfileHeaderBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // separator has an id but no binding tag, so it is mapped into slot 6. Slots 0 to 5 are
        // tagged views.
        sViewsWithIds.put(R.id.separator, 6);
    }

    public ProfileDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (CircleImageView) bindings[1]);
        // This all-ones value is replaced by bit 4 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.badge.setTag(null);
        this.name.setTag(null);
        this.age.setTag(null);
        this.location.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 selects gender and 28 selects the thread. Each value must match its cast, and other
        // ids return false.
        if (15 == variableId) {
            setGender((SMGender) variable);
            return true;
        } else if (28 != variableId) {
            return false;
        } else {
            setMessageThread((MessageThread) variable);
            return true;
        }
    }

    public void setGender(SMGender gender) {
        this.gender = gender;
    }

    public void setMessageThread(MessageThread messageThread) {
        this.viewModel = messageThread;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean viewModelThemIsOnline;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageThread messageThread = this.viewModel;
        String viewModelThemPrimaryPictureUrl = null;
        String statusText = null;
        String unreadCountText = null;
        int viewModelThemGenderColor = 0;
        boolean viewModelThemIsDeleted = false;
        String viewModelThemUserName = null;
        int onlineBadgeVisibility = 0;
        int unreadCountVisibility = 0;
        // Mask 6 joins bit 2 from setMessageThread and bit 4 from invalidateAll.
        long dirtyFlags2 = dirtyFlags & 6;
        if (dirtyFlags2 != 0) {
            String lastMessageDatetimeText = null;
            UserProfileMessagingUi them = null;
            String lastMessageType = null;
            int unreadCount = 0;
            // With a null thread the defaults stay in place: null texts from the thread, an unread
            // count of 0 and no participant.
            if (messageThread != null) {
                lastMessageDatetimeText = messageThread.getLastMessageDatetimeText();
                them = messageThread.getThem();
                lastMessageType = messageThread.getLastMessageType();
                unreadCount = messageThread.getUnread();
            }
            if (them != null) {
                viewModelThemIsDeleted = them.isDeleted();
                viewModelThemUserName = them.getUserName();
                viewModelThemPrimaryPictureUrl = them.getPrimaryPictureUrl();
                // The int from getGenderCode is later used directly as the text color of location.
                viewModelThemGenderColor = them.getGenderCode();
                viewModelThemIsOnline = them.isOnline();
            } else {
                viewModelThemIsOnline = false;
            }
            if (dirtyFlags2 != 0) {
                dirtyFlags |= viewModelThemIsOnline ? 64L : 32L;
            }
            // The status is the profile_detail_status string resource formatted with the last
            // message type and time, either of which may be null.
            statusText = this.age.getResources().getString(R.string.profile_detail_status, lastMessageType, lastMessageDatetimeText);
            boolean hasUnread = unreadCount > 0;
            // String.format without a locale uses the default locale. For example, an unread count
            // of 3 gives "3", and 0 gives "0" even though the counter is then hidden.
            unreadCountText = String.format("%d", Integer.valueOf(unreadCount));
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= hasUnread ? 16L : 8L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The badge shows only when the participant is
            // online. The counter shows only when unread is above 0: an unread count of 2 shows
            // it, while 0 removes it from layout.
            onlineBadgeVisibility = viewModelThemIsOnline ? 0 : 8;
            unreadCountVisibility = hasUnread ? 0 : 8;
        }
        if ((dirtyFlags & 6) != 0) {
            // The helpers that take the whole thread receive null when no thread is set.
            ViewBindingUtils.setHighlightBackground(this.container, messageThread);
            this.badge.setVisibility(onlineBadgeVisibility);
            // In this binding, name shows the unread count, age shows the status line and location
            // shows the user name.
            TextViewUtils.setTextIfChanged(this.name, unreadCountText);
            this.name.setVisibility(unreadCountVisibility);
            TextViewUtils.setTextIfChanged(this.age, statusText);
            ViewBindingUtils.setStrikethrough(this.age, viewModelThemIsDeleted);
            ViewBindingUtils.setTextColorForState(this.age, messageThread);
            ViewBindingUtils.setBoldIfActive(this.age, messageThread);
            TextViewUtils.setTextIfChanged(this.location, viewModelThemUserName);
            // This is applied on every pass, so with no participant the text color is 0.
            this.location.setTextColor(viewModelThemGenderColor);
            ViewBindingUtils.setStrikethrough(this.location, viewModelThemIsDeleted);
            ViewBindingUtils.loadThumbnail(this.avatar, viewModelThemPrimaryPictureUrl);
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
            // This replaces the mask with bit 4, which the mask of 6 in executeBindings accepts.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
