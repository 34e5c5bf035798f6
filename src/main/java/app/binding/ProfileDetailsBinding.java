/*
 * Concrete binding for the profile details layout. mapBindings walks the root once and fills a
 * 23-slot array, and the private constructor hands chosen slots to ProfileLayoutBinding in that
 * constructor's parameter order. No variable is stored, so the dirty flag only records whether a
 * rebind is due: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;

public class ProfileDetailsBinding extends ProfileLayoutBinding  {

  private static final ViewDataBinding.IncludedLayouts noIncludes = null;
  /**
   * Maps each listed view id to an index in the array that mapBindings returns. Indices 1 to 22
   * are used here, and index 0 is read separately as the root layout.
   */
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.photo_view, 1);
    viewIds.put(R.id.top_guideline, 2);
    viewIds.put(R.id.age_layout, 3);
    viewIds.put(R.id.age_text, 4);
    viewIds.put(R.id.badge_view, 5);
    viewIds.put(R.id.bottom_guideline, 6);
    viewIds.put(R.id.content_layout, 7);
    viewIds.put(R.id.location_layout, 8);
    viewIds.put(R.id.label_two, 9);
    viewIds.put(R.id.secondary_card_view, 10);
    viewIds.put(R.id.location_text, 11);
    viewIds.put(R.id.height_text, 12);
    viewIds.put(R.id.sect_text, 13);
    viewIds.put(R.id.education_text, 14);
    viewIds.put(R.id.religion_text, 15);
    viewIds.put(R.id.occupation_text, 16);
    viewIds.put(R.id.marital_text, 17);
    viewIds.put(R.id.gender_text, 18);
    viewIds.put(R.id.status_icon, 19);
    viewIds.put(R.id.footer_text_one, 20);
    viewIds.put(R.id.footer_text_two, 21);
    viewIds.put(R.id.footer_divider, 22);
  }
  private final ConstraintLayout rootLayout;

  public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // The array has to be built inside the this call, because Java requires that call to come
    // first. The size 23 covers indices 0 to 22 read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, noIncludes, viewIds));
  }

  private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        , (Guideline) bindings[22]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[20]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (Guideline) bindings[7]
        , (View) bindings[2]
        , (CardView) bindings[10]
        , (ImageView) bindings[13]
        , (ImageView) bindings[15]
        , (ImageView) bindings[14]
        , (ImageView) bindings[12]
        , (ImageView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (Button) bindings[21]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first rebind, so executeBindings runs once even though no variable is ever
    // stored.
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
        mDirtyFlags = 1;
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to any view; clearing the flag is the whole pass. After it,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
