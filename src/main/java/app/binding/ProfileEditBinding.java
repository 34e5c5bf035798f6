/*
 * Binds a MessageThread and a Boolean flag onto a profile layout. The bound values are the other
 * user's name, age, headline, picture, country flag and gender colour, the reply controls, and
 * which of a payment panel or a list is shown. setViewModel and setFlag each mark their own dirty
 * bit and request a rebind. executeBindings takes the bits under a lock, computes each group only
 * when its bit or the full-rebind bit is pending, and writes the two view groups separately. The
 * gender given to setGender is stored but feeds no bound value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewUtils;
import app.messaging.MessageThread;
import app.messaging.UserProfileMessagingUi;

import com.cyvitec.sm.annotations.defs.SMGender;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditBinding extends ProfileFormBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Bit 0x2: view model changed, bit 0x4: flag changed, bit 0x8: full rebind requested
  private long mDirtyFlags = -1L;

  private final TextView titleText;
  private final TextView summaryText;

  static {
    // Seven views with no binding expression are mapped to slots 11 to 17 for the inherited
    // fields.
    VIEW_IDS.put(2131362663, 11);
    VIEW_IDS.put(2131362393, 12);
    VIEW_IDS.put(2131362394, 13);
    VIEW_IDS.put(2131362395, 14);
    VIEW_IDS.put(2131362396, 15);
    VIEW_IDS.put(2131362575, 16);
    VIEW_IDS.put(2131362051, 17);
  }

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass constructor parameters, since that is what places
    // each view in its field.
    super(bindingComponent, root, 0, (View) bindings[17], (Button) bindings[9], (ConstraintLayout) bindings[0], (EditText) bindings[8], (ConstraintLayout) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[12], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (CircleImageView) bindings[3], (EmojiTextView) bindings[7], (LinearLayout) bindings[16], (RelativeLayout) bindings[11], (RecyclerView) bindings[1], (TextView) bindings[10]);
    this.saveButton.setTag(null);
    this.container.setTag(null);
    this.searchField.setTag(null);
    this.paymentContainer.setTag(null);
    this.icon.setTag(null);
    this.photo.setTag(null);
    this.subtitle.setTag(null);
    // The title and summary text views are private fields of this class rather than part of the
    // shared superclass fields.
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.summaryText = (TextView) bindings[6];
    this.summaryText.setTag(null);
    this.list.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Starts at 0 (VISIBLE) and stays there when the view model bit is clear; in that case it is
    // never written.
    int titleVisibility = 0;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MessageThread viewModel = this.viewModel;
    Boolean flag = this.flag;
    String unableToReplyMessage = null;
    // Mask 0xa is the view model bit 0x2 plus the full-rebind bit 0x8.
    long viewModelChanged = dirtyFlags & 0xaL;
    String userName;
    String headline;
    int replyVisibility;
    String ageText;
    String pictureUrl;
    int genderColor;
    String countryCode;
    if (viewModelChanged != 0L) {
      UserProfileMessagingUi them;
      boolean canReply;
      String message;
      if (viewModel != null) {
        them = viewModel.getThem();
        canReply = viewModel.getCanReply();
        message = viewModel.getUnableToReplyMessage();
      } else {
        message = null;
        them = null;
        canReply = false;
      }
      if (viewModelChanged != 0L) {
        // 2176 is 0x880 and 1088 is 0x440. These bits only record the branch taken; neither mask
        // 0xa nor 0xc reads them.
        dirtyFlags |= canReply ? 2176L : 1088L;
      }
      int age;
      if (them != null) {
        countryCode = them.getCountryCode();
        userName = them.getUserName();
        pictureUrl = them.getPrimaryPictureUrl();
        genderColor = them.getGenderCode();
        age = them.getAge();
        headline = them.getHeadline();
      } else {
        // With no thread or no other user, every field falls back to null or 0, so the age text
        // becomes "0".
        countryCode = null;
        headline = null;
        userName = null;
        pictureUrl = null;
        genderColor = 0;
        age = 0;
      }
      // When a reply is possible, the unable-to-reply title is GONE (8) and the reply controls are
      // VISIBLE (0); otherwise it is the reverse.
      titleVisibility = canReply ? 8 : 0;
      if (canReply) {
        replyVisibility = 0;
      } else {
        replyVisibility = 8;
      }
      // "%s" renders the boxed int in decimal, so an age of 27 becomes "27".
      ageText = String.format("%s", Integer.valueOf(age));
      // The message is kept even when a reply is possible; the title is simply hidden then.
      unableToReplyMessage = message;
    } else {
      countryCode = null;
      ageText = null;
      pictureUrl = null;
      headline = null;
      userName = null;
      replyVisibility = 0;
      genderColor = 0;
    }
    // Mask 0xc is the flag bit 0x4 plus the full-rebind bit.
    long flagChanged = dirtyFlags & 0xcL;
    int paymentVisibility;
    int listVisibility;
    if (flagChanged != 0L) {
      // safeUnbox turns a null flag into false, so an unset flag shows the list and hides the
      // payment panel.
      boolean isFlagSet = safeUnbox(flag);
      if (flagChanged != 0L) {
        dirtyFlags |= isFlagSet ? 32L : 16L;
      }
      boolean isFlagUnset = !isFlagSet;
      // When the flag is true, the payment panel is VISIBLE and the list GONE; when false, the
      // opposite.
      paymentVisibility = isFlagSet ? 0 : 8;
      // 512 and 256 record the inverted branch in the same way and are not read again.
      dirtyFlags = (dirtyFlags & 0xcL) != 0L ? dirtyFlags | (isFlagUnset ? 512L : 256L) : dirtyFlags;
      listVisibility = isFlagUnset ? 0 : 8;
    } else {
      paymentVisibility = 0;
      listVisibility = 0;
    }
    // Each view group is written only when its own input or a full rebind is pending, so setting
    // only the flag leaves the profile views untouched.
    if ((dirtyFlags & 0xaL) != 0L) {
      this.saveButton.setVisibility(replyVisibility);
      this.searchField.setVisibility(replyVisibility);
      BindingAdapters.setFlagImage(this.icon, countryCode);
      BindingAdapters.loadCircleImage(this.photo, pictureUrl);
      TextViewUtils.setTextIfChanged(this.subtitle, headline);
      TextViewUtils.setTextIfChanged(this.titleText, userName);
      // The gender code is used directly as a colour int; it is 0 when there is no user.
      this.titleText.setTextColor(genderColor);
      TextViewUtils.setTextIfChanged(this.summaryText, ageText);
      TextViewUtils.setTextIfChanged(this.title, unableToReplyMessage);
      this.title.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      this.paymentContainer.setVisibility(paymentVisibility);
      this.list.setVisibility(listVisibility);
    }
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
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Ids 15, 28 and 19 select gender, view model and flag; any other id returns false.
      if (15 == variableId) {
          setGender((SMGender) variable);
      } else if (28 == variableId) {
          setViewModel((MessageThread) variable);
      } else if (19 == variableId) {
          setFlag((Boolean) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setGender(SMGender gender) {
      // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
      // does not read it.
      this.gender = gender;
  }

  public void setFlag(Boolean flag) {
    this.flag = flag;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public void setViewModel(MessageThread viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 alone matches both masks 0xa and 0xc, so the first pass after construction writes
      // every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
