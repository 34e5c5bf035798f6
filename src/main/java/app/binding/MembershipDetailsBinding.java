/*
 * Binds one Membership2 to a card layout that nests two included layouts, an image binding and a
 * detail binding. setMembership stores the value, marks it dirty and requests a rebind.
 * executeBindings later hands the same membership to both child bindings and then runs their own
 * pending bindings. A single dirty-flag word is guarded by synchronizing on this; the setters mark
 * work in it, and executeBindings takes it and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Membership2;

public class MembershipDetailsBinding extends MembershipCardBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray VIEW_IDS;

  // Bit 0x1: data include changed, bit 0x2: membership changed, bit 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    // Slot 1 of the binding array, the root ConstraintLayout, hosts two included layouts whose
    // bindings land in slots 2 and 3.
    INCLUDES.setIncludes(1,
        new String[] {"fragment_membership_details_card_include", "fragment_membership_details_data_include"},
        new int[] {2, 3},
        new int[] {2131558493, 2131558494});
    VIEW_IDS = new SparseIntArray();
    // A view with no binding expression is mapped to slot 4, which the constructor passes up as
    // the guideline.
    VIEW_IDS.put(2131361937, 4);
  }

  private final CardView card;
  private final ConstraintLayout root;
  private final ModelImageBinding cardInclude;

  public MembershipDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  private MembershipDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field is the data include, which is also the only case onFieldChange
    // handles.
    super(bindingComponent, root, 1, (Guideline) bindings[4], (ModelDetailBinding) bindings[3]);
    setContainedBinding(this.dataInclude);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    this.root = (ConstraintLayout) bindings[1];
    this.root.setTag(null);
    this.cardInclude = (ModelImageBinding) bindings[2];
    setContainedBinding(this.cardInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing under the lock means a setter running mid-bind sets fresh bits for the
      // next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Membership2 membership = this.membership;
    // Mask 0x6 is the membership bit plus the full-rebind bit. A change reported by the data
    // include alone (0x1) does not re-push the membership, but the children still bind below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.dataInclude.setMembership(membership);
      this.cardInclude.setItem(membership);
    }
    // The children run even when no bit here is set, so their own pending changes are flushed in
    // the same pass.
    executeBindingsOn(this.cardInclude);
    executeBindingsOn(this.dataInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, because executeBindings also drives
    // their bindings.
    if (cardInclude.hasPendingBindings()) {
      return true;
    }
    if (dataInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 24 is the membership; any other id is rejected by returning false.
      if (24 == variableId) {
          setMembership((Membership2) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setMembership(Membership2 membership) {
    this.membership = membership;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataInclude((ModelDetailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataInclude(ModelDetailBinding dataInclude, int fieldId) {
    switch (fieldId) {
      // Only field id 0 of the included binding is treated as a change; any other id returns false
      // without marking anything.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so it replaces the all-ones starting value. The children
      // are invalidated as well, so the whole tree redraws on the next pass.
      mDirtyFlags = 0x4L;
    }
    cardInclude.invalidateAll();
    dataInclude.invalidateAll();
    requestRebind();
  }
}
