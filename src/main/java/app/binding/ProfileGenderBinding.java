/*
 * Binds a User onto a profile summary layout. The only bound value is the text colour of the
 * status view, chosen by whether the user's profile gender is 0. setUser stores the user, marks
 * bit 0x1 and requests a rebind. executeBindings takes the bits under a lock and recolours the
 * view when the user or a full rebind is pending. An include in slot 3 is bound once in the
 * constructor with SingleButtonBinding.bind and is not used afterwards.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

public class ProfileGenderBinding extends ProfileSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Bit 0x1: user changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    // Five views with no binding expression are mapped to slots 4 to 8 for the inherited fields.
    VIEW_IDS.put(2131362526, 4);
    VIEW_IDS.put(2131362524, 5);
    VIEW_IDS.put(2131362522, 6);
    VIEW_IDS.put(2131362932, 7);
    VIEW_IDS.put(2131362083, 8);
  }

  private final LinearLayout contentRow;
  private final SingleButtonBinding avatarInclude;

  public ProfileGenderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }

  private ProfileGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[7]);
    this.actionRow.setTag(null);
    this.statusView.setTag(null);
    this.contentRow = (LinearLayout) bindings[0];
    this.contentRow.setTag(null);
    // When slot 3 holds no view, bind is skipped and the field stays null.
    this.avatarInclude = (bindings[3] != null) ? SingleButtonBinding.bind((View) bindings[3]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    User user = this.user;
    int statusColor = 0;
    long userChanged = dirtyFlags & 3L;
    if (userChanged != 0L) {
      Profile profile;
      if (user != null) {
        profile = user.getProfile();
      } else {
        profile = null;
      }
      // A null user or null profile counts as gender 0, the same as a profile whose gender is 0.
      boolean genderZero = (profile != null ? profile.getGender() : 0) == 0;
      if (userChanged != 0L) {
        // Bits 8 and 4 only record which branch was taken; mask 3 never reads them.
        dirtyFlags |= genderZero ? 8L : 4L;
      }
      // The colour is resolved through the status view; one colour resource is used for gender 0
      // and another for any other value.
      statusColor = getColorFromResource(this.statusView, genderZero ? 2131100265 : 2131099794);
    }
    // When no bit is pending, statusColor stays 0, but it is never written then.
    if ((dirtyFlags & 3L) != 0L) {
      this.statusView.setTextColor(statusColor);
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
      // Variable id 49 is the user; any other id returns false.
      if (49 == variableId) {
          setUser((User) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setUser(User user) {
    this.user = user;
    synchronized (this) {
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
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is within mask 3, so the first pass after construction sets the colour.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
