/*
 * Binds a User and a type string onto a layout with cancel and confirm buttons and a list. The
 * user's profile gender picks the confirm button's background drawable, and the type decides
 * whether the cancel button is shown. Each setter marks its own dirty bit and requests a rebind.
 * executeBindings takes the bits under a lock and recomputes and writes each output only when its
 * input or the full-rebind bit 0x4 is pending, so changing only the type never reloads the
 * drawable.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBackgroundUtils;
import resources.DrawableLoader;

import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

public class ProfileTypeBinding extends ProfileActionsBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Bit 0x1: user changed, bit 0x2: type changed, bit 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  private final LinearLayout buttonRow;

  static {
    // The list has no binding expression and is reached through slot 3.
    VIEW_IDS.put(2131362837, 3);
  }

  public ProfileTypeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private ProfileTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 become the cancel button, the confirm button and the list, matching the
    // superclass parameter order.
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (RecyclerView) bindings[3]);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.buttonRow = (LinearLayout) bindings[0];
    this.buttonRow.setTag(null);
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
    String type = this.type;
    Profile profile = null;
    Drawable confirmBackground = null;
    int cancelVisibility = 0;
    // Mask 5 is the user bit 0x1 plus the full-rebind bit 0x4.
    long userChanged = dirtyFlags & 5L;
    if (userChanged != 0L) {
      if (user != null) {
        profile = user.getProfile();
      }
      // A null user or null profile counts as gender 0.
      boolean genderZero = (profile != null ? profile.getGender() : 0) == 0;
      if (userChanged != 0L) {
        // Bits 0x40 and 0x20 only record the branch taken; masks 5 and 6 never read them.
        dirtyFlags |= genderZero ? 0x40L : 0x20L;
      }
      Context context;
      int drawableId;
      // Both branches use the confirm button's context; only the drawable id differs.
      if (genderZero) {
        context = this.confirmButton.getContext();
        drawableId = 2131231567;
      } else {
        context = this.confirmButton.getContext();
        drawableId = 2131231565;
      }
      confirmBackground = DrawableLoader.getDrawable(context, drawableId);
    }
    // Mask 6 is the type bit 0x2 plus the full-rebind bit.
    long typeChanged = dirtyFlags & 6L;
    if (typeChanged != 0L) {
      boolean isCustom;
      if (type != null) {
        // Only the exact string "custom" keeps the cancel button VISIBLE (0). A null or any other
        // type makes it INVISIBLE (4), which still keeps its layout space.
        isCustom = type.equals("custom");
      } else {
        isCustom = false;
      }
      if (typeChanged != 0L) {
        // Bits 0x10 and 0x8 only record the branch taken and are not read again.
        dirtyFlags |= isCustom ? 0x10L : 0x8L;
      }
      if (!isCustom) {
        cancelVisibility = 4;
      }
    }
    // Each button is written only under its own mask, so user and type changes update
    // independently.
    if ((dirtyFlags & 6L) != 0L) {
      this.cancelButton.setVisibility(cancelVisibility);
    }
    if ((dirtyFlags & 5L) != 0L) {
      ViewBackgroundUtils.setBackground(this.confirmButton, confirmBackground);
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
      // Ids 49 and 41 select user and type; any other id returns false.
      if (49 == variableId) {
          setUser((User) variable);
      } else if (41 == variableId) {
          setType((String) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setType(String type) {
    this.type = type;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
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
      // Bit 0x4 matches both masks 5 and 6, so the first pass after construction writes both
      // buttons.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
