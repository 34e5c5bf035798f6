/*
 * Lifts the login form clear of the on-screen keyboard, restores it afterwards, and switches the
 * form between sign-up and sign-in layouts. bindViews must run first: it finds the fields and
 * buttons, attaches the focus and clear-icon handlers, and fills the list that the animations
 * move. setupKeyboardListener then checks each layout pass against the visible window frame. When
 * the sign-in subtitle button would sit under the keyboard, it saves the original positions,
 * computes keyboardOffset and slides the views up. restoreViewState puts saved positions and
 * button texts back. The back key is caught before the IME so the activity can react.
 */
package com.cyvitec.sm.ui.login.helpers;

import app.config.UtilityMethods;
import config.ViewAnimations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.login.view.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginScreenLayout extends ConstraintLayout
    implements View.OnFocusChangeListener {
  /**
   * Set through setRelatedActivity; while it is null, back key events take the normal dispatch
   * path.
   */
  private LoginActivity activity;
  private EditText emailEditText;
  private EditText passwordEditText;
  private TextInputLayout emailLayout;
  private TextInputLayout passwordLayout;
  private TextView footerText;
  private Button primaryButton;
  private Button secondaryButton;
  private Button tertiaryButton;

  private ImageView logoImage;

  /**
   * Views moved by animateViews, filled by bindViews; animateIn cannot run before bindViews.
   */
  private List animatedViews;
  private List toggleViews;
  /**
   * Maps each TextView or TextInputLayout child to its Float Y from the first layout pass;
   * restoreViewState reads it back.
   */
  private Map originalYPositions;
  /**
   * Child to Y minus the current shift, written by shiftChildren and created in ensureViewState.
   */
  public Map shiftedPositions;
  private Map originalButtonTexts;

  private boolean firstLayout = true;

  /**
   * Pixels the form slides up; set once in onGlobalLayout and read by every slide animator.
   */
  private int keyboardOffset;

  /**
   * Set when the shifted email field would cover the logo, so animateIn also fades the logo out.
   */
  private boolean keyboardShown = false;

  public LoginScreenLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean dispatchKeyEventPreIme(KeyEvent event) {
    if (activity != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      KeyEvent.DispatcherState state = getKeyDispatcherState();
      if (state != null) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
          state.startTracking(event, this);

          activity.onStop2();
          if (LoginActivity.exitOnBack) activity.onBackPressed();

          return true;
        } else if (event.getAction() == KeyEvent.ACTION_UP
            && !event.isCanceled()
            && state.isTracking(event)) {
          return true;
        }
      }
    }

    return super.dispatchKeyEventPreIme(event);
  }

  public void setupKeyboardListener() {
    final Button button = findViewById(R.id.btn_sign_in_subtitle);
    final ImageView image = findViewById(R.id.image);
    final TextInputLayout input = findViewById(R.id.input_layout_email);

    ViewTreeObserver viewTreeObserver = getViewTreeObserver();

    viewTreeObserver.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          // Filled once by the initializer when the listener is created, so it holds the frame
          // from before the keyboard opened and is the baseline for heightDiff.
          final Rect windowFrame = new Rect();

          {
            getWindowVisibleDisplayFrame(windowFrame);
          }

          @Override
          public void onGlobalLayout() {
            int[] locationOfButton = new int[2];
            button.getLocationInWindow(locationOfButton);

            int[] locationOfImage = new int[2];
            image.getLocationInWindow(locationOfImage);

            int[] locationOfInput = new int[2];
            input.getLocationInWindow(locationOfInput);

            Rect insets = new Rect();
            LoginScreenLayout.this.getWindowVisibleDisplayFrame(insets);

            // How much the visible frame shrank since the listener was attached.
            int currentHeight = windowFrame.height();
            int newHeight = insets.height();
            // Example: baseline frame 2000 px tall, visible frame 1200 px with the keyboard up, so
            // heightDiff is 800.
            int heightDiff = currentHeight - newHeight;

            // Root view height stands in for the full window height in the overlap test.
            int radius = LoginScreenLayout.this.getRootView().getHeight();
            int height = LoginScreenLayout.this.getMeasuredHeight();

            // Runs before any shift so the first snapshot records un-shifted positions.
            ensureViewState();
            if (isOverlapping(locationOfButton, button.getHeight(), radius, heightDiff)) {
              // Example: button top 1150 and height 100 give 1350; keyboard top 2000 − 800 = 1200,
              // so outRadius is 150. With the email field at 600, outHeight is 568 and the offset
              // is 150. The min keeps the field at least 32 px below the window top.
              int buttonDistance = locationOfButton[1] + button.getHeight() * 2;

              int keyboardHeight = radius - heightDiff;
              int outRadius = Math.abs(buttonDistance - keyboardHeight);
              int outHeight = getAdjustedTop(locationOfInput);
              keyboardOffset = Math.min(outRadius, outHeight);

              shiftChildren(keyboardOffset);

              // A shifted field that would end above the logo's bottom edge marks the logo for
              // fading.
              if (isAboveLimit(
                  locationOfInput, locationOfImage, image.getHeight(), keyboardOffset)) {
                keyboardShown = true;
              }

              animateIn();
              // Removed after the first overlap, so the lift happens once; until then every layout
              // pass re-checks.
              getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
          }
        });
  }

  private boolean isAboveLimit(
      int[] locationOfInput, int[] locationOfImage, int imageHeight, int keyboardMoveDistance) {
    // Example: input top 600, offset 150, logo top 300 and height 250 give 450 < 550, so true.
    return locationOfInput[1] - keyboardMoveDistance < locationOfImage[1] + imageHeight;
  }

  private boolean isOverlapping(
      int[] locationOfButton, int buttonHeight, int height, int difference) {
    // Adds a 32 px margin to the button's bottom edge. Example: 1150 + 100 + 32 = 1282 > 1200, so
    // the button overlaps.
    return locationOfButton[1] + buttonHeight + 32 > height - difference;
  }

  private int getAdjustedTop(int[] inputLocation) {
    // Largest shift allowed before the email field comes within 32 px of the window top.
    return inputLocation[1] - 32;
  }

  public void bindViews() {
    emailEditText = findViewById(R.id.email);
    passwordEditText = findViewById(R.id.password);

    emailLayout = findViewById(R.id.input_layout_email);
    passwordLayout = findViewById(R.id.input_layout_password);

    footerText = findViewById(R.id.footer_text);

    primaryButton = findViewById(R.id.btn_register_button);
    secondaryButton = findViewById(R.id.btn_sign_in_subtitle);
    tertiaryButton = findViewById(R.id.sign_in);

    logoImage = findViewById(R.id.image);

    // Taps on the right-hand clear icon wipe the email text.
    emailEditText.setOnTouchListener(
        (v, event) -> LoginScreenLayout.this.onClearTouch(v, event));

    emailEditText.setOnFocusChangeListener(this);
    passwordEditText.setOnFocusChangeListener(this);

    animatedViews = new ArrayList();
    animatedViews.add(secondaryButton);
    animatedViews.add(primaryButton);
    animatedViews.add(footerText);
    animatedViews.add(passwordLayout);
    animatedViews.add(emailLayout);

    toggleViews = new ArrayList();
    toggleViews.add(passwordLayout);
    toggleViews.add(footerText);
    toggleViews.add(primaryButton);
    toggleViews.add(secondaryButton);
  }

  private boolean onClearTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // Counts an ACTION_UP whose raw X lies at or past the field's right edge minus its total
      // right padding, where the clear drawable from onFocusChange sits. Such a touch is consumed;
      // any other returns false so normal editing continues.
      if (event.getRawX() >= (emailEditText.getRight()
          - emailEditText.getTotalPaddingRight())) {
        emailEditText.setText("");
        return true;
      }
    }

    return false;
  }

  private void animateSlideIn() {
    float move = UtilityMethods.instance.pxToDp(getContext(), 100);
    // Starts above the resting place by keyboardOffset plus move and eases down to move over 200
    // ms. fillBefore applies the start offset before the first frame.
    TranslateAnimation translateAnimation =
        new TranslateAnimation(0, 0, -keyboardOffset - move, move);
    translateAnimation.setDuration(200);
    translateAnimation.setFillBefore(true);
    translateAnimation.setFillEnabled(true);
    translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

    // Second leg: from move back to the resting position over 300 ms, started by
    // AnimationChainListener.
    TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, move, 0);
    translateAnimation1.setDuration(300);

    // Posted so the animation starts after the current layout pass.
    post(() -> chainAnimations(translateAnimation, translateAnimation1));
  }

  /**
   * Button extends TextView, so buttons are recorded too; a shiftValue of 0 records current
   * positions.
   */
  private void shiftChildren(int shiftValue) {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof TextView || getChildAt(i) instanceof TextInputLayout) {
        shiftedPositions.put(getChildAt(i), getChildAt(i).getY() - shiftValue);
      }
    }
  }

  private void chainAnimations(TranslateAnimation a1, TranslateAnimation a2) {
    // The same Animation instances are started on both buttons, so they move in step and one
    // listener chains both.
    a1.setAnimationListener(new AnimationChainListener(a2));

    secondaryButton.startAnimation(a1);
    primaryButton.startAnimation(a1);
  }

  public void restoreViewState() {
    // Nothing to restore until ensureViewState has taken a snapshot.
    if (originalYPositions == null || originalButtonTexts == null) {
      return;
    }

    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof TextView || getChildAt(i) instanceof TextInputLayout) {
        getChildAt(i).setVisibility(View.VISIBLE);
      }
    }

    // Runs after the show-all loop, so tagged children end up INVISIBLE even if the first loop
    // made them visible.
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).getTag() != null) {
        getChildAt(i).setVisibility(View.INVISIBLE);
      }

      if (getChildAt(i) instanceof TextView || getChildAt(i) instanceof TextInputLayout) {
        if (originalYPositions.containsKey(getChildAt(i))
            && originalYPositions.get(getChildAt(i)) != null)
          getChildAt(i).setY((Float) originalYPositions.get(getChildAt(i)));
      }

      if (getChildAt(i) instanceof Button) {
        Button button = (Button) getChildAt(i);
        if (originalButtonTexts.containsKey(button) && originalButtonTexts.get(button) != null) {
          button.setText((CharSequence) originalButtonTexts.get(button));
        }
      }
    }

    // The logo comes back whether or not it was hidden, and the buttons replay the slide-in.
    ViewAnimations.fadeIn(logoImage);
    animateSlideIn();
  }

  private void animateViews() {
    AnimatorSet set = new AnimatorSet();

    // The first half holds slide-down animators and the second half holds slide-up animators, one
    // of each per view.
    ObjectAnimator[] animators = new ObjectAnimator[animatedViews.size() * 2];

    for (int i = 0; i < animatedViews.size(); i++) {
      animators[i] = createSlideDownAnimator((View) animatedViews.get(i));
    }

    for (int i = 0; i < animatedViews.size(); i++) {
      animators[animatedViews.size() + i] = createSlideUpAnimator((View) animatedViews.get(i));
    }

    set.playTogether(animators);
    // AnimatorSet.setDuration overrides each child's duration, so both phases last 200 ms. The
    // slide-up phase waits 200 ms, giving a dip past the target and then a settle at
    // −keyboardOffset.
    set.setDuration(200);
    set.setInterpolator(new AccelerateDecelerateInterpolator());

    post(set::start);
  }

  private void hideLogo() {
    // Skips the fade if the logo is already hidden, so it does not fade twice.
    if (logoImage.getVisibility() != View.VISIBLE) return;

    ViewAnimations.fadeOut(logoImage);
  }

  private ObjectAnimator createSlideUpAnimator(View view) {
    ObjectAnimator objectAnimator1 =
        ObjectAnimator.ofFloat(view, "translationY", new float[] {-keyboardOffset});
    objectAnimator1.setStartDelay(200L);
    objectAnimator1.setDuration(400L);
    return objectAnimator1;
  }

  private ObjectAnimator createSlideDownAnimator(View view) {
    float move = UtilityMethods.instance.pxToDp(getContext(), 100);
    // Overshoots the final −keyboardOffset by a further move units so the slide-up phase has
    // something to settle from.
    return ObjectAnimator.ofFloat(view, "translationY", new float[] {-keyboardOffset - move});
  }

  public void showSignUpMode() {
    passwordLayout.setVisibility(View.VISIBLE);
    footerText.setVisibility(View.VISIBLE);
    primaryButton.setText(getResources().getString(R.string.title_create_account));
    secondaryButton.setText(getResources().getString(R.string.action_sign_in_short));
  }

  public void showSignInMode() {
    emailEditText.setHint("");
    // INVISIBLE keeps the password row's space, while GONE removes the footer from the layout.
    passwordLayout.setVisibility(View.INVISIBLE);
    footerText.setVisibility(View.GONE);
    primaryButton.setText(getResources().getString(R.string.action_sign_up));
    secondaryButton.setText(getResources().getString(R.string.action_already_a_member));
  }

  public void animateIn() {
    animateViews();

    if (keyboardShown) {
      hideLogo();
    }
  }

  /**
   * Creates the maps lazily and seeds shiftedPositions with a zero shift. Positions and button
   * texts are saved only on the first call; firstLayout is cleared either way.
   */
  private void ensureViewState() {
    if (originalYPositions == null) {
      originalYPositions = new HashMap();
    }

    if (shiftedPositions == null) {
      shiftedPositions = new HashMap();
      shiftChildren(0);
    }

    if (originalButtonTexts == null) {
      originalButtonTexts = new HashMap();
    }

    if (firstLayout) {
      for (int i = 0; i < this.getChildCount(); i++) {
        if (this.getChildAt(i) instanceof TextView
            || this.getChildAt(i) instanceof TextInputLayout) {
          originalYPositions.put(this.getChildAt(i), this.getChildAt(i).getY());
        }

        // Buttons are TextViews too, so they appear in both the Y map and the text map.
        if (this.getChildAt(i) instanceof Button) {
          Button button = (Button) this.getChildAt(i);
          String currentText = button.getText().toString();
          originalButtonTexts.put(button, currentText);
        }
      }
    }

    firstLayout = false;
  }

  /**
   * Gives the tertiary sign-in button the same two-phase slide that animateViews applies to the
   * form.
   */
  public void animateButtonsSlide() {
    AnimatorSet set = new AnimatorSet();
    ObjectAnimator[] animators =
        new ObjectAnimator[] {
          createSlideDownAnimator(tertiaryButton), createSlideUpAnimator(tertiaryButton)
        };

    set.playTogether(animators);
    set.setDuration(200);
    set.setInterpolator(new AccelerateDecelerateInterpolator());
    post(set::start);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!(v instanceof EditText)) return;

    EditText edittext = (EditText) v;
    setFieldBackground(edittext, hasFocus);
    Context context = getContext();
    if (v.getId() == R.id.email) {
      if (hasFocus) {
        edittext.setCompoundDrawablesWithIntrinsicBounds(
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_email_focused_icon), null,
                androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_clear_text_focused), null);
        edittext.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.deep_black));
      } else {
        edittext.setCompoundDrawablesWithIntrinsicBounds(
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_email_nonfocused_icon), null,
                androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_clear_text_nonfocused), null);
        edittext.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.tab_gray));
      }
    }

    if (v.getId() == R.id.password) {
      if (hasFocus) {
        edittext.setCompoundDrawablesWithIntrinsicBounds(
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_password_focused), null, null, null);
        edittext.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.deep_black));
      } else {
        edittext.setCompoundDrawablesWithIntrinsicBounds(
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_password_nonfocused), null, null, null);
        edittext.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.tab_gray));
      }
    }
  }

  private void setFieldBackground(EditText editText, boolean hasFocus) {
    Context context = getContext();
    int drawableId;
    if (hasFocus) {
      drawableId = R.drawable.edit_text_bound_focused;
    } else {
      drawableId = R.drawable.edit_text_bound;
    }

    editText.setBackground(androidx.core.content.ContextCompat.getDrawable(context, drawableId));
  }

  /**
   * Enables the back-key handling in dispatchKeyEventPreIme.
   */
  public void setRelatedActivity(LoginActivity activity) {
    this.activity = activity;
  }

  // Starts the follow-up animation on both buttons once the first one ends.
  class AnimationChainListener implements Animation.AnimationListener {
    final Animation nextAnimation;

    AnimationChainListener(Animation a) {
      nextAnimation = a;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
      secondaryButton.startAnimation(nextAnimation);
      primaryButton.startAnimation(nextAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
  }
}
