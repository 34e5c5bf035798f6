/*
 * Binds the login screen layout to a click handler and a ToggleState. setLoginHandler and
 * setToggleState set bits in mDirtyFlags and request a rebind. The ToggleState is also registered
 * as observed field 0, so its own change notifications reach onFieldChange and set bits too.
 * executeBindings clears the flags and attaches one shared click listener to five views when the
 * handler is dirty. When the toggle is dirty it shows or hides three views from
 * toggleState.isChecked(). Bit 0x1 is the toggle object, 0x2 the handler, 0x4 the toggle's field
 * 53 and 0x8 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvitec.sm.BR;
import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.login.helpers.LoginScreenLayout;
import com.cyvitec.sm.ui.login.helpers.LoginVideoView;
import com.cyvitec.sm.ui.login.view.LoginActivity;
import com.cyvitec.sm.ui.login.view.NoSwipeViewPager;

public class LoginBinding extends LoginActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Fourteen ids map to slots 8 through 21 of the 22-slot bindings array. Slots 0 to 7 hold the
   * views this class tags and binds values to.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.truck_one, 8);
    sViewsWithIds.put(R.id.bubble_one, 9);
    sViewsWithIds.put(R.id.bubble_two, 10);
    sViewsWithIds.put(R.id.bubble_three, 11);
    sViewsWithIds.put(R.id.bubble_four, 12);
    sViewsWithIds.put(R.id.bubble_five, 13);
    sViewsWithIds.put(R.id.bubble_six, 14);
    sViewsWithIds.put(R.id.bubble_seven, 15);
    sViewsWithIds.put(R.id.bubble_eight, 16);
    sViewsWithIds.put(R.id.bubble_nine, 17);
    sViewsWithIds.put(R.id.username, 18);
    sViewsWithIds.put(R.id.password, 19);
    sViewsWithIds.put(R.id.header_icon, 20);
    sViewsWithIds.put(R.id.window, 21);
  }
  private final ConstraintLayout mboundView1;
  private final TextInputLayout mboundView2;
  private final TextInputLayout mboundView3;
  private final TextView mboundView4;
  private final Button mboundView5;
  private final Button mboundView6;
  private final Button mboundView7;
  // cached click listener, reused across rebinds
  private OnClickListenerImpl mHandlerClickAndroidViewViewOnClickListener;

  /**
   * All bits are set at construction until invalidateAll in the constructor replaces them with
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed to the base constructor is the number of observed local fields. It matches the
    // single registration slot 0 used by setToggleState.
    super(bindingComponent, root, 1
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (LoginVideoView) bindings[8]
        , (Button) bindings[7]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (TextInputEditText) bindings[20]
        , (TextInputEditText) bindings[19]
        , (ImageView) bindings[18]
        , (LoginScreenLayout) bindings[0]
        , (NoSwipeViewPager) bindings[21]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView2 = (TextInputLayout) bindings[2];
    this.mboundView3 = (TextInputLayout) bindings[3];
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView5 = (Button) bindings[5];
    this.mboundView6 = (Button) bindings[6];
    this.mboundView7 = (Button) bindings[7];
    this.mboundView7.setTag(mboundView7.getResources().getString(2131951832));
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag("tag");
    this.mboundView4.setTag("username");
    this.mboundView1.setTag("tag");
    this.rootLayout.setTag(null);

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
      // 0x8 lies inside both the 0xa handler mask and the 0xd toggle mask, so a full invalidation
      // reapplies the listeners and the visibility.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the ToggleState registered in setToggleState, so its changes are routed
        // here. Returning true asks data binding for a rebind.
        return onChangeViewModel((LoginActivity.ToggleState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(LoginActivity.ToggleState ViewModel, int fieldId) {
    // BR._all means every property of the toggle changed and marks 0x1. Field id 53 marks only
    // 0x4. Both bits fall in the 0xd mask. Any other id returns false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 53) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLoginHandler(LoginActivity.ClickHandler LoginHandler) {
    this.mLoginHandler = LoginHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setToggleState(LoginActivity.ToggleState ToggleState) {
    // updateRegistration points observed slot 0 at the new ToggleState, so that object's later
    // property changes arrive in onFieldChange.
    updateRegistration(0, ToggleState);
    this.mToggleState = ToggleState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        if (7 == variableId) {
            setLoginHandler((LoginActivity.ClickHandler) variable);
        }
        else if (22 == variableId) {
            setToggleState((LoginActivity.ToggleState) variable);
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
        int toggleStateSignUpCompleteVisibility = 0;
        OnClickListenerImpl handlerOnClickListener = null;
        com.cyvitec.sm.ui.login.view.LoginActivity.ClickHandler loginHandler = mLoginHandler;
        com.cyvitec.sm.ui.login.view.LoginActivity.ToggleState toggleState = mToggleState;
        boolean toggleStateSignUpComplete = false;
        // 0xa covers the handler bit 0x2 and full invalidation 0x8. For example, after only
        // setLoginHandler dirtyFlags is 0x2, so this block runs while the 0xd toggle block is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                if (loginHandler != null) {
                        if (mHandlerClickAndroidViewViewOnClickListener == null) {
                            mHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null handler, withHandler returns the cached listener itself, so a
                    // handler swap reuses one listener object. With a null handler,
                    // handlerOnClickListener stays null and the views' listeners are cleared
                    // below.
                    handlerOnClickListener = mHandlerClickAndroidViewViewOnClickListener.withHandler(loginHandler);
                }
        }
        // 0xd covers the toggle object 0x1, its field 0x4 and invalidation 0x8. A null toggleState
        // leaves toggleStateSignUpComplete false, which makes the three views INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                if (toggleState != null) {
                toggleStateSignUpComplete = toggleState.isChecked();
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if(toggleStateSignUpComplete) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // INVISIBLE, unlike GONE, keeps the hidden views' space in the layout, so the screen
            // does not reflow when the toggle flips.
            toggleStateSignUpCompleteVisibility = ((toggleStateSignUpComplete) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All five views share one listener, so the handler can tell the clicks apart only by
            // the View it receives.
            this.mboundView7.setOnClickListener(handlerOnClickListener);
            this.mboundView5.setOnClickListener(handlerOnClickListener);
            this.mboundView6.setOnClickListener(handlerOnClickListener);
            this.mboundView1.setOnClickListener(handlerOnClickListener);
            this.rootLayout.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(toggleStateSignUpCompleteVisibility);
            this.mboundView4.setVisibility(toggleStateSignUpCompleteVisibility);
            this.mboundView1.setVisibility(toggleStateSignUpCompleteVisibility);
        }
    }
    /**
     * A reusable listener that forwards each click to the handler last passed to withHandler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyvitec.sm.ui.login.view.LoginActivity.ClickHandler value;
        public OnClickListenerImpl withHandler(com.cyvitec.sm.ui.login.view.LoginActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets callers clear a view's listener instead of
            // installing this one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
