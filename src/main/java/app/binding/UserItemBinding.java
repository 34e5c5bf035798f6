/*
 * Binds a message row from four variables. setName, setLabel, setUser and setProfile each store a
 * value, set one dirty bit and request a rebind. executeBindings takes and clears the bits, then
 * refreshes only the views whose inputs changed. The thumbnail comes from the name string and a
 * formatted headline from the label. The message text, send time and two visibilities come from
 * the MessageUi, and the bio background from the User. The bits are 0x1 name, 0x2 label, 0x4 user,
 * 0x8 profile and 0x10 full invalidation.
 */
package app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.User;

import app.binding.adapters.TextViewUtils;
import app.messaging.MessageUi;
import app.config.UtilityMethods;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserItemBinding extends ProfileDetailBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only actionimage is mapped by id, to slot 6 of the 7-slot bindings array. Slots 0 to 5 hold
   * the views this class updates.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.actionimage, 6);
  }

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;

  public UserItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (CircleImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (EmojiTextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.infoLayout.setTag(null);
    this.nameText.setTag(null);
    this.bioText.setTag(null);
    this.ageText.setTag(null);

    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14 and 0x18), so every
      // view is refreshed.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }
  public void setUser(User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setProfile(MessageUi Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  public void setName(String Name) {
    // The name string is stored in mImageUrl and later loaded into avatarImage as a thumbnail.
    this.mImageUrl = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  public void setLabel(String Label) {
    // The label is stored in mHeadline and later formatted into nameText.
    this.mHeadline = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        // Ids 48, 51, 23 and 44 map to the name, label, user and profile setters; any other id
        // returns false.
        if (48 == variableId) {
            setName((String) variable);
        }
        else if (51 == variableId) {
            setLabel((String) variable);
        }
        else if (23 == variableId) {
            setUser((User) variable);
        }
        else if (44 == variableId) {
            setProfile((MessageUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mImageUrl;
        java.lang.String label = mHeadline;
        com.cyvitec.sm.model.User user = mUser;
        MessageUi profile = mProfile;
        java.lang.String profileMessageText = null;
        // The headline string resource is formatted with label as its argument, and only when bit
        // 0x2 or 0x10 is set.
        java.lang.String nameTextHeadline = (dirtyFlags & 0x12L) != 0 ? nameText.getResources().getString(2131952330, label) : null;
        java.lang.String profileSendDatetimeText;
        int ageTextVisibility;
        Spanned parseHtmlMessage;
        int infoLayoutVisibility;
        if ((dirtyFlags & 0x18L) != 0) {
            boolean profileShowDate;
            boolean profileShowSeen;
            // With a null profile both flags stay false, which hides infoLayout and ageText, and
            // the message stays null when it reaches parseHtml.
            if (profile != null) {
                profileSendDatetimeText = profile.getSendDatetimeText();
                profileShowSeen = profile.isShowSeen();
                profileMessageText = profile.getMessage();
                profileShowDate = profile.isShowDate();
            }
            else {
                profileSendDatetimeText = null;
                profileShowDate = false;
                profileShowSeen = false;
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if(profileShowSeen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(profileShowDate) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // GONE, unlike INVISIBLE, removes the view from layout. For example, showSeen false
            // collapses infoLayout, so the row takes less space.
            infoLayoutVisibility = ((profileShowSeen) ? (View.VISIBLE) : (View.GONE));
            // parseHtml runs on every profile rebind, including with a null message when no
            // profile is set.
            parseHtmlMessage = UtilityMethods.INSTANCE.parseHtml(profileMessageText);
            ageTextVisibility = ((profileShowDate) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            profileSendDatetimeText = null;
            infoLayoutVisibility = 0;
            parseHtmlMessage = null;
            ageTextVisibility = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 covers only the name bit and full invalidation, so a change of label, user or
            // profile does not reload the thumbnail.
            ViewBindingUtils.loadThumbnail(avatarImage, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
            // bioText receives the parsed message and ageText the send time, each through
            // setTextIfChanged.
            TextViewUtils.setTextIfChanged(bioText, parseHtmlMessage);
            TextViewUtils.setTextIfChanged(ageText, profileSendDatetimeText);
            this.ageText.setVisibility(ageTextVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewUtils.setTextIfChanged(nameText, nameTextHeadline);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The bio background depends only on the User and is refreshed under 0x14. It is
            // passed null when no user has been set.
            ViewBindingUtils.setGenderBackground(bioText, user);
        }
    }
}
