/*
 * Concrete binding for a recommendation card whose body is an included layout with its own
 * binding. setRecommendation stores the value and sets bit 0x2. executeBindings passes the value
 * to the include through setItem only when bit 0x2 or 0x4 is set, and always runs the include's
 * pending bindings afterwards. invalidateAll and hasPendingBindings both reach into the included
 * binding as well, so the card and its include refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.Recommended;

public class RecommendedCardBinding extends RecommendedCardBaseBinding  {
  private static final ViewDataBinding.IncludedLayouts includeIds;

  private static final SparseIntArray viewIds;

  static {
    includeIds = new ViewDataBinding.IncludedLayouts(2);
    // Registers one include at slot 1 inside the view at slot 0, so mapBindings places the
    // included layout's binding at bindings[1].
    includeIds.setIncludes(0, new String[] {"include_recommended_card"}, new int[] {1}, new int[] {R.layout.include_recommended_card});
    viewIds = null;
  }

  public RecommendedCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeIds, viewIds));
  }

  private RecommendedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ProfileDetailBinding) bindings[1]
        , (CardView) bindings[0]
        );
    this.cardView.setTag(null);
    // Makes this card the containing binding of the include, so a rebind the include requests is
    // requested on this card instead.
    setContainedBinding(includedProfile);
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
    if (includedProfile.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the unnamed flag 2, and it passes the 0x6 test in executeBindings. The first pass
        // therefore hands the current recommendation, even a null one, to the include.
        mDirtyFlags = 4;
    }
    includedProfile.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeChanged((ProfileDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChanged(ProfileDetailBinding IncludedProfile, int fieldId) {
    // Only fieldId 0 is handled. Any other field id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setRecommendation(Recommended.User2 Recommendation) {
    this.user = Recommendation;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setRecommendation((Recommended.User2) variable);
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
    Recommended.User2 recommendation = this.user;
    // 0x6 tests bits 0x2 and 0x4. With flags 0x2 from setRecommendation the include gets the new
    // value, while flags of only 0x1 skip setItem.
    if ((dirtyFlags & 0x6L) != 0) {
      this.includedProfile.setItem(recommendation);
    }
    ViewDataBinding.executeBindingsOn(includedProfile);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): included_profile
      flag 1 (0x2L): recommendation
      flag 2 (0x4L): null
    flag mapping end*/
}
