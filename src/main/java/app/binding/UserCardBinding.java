/*
 * Fills a device-session card from a DeviceSessionUi. setProfile stores the object, sets bit 0x1
 * and asks for a rebind. On that pass, executeBindings reads the name, last-seen text, location,
 * online state, icon and capability string, and writes them into the card's views. The online
 * state sets the avatar's visibility, and a capability string equal to "isDesktop" chooses which
 * of two dimension resources becomes the avatar's bottom margin.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.DeviceSessionUi;

import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;

public class UserCardBinding extends UserCardBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts noIncludes = null;
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Index 6 is the only slot located by view id here. Slots 0 to 5 are read below as the root
    // and the five bound views.
    viewIds.put(R.id.rootLayout, 6);
  }
  private final ConstraintLayout rootLayout2;

  public UserCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, noIncludes, viewIds));
  }

  private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.avatarImage.setTag(null);
    this.badgeImage.setTag(null);
    this.nameText.setTag(null);
    this.ageText.setTag(null);
    this.locationText.setTag(null);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the unnamed flag 1, and it passes the 0x3 test, so the first pass runs with
        // whatever profile is set, even null.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 10 is accepted. A non-null value that is not a DeviceSessionUi fails the
      // cast with ClassCastException.
      if (10 == variableId) {
        setProfile((DeviceSessionUi) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setProfile(DeviceSessionUi Profile) {
    this.deviceSession = Profile;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock. A setProfile that arrives during this pass
      // sets them again and requests another rebind.
      mDirtyFlags = 0;
    }
    DeviceSessionUi profile = this.deviceSession;
    float avatarImageBottomMargin = 0f;
    java.lang.String deviceSessionDeviceName = null;
    Drawable deviceSessionGetDeviceTypeDrawableRes = null;
    boolean deviceSessionIsOnline = false;
    boolean deviceSessionIsDesktop = false;
    java.lang.String deviceSessionDeviceType = null;
    int avatarImageVisibility = 0;
    java.lang.String deviceSessionCountryName = null;
    java.lang.String deviceSessionLastUpdateTime = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null profile the defaults stand: null texts and icon, offline so the avatar is
        // INVISIBLE, and not desktop so the second dimension is used.
        if (profile != null) {
          deviceSessionLastUpdateTime = profile.getLastSeenText();
          deviceSessionDeviceName = profile.getName();
          deviceSessionIsOnline = profile.isOnline();
          deviceSessionGetDeviceTypeDrawableRes = profile.getIcon();
          deviceSessionCountryName = profile.getLocationText();
          deviceSessionDeviceType = profile.getCapabilities();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(deviceSessionIsOnline) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // INVISIBLE rather than GONE keeps the avatar's space in the layout while offline.
        avatarImageVisibility = ((deviceSessionIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

        // The comparison is exact and case-sensitive. A null capability string counts as not
        // desktop and is never dereferenced.
        deviceSessionIsDesktop = ((deviceSessionDeviceType != null) ? (deviceSessionDeviceType.equals("isDesktop")) : (false));
      if((dirtyFlags & 0x3L) != 0) {
        if(deviceSessionIsDesktop) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // For example, getCapabilities returning "isDesktop" takes the first resource, while any
        // other value, or null, takes the second.
        avatarImageBottomMargin = ((deviceSessionIsDesktop) ? (avatarImage.getResources().getDimension(2131165818)) : (avatarImage.getResources().getDimension(2131165824)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.avatarImage.setVisibility(avatarImageVisibility);
      // The margin is passed in pixels, as getDimension returns it.
      ViewBindingUtils.setBottomMargin(this.avatarImage, avatarImageBottomMargin);
      ImageViewUtils.setImageDrawable(this.badgeImage, deviceSessionGetDeviceTypeDrawableRes);
      TextViewUtils.setTextIfChanged(this.nameText, deviceSessionDeviceName);
      TextViewUtils.setTextIfChanged(this.ageText, deviceSessionLastUpdateTime);
      TextViewUtils.setTextIfChanged(this.locationText, deviceSessionCountryName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): null
    flag mapping end*/
}
