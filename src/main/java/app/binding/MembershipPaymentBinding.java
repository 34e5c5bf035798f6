/*
 * Fills a payment detail layout from a Membership2. Dates, the auto-renew description, the
 * subscription id and the status go to text views, and one button gets a label and an enabled
 * state chosen by payment module. setMembership stores the model, marks bit 0x1 and requests a
 * rebind. executeBindings takes the bits under a lock, derives every value, and writes them only
 * when the model or a full rebind is pending. The higher bits are set and tested only within one
 * pass, to record which branch was chosen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.model.Membership2;

public class MembershipPaymentBinding extends ModelDetailBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Bit 0x1: model changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    // Six views with no binding expression are mapped to slots 7 to 12, so the constructor can
    // hand them to the inherited fields.
    VIEW_IDS.put(2131361944, 7);
    VIEW_IDS.put(2131361940, 8);
    VIEW_IDS.put(2131361936, 9);
    VIEW_IDS.put(2131361942, 10);
    VIEW_IDS.put(2131361938, 11);
    VIEW_IDS.put(2131361946, 12);
  }

  public MembershipPaymentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
  }

  private MembershipPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers decide which view lands in which inherited field, so they must follow the
    // order of the superclass constructor parameters.
    super(bindingComponent, root, 0, (Button) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[9], (View) bindings[11], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[6]);
    this.button.setTag(null);
    this.root.setTag(null);
    this.birthdayText.setTag(null);
    this.country.setTag(null);
    this.interests.setTag(null);
    this.phoneText.setTag(null);
    this.summaryText.setTag(null);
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
    Membership2 model = this.model;
    String paymentModule = null;
    // Mask 3 is the model bit plus the full-rebind bit; either one means all text and the button
    // must be recomputed.
    long modelChanged = dirtyFlags & 3L;
    String status;
    String endDateText;
    String subscriptionId;
    String autoDescription;
    String startDateText;
    boolean isGooglePlay;
    String buttonText;
    if (modelChanged != 0L) {
      if (model != null) {
        startDateText = model.getStartDateText();
        autoDescription = model.getAutoDescription();
        paymentModule = model.getPaymentModule();
        status = model.getStatus();
        endDateText = model.getEndDateText();
        subscriptionId = model.getSubscriptionId();
      } else {
        startDateText = null;
        autoDescription = null;
        status = null;
        endDateText = null;
        subscriptionId = null;
      }
      if (paymentModule != null) {
        // Only the exact string "googlePlayPayments" counts here. A null or any other module
        // selects the other label and the canCancel rule.
        isGooglePlay = paymentModule.equals("googlePlayPayments");
      } else {
        isGooglePlay = false;
      }
      if (modelChanged != 0L) {
        // 640 is 0x280 and 320 is 0x140. Only 0x280 carries bit 0x200, so the isActive check below
        // runs only for the googlePlayPayments module.
        dirtyFlags |= isGooglePlay ? 640L : 320L;
      }
      // The label is one of two string resources, resolved through the button's own Resources.
      buttonText = this.button.getResources().getString(isGooglePlay ? 2131951723 : 2131951722);
    } else {
      startDateText = null;
      autoDescription = null;
      buttonText = null;
      status = null;
      endDateText = null;
      subscriptionId = null;
      isGooglePlay = false;
    }
    // Google Play payments can be cancelled while active
    boolean activeGooglePlay;
    // Example: for module googlePlayPayments with an active model, activeGooglePlay is true; that
    // sets bit 8 below and later forces the button enabled.
    if ((dirtyFlags & 0x200L) != 0L && model != null) {
      activeGooglePlay = model.isActive();
    } else {
      activeGooglePlay = false;
    }
    long modelChanged2 = dirtyFlags & 3L;
    if (modelChanged2 != 0L) {
      if (!isGooglePlay) {
        activeGooglePlay = false;
      }
      if (modelChanged2 != 0L) {
        // Bit 8 marks the active-googlePlayPayments path. Bit 4 marks every other case, where the
        // result depends on canCancel.
        if (activeGooglePlay) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
    } else {
      activeGooglePlay = false;
    }
    long otherModuleFlag = dirtyFlags & 4L;
    boolean notGooglePlay;
    // Bit 4 splits again. A module other than googlePlayPayments sets 0x20, which is the bit that
    // lets canCancel be read. An inactive googlePlayPayments membership sets 0x10.
    if (otherModuleFlag != 0L) {
      notGooglePlay = !isGooglePlay;
      if (otherModuleFlag != 0L) {
        if (notGooglePlay) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      notGooglePlay = false;
    }
    // Other payment modules depend on the model's own cancel permission
    boolean buttonEnabled = (dirtyFlags & 0x20L) != 0L && model != null ? model.canCancel() : false;
    // The canCancel result is discarded unless the non-googlePlayPayments path was taken. So an
    // inactive googlePlayPayments membership ends up disabled, and a null model also leaves the
    // button disabled.
    if ((dirtyFlags & 4L) == 0L || !notGooglePlay) {
      buttonEnabled = false;
    }
    long modelChanged3 = dirtyFlags & 3L;
    // An active googlePlayPayments membership is always enabled. With no model change pending, the
    // value is false, but it is never written.
    if (modelChanged3 != 0L) {
      if (activeGooglePlay) {
        buttonEnabled = true;
      }
    } else {
      buttonEnabled = false;
    }
    if (modelChanged3 != 0L) {
      // All writes happen together and only when bit 1 or 2 is pending, so a pass without a model
      // change leaves every view as it was.
      TextViewUtils.setTextIfChanged(this.button, buttonText);
      this.button.setEnabled(buttonEnabled);
      TextViewUtils.setTextIfChanged(this.birthdayText, autoDescription);
      TextViewUtils.setTextIfChanged(this.country, endDateText);
      TextViewUtils.setTextIfChanged(this.interests, subscriptionId);
      TextViewUtils.setTextIfChanged(this.phoneText, startDateText);
      TextViewUtils.setTextIfChanged(this.summaryText, status);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This layout has no included bindings, so only its own flags count.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 24 is the membership; any other id returns false.
    if (24 == variableId) {
      setMembership((Membership2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMembership(Membership2 membership) {
    this.model = membership;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observed, so no field change triggers a rebind; only setMembership and
    // invalidateAll do.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone satisfies mask 3, so the first pass after construction writes every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
