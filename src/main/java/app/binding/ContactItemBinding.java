/*
 * Binds one contact detail row to two variables. setItem and setUserProfile store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits to
 * decide which views to refresh. Bit 0x1 marks the item, 0x2 the profile and 0x4 a full
 * invalidation. titleText follows the item's title. distanceText shows the item's value, or the
 * item's default value when that value is empty, and is styled through the user profile.
 * setVariable routes the numeric variable ids 21 and 50 to the two setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.UserProfile;

public class ContactItemBinding extends MatchCardBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps two layout ids to slots 5 and 6 of the bindings array that mapBindings fills. The
   * constructor casts slot 5 to the ConstraintLayout and slot 6 to the ImageView passed to the
   * base class.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_TopTag, 5);
    sViewsWithIds.put(R.id.layout_CardHeader, 6);
  }
  @Nullable
  private final MatchIncludedBinding mboundView4;

  /**
   * All bits are set at construction, so a binding is pending from the start. The constructor's
   * invalidateAll then replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings is told the layout holds 7 bound views, which fill slot indexes 0 to 6 used by
    // the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[2]
        );
    this.titleText.setTag(null);
    this.detailsLayout.setTag(null);
    this.distanceText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 4 may be empty, so the included binding is only created when that view exists.
    this.mboundView4 = bindings[4] != null ? MatchIncludedBinding.bind((View) bindings[4]) : null;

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
      // This assigns the flags rather than ORing them. 0x4 lies inside both the 0x5 title mask and
      // the 0x7 value mask, so the next executeBindings refreshes both views.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }
  public void setItem(UserProfile.ContactInfo.ContactDetails Item) {
    this.mMatchItem = Item;
    synchronized(this) {
      // 0x1 lies inside both 0x5 and 0x7, so a new item refreshes both the title and the value
      // text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public void setUserProfile(UserProfile UserProfile) {
    this.mStateInfo = UserProfile;
    synchronized(this) {
      // 0x2 lies only in the 0x7 mask, so a new profile refreshes distanceText but leaves
      // titleText untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (21 == variableId) {
            setItem((UserProfile.ContactInfo.ContactDetails) variable);
        }
        else if (50 == variableId) {
            setUserProfile((UserProfile) variable);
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
            // The flags are copied and cleared under the lock. A setter call made while views are
            // being updated then marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile.ContactInfo.ContactDetails item = mMatchItem;
        com.cyvitec.sm.model.UserProfile userProfile = mStateInfo;
        java.lang.String displayValue = null;
        boolean itemValueEmpty = false;
        java.lang.String itemTitle;
        java.lang.String itemValue;
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is read only when the item bit or a full invalidation is set. For example,
            // after setUserProfile alone dirtyFlags is 0x2, 0x2 & 0x5 is 0, and itemTitle stays
            // null; the title is then not applied either.
            itemTitle = (dirtyFlags & 0x5L) != 0 && item != null ? item.getTitle() : null;
                if (item != null) {
                    itemValue = item.getValue();
                }
                else {
                    itemValue = null;
                }
                if (itemValue != null) {
                    // A null value leaves itemValueEmpty false. The value is then shown as null
                    // instead of being replaced by the default.
                    itemValueEmpty = itemValue.isEmpty();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if(itemValueEmpty) {
                        // Bit 0x10 records that the value was empty, and it gates reading the
                        // default value below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            itemTitle = null;
            itemValue = null;
        }
        // an empty value falls back to the item's default value
        java.lang.String itemDefaultValue = (dirtyFlags & 0x10L) != 0 && item != null ? item.getDefaultValue() : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a value of "" sets itemValueEmpty, then bit 0x10, and displayValue
            // becomes item.getDefaultValue(). A value of "abc" is shown unchanged.
            displayValue = itemValueEmpty ? itemDefaultValue : itemValue;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingUtils.setTranslatedText(titleText, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingUtils.setNameWithColor(distanceText, displayValue, userProfile);
        }
    }
}
