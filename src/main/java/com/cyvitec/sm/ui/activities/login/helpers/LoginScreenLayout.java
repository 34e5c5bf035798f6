package com.cyvitec.sm.ui.activities.login.helpers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.activities.login.view.LoginActivityNew;
import com.cyvitec.sm.utilities.AppUtils;
import com.cyvitec.sm.utilities.ButtonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link ConstraintLayout} implementation that manages the UI effects displayed on the login screen.
 * Its essential views are looked up by id, and a keyboard listener can be attached. When the keyboard
 * appears, this layout calculates the offset that needs to be applied to the other views so that the
 * keyboard does not cover the login form.
 */
public class LoginScreenLayout extends ConstraintLayout implements View.OnFocusChangeListener {

    /**
     * Set through setRelatedActivity; while null, the back key is left to the default handling.
     */
    private LoginActivityNew relatedActivity;
    private List<View> slidingViews;
    private Map<View, Float> originalPositions;
    /**
     * Y positions each text view or input layout would have after the keyboard shift; filled with
     * unshifted positions on the first layout.
     */
    public Map<View, Float> translatedPositions;
    private Map<Button, String> originalButtonTexts;
    /**
     * Original positions and button texts are recorded only during the first saveInitialState
     * call, so restoreLayout always returns to the very first layout.
     */
    private boolean firstLayout = true;
    private EditText usernameField, passwordField;
    private TextInputLayout usernameLayout, passwordLayout;
    private Button loginButton, registerButton, contactButton;
    private TextView forgottenPasswordText;
    private ImageView logoView;
    private List<View> passwordModeViews;
    /**
     * Pixels the sliding views move up; computed once when the keyboard is first detected and
     * reused by every later animation.
     */
    private int keyboardOffset;
    private boolean logoNeedsHiding = false;

    public LoginScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Record the positions of the text elements of this layout, shifted up by the given offset.
     * @param offset the number of pixels to shift up.
     */
    private void moveTextViews(int offset) {
        // Button extends TextView, so buttons are recorded too.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView || getChildAt(i) instanceof TextInputLayout) {
                translatedPositions.put(getChildAt(i), getChildAt(i).getY() - offset);
            }
        }
    }

    /**
     * The keyboard offset relative to the given position, decreased by 32 to leave a margin.
     * @param viewPosition the x and y coordinates of the view.
     * @return the calculated offset.
     */
    private int computeOffset(final int[] viewPosition) {
        // Leaves a 32 px margin above the username layout; for example a layout at y=400 gives an
        // offset of at most 368.
        return viewPosition[1] - 32;
    }

    /**
     * Hide the app logo with a fade out effect, because otherwise it would overlap with the other
     * UI elements that need to be shifted up when the keyboard appears.
     */
    private void hideLogo() {
        if (logoView.getVisibility() == VISIBLE) {
            ButtonHelper.fadeOut(logoView);
        }
    }

    /**
     * Create an animation that would shift the given view up by an amount equal to the keyboard's
     * calculated offset.
     * @param view the view to animate.
     * @return the created animation.
     */
    private ObjectAnimator createShiftUpAnimator(final View view) {
        final ObjectAnimator animation = ObjectAnimator.ofFloat(
                view, "translationY", -keyboardOffset);
        // The shift-up animator waits 200 ms, exactly the length of the shift-down animator it is
        // played together with, so the two run in sequence.
        animation.setStartDelay(200);
        animation.setDuration(400);
        return animation;
    }

    /**
     * Save the current positions and texts of the views in this layout, the first time only.
     */
    private void saveInitialState() {
        // Each map is created lazily, so repeated layout passes keep their earlier contents.
        if (originalPositions == null) {
            originalPositions = new HashMap<>();
        }
        if (translatedPositions == null) {
            translatedPositions = new HashMap<>();
            moveTextViews(0);
        }
        if (originalButtonTexts == null) {
            originalButtonTexts = new HashMap<>();
        }
        if (firstLayout) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof TextView || getChildAt(i) instanceof TextInputLayout) {
                    originalPositions.put(getChildAt(i), getChildAt(i).getY());
                }
                if (getChildAt(i) instanceof Button) {
                    Button button = ((Button) getChildAt(i));
                    originalButtonTexts.put(button, button.getText().toString());
                }
            }
        }
        firstLayout = false;
    }

    /**
     * Create an animation that would shift the given view up by the calculated keyboard offset plus
     * an extra distance of 100dp.
     * @param view the view to animate.
     * @return the created animation.
     */
    private ObjectAnimator createShiftDownAnimator(final View view) {
        // A view ends 100 dp above its target, then the delayed shift-up animator brings it to
        // -keyboardOffset, giving an overshoot-and-settle effect.
        float distance = AppUtils.dpToPx(getContext(), 100);
        return ObjectAnimator.ofFloat(view, "translationY", -keyboardOffset - distance);
    }

    /**
     * @param viewPosition the x and y coordinates of the position to check.
     * @param logoPosition the x and y coordinates of the logo view.
     * @return true if the given y position, shifted up by the offset, reaches above the bottom of
     * the logo view, otherwise false.
     */
    private boolean isViewAbove(
            final int[] viewPosition,
            final int[] logoPosition,
            final int logoHeight,
            final int offset) {
        // Compares in window coordinates taken before the shift, so moving the view up by offset
        // is modelled by subtracting it.
        return viewPosition[1] - offset < logoPosition[1] + logoHeight;
    }

    /**
     * Check if the keyboard is covering up the given view.
     * @param viewPosition the coordinates of a position on the screen.
     * @param viewHeight the height of the view at that position.
     * @return true if the keyboard is covering up the given height and position, otherwise false.
     */
    private boolean isKeyboardCovering(
            final int[] viewPosition,
            final int viewHeight,
            final int rootHeight,
            final int keyboardHeight) {
        // Adds a 32 px margin below the view; for example a 1920 px root with an 800 px keyboard
        // leaves 1120 px, so a view ending at 1100 counts as covered.
        return viewPosition[1] + viewHeight + 32 > rootHeight - keyboardHeight;
    }

    /**
     * Check if the user touched the "cancel/delete" icon enclosed in the username text field, and
     * delete all the typed text if yes.
     * @return true if the event is handled.
     */
    private boolean onUsernameTouch(final View view, final MotionEvent event) {
        // Only the lift of a touch on the right compound-drawable area clears the field. Raw X is
        // screen-based while getRight is parent-based, so this assumes the field sits near the
        // left edge of the screen.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getRawX() >= (usernameField.getRight()
                - usernameField.getTotalPaddingRight())) {
            usernameField.setText("");
            return true;
        }
        return false;
    }

    // Play the first animation on the register and login buttons, then the second one.
    private void runAnimations(final Animation firstAnimation, final Animation secondAnimation) {
        firstAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Both buttons share one Animation instance, so the listener on the first
                // animation fires once for the pair.
                registerButton.startAnimation(secondAnimation);
                loginButton.startAnimation(secondAnimation);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationStart(Animation animation) {}
        });

        registerButton.startAnimation(firstAnimation);
        loginButton.startAnimation(firstAnimation);
    }

    /**
     * Set the background of the given text field depending on whether it has focus.
     */
    private void setFieldBackground(final EditText editText, final boolean hasFocus) {
        final Drawable background = ContextCompat.getDrawable(
                getContext(), hasFocus ? R.drawable.rounded_corners : R.drawable.background_login_password);
        editText.setBackground(background);
    }

    /**
     * Play the login screen entry animation.
     */
    private void playEntryAnimation() {
        final float distance = AppUtils.dpToPx(getContext(), 100);
        final Animation firstAnimation = new TranslateAnimation(
                0, 0, -keyboardOffset - distance, distance);
        firstAnimation.setDuration(200);
        firstAnimation.setFillBefore(true);
        firstAnimation.setFillEnabled(true);
        firstAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        final Animation secondAnimation = new TranslateAnimation(0, 0, distance, 0);
        secondAnimation.setDuration(300);
        // Posted so it starts after the current layout pass has placed the buttons.
        post(() -> runAnimations(firstAnimation, secondAnimation));
    }

    /**
     * Run the layout shifting-into-view animation.
     */
    private void animateLayoutShift() {
        // First half holds the shift-down animators and second half the shift-up animators;
        // setDuration(200) on the set overrides the 400 ms set on each shift-up animator.
        final ObjectAnimator[] animators = new ObjectAnimator[slidingViews.size() * 2];
        for (int i = 0; i < slidingViews.size(); i++)
            animators[i] = createShiftDownAnimator(slidingViews.get(i));
        for (int i = 0; i < slidingViews.size(); i++)
            animators[slidingViews.size() + i] = createShiftUpAnimator(slidingViews.get(i));

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        post(animatorSet::start);
    }

    /**
     * Detect when the keyboard appears on the screen, and calculate the needed offset to translate
     * y position of potentially-covered-up views.
     */
    public void observeKeyboard() {
        final Button registerButton = findViewById(R.id.activity_main_btn_register);
        final ImageView logoView = findViewById(R.id.activity_main_iv_logo);
        final TextInputLayout usernameLayout = findViewById(R.id.activity_main_til_username);
        final ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Captured once when the listener is created, before the keyboard is shown; later
            // frames are compared against this height to get the keyboard height.
            Rect r = new Rect();
            {
                getWindowVisibleDisplayFrame(r);
            }
            @Override
            public void onGlobalLayout() {
                final int[] registerButtonLocation = new int[2];
                registerButton.getLocationInWindow(registerButtonLocation);
                final int[] logoViewLocation = new int[2];
                logoView.getLocationInWindow(logoViewLocation);
                final int[] usernameLayoutLocation = new int[2];
                usernameLayout.getLocationInWindow(usernameLayoutLocation);
                final Rect rect = new Rect();
                getWindowVisibleDisplayFrame(rect);
                final int keyboardHeight = r.height() - rect.height();
                final int rootHeight = getRootView().getHeight();
                final int layoutBottom = getMeasuredHeight();
                // Save this layout's state in the "before" category, before applying any modifications.
                saveInitialState();
                // First check if the keyboard will cover up the register button, to make sure that
                // the keyboard is actually visible.
                if (isKeyboardCovering(registerButtonLocation,
                        registerButton.getHeight(), rootHeight, keyboardHeight)) {
                    // Distance from the keyboard top to a point one button height below the
                    // register button; taken as absolute so it is never negative.
                    int keyboardDistance = Math.abs((registerButtonLocation[1])
                            + registerButton.getHeight() * 2 - (rootHeight - keyboardHeight));
                        int offsetComputation = computeOffset(usernameLayoutLocation);
                        // The smaller value is used, so the username field is never pushed within
                        // 32 px of the top of the window.
                        keyboardOffset = Math.min(keyboardDistance, offsetComputation);

                    moveTextViews(keyboardOffset);
                    // Check if the shifted username field would reach the app's logo view.
                    if (isViewAbove(usernameLayoutLocation, logoViewLocation,
                            logoView.getHeight(), keyboardOffset)) {
                        // Only ever set to true here; nothing in this class resets it.
                        logoNeedsHiding = true;
                    }
                    // Now that we have the needed information, it's the time to shift the layout up.
                    shiftForKeyboard();
                    // Stop listening once the offset has been calculated.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Initialize objects for all necessary views used in the login form, looked up by their ids.
     * This method also registers an onTouch listener to the username text field (aka. the top view),
     * to handle touch interactions on its built-in "cancel/delete" icon.
     * Two lists will be initialized and filled with the necessary views for later reference.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindViews() {
        usernameField = findViewById(R.id.activity_main_et_username);
        passwordField = findViewById(R.id.activity_main_et_password);
        usernameLayout = findViewById(R.id.activity_main_til_username);
        passwordLayout = findViewById(R.id.activity_main_til_password);
        forgottenPasswordText = findViewById(R.id.activity_main_tv_forgotten_password);
        loginButton = findViewById(R.id.activity_main_btn_login);
        registerButton = findViewById(R.id.activity_main_btn_register);
        contactButton = findViewById(R.id.activity_main_btn_contact);
        logoView = findViewById(R.id.activity_main_iv_logo);
        // Consumes the clear-icon tap so the field does not also move its cursor or open the
        // keyboard for it.
        usernameField.setOnTouchListener((view, event) -> onUsernameTouch(view, event));
        usernameField.setOnFocusChangeListener(this);
        passwordField.setOnFocusChangeListener(this);
        slidingViews = new ArrayList<>();
        // Animation order follows this list; any view added here also moves with the keyboard.
        slidingViews.add(registerButton);
        slidingViews.add(loginButton);
        slidingViews.add(forgottenPasswordText);
        slidingViews.add(passwordLayout);
        slidingViews.add(usernameLayout);
        // Filled here but not read within this class.
        passwordModeViews = new ArrayList<>();
        passwordModeViews.add(passwordLayout);
        passwordModeViews.add(forgottenPasswordText);
        passwordModeViews.add(loginButton);
        passwordModeViews.add(registerButton);
    }

    /**
     * Restore the views to their saved positions and texts, hide the tagged views, fade the logo in
     * and play the entry animation.
     */
    public void restoreLayout() {
        // Does nothing until the keyboard listener has saved the initial state at least once.
        if (originalPositions == null || originalButtonTexts == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView || getChildAt(i) instanceof TextInputLayout) {
                getChildAt(i).setVisibility(VISIBLE);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Any child carrying a tag is hidden on restore, even if it was made visible just
            // before.
            if (getChildAt(i).getTag() != null) {
                getChildAt(i).setVisibility(INVISIBLE);
            }
            if (getChildAt(i) instanceof TextView || getChildAt(i) instanceof TextInputLayout) {
                if (originalPositions.containsKey(getChildAt(i)) && originalPositions.get(getChildAt(i)) != null) {
                    // Resets Y only; a translationY left by the keyboard animators is overridden
                    // because setY adjusts the translation.
                    getChildAt(i).setY(originalPositions.get(getChildAt(i)));
                }
            }
            if (getChildAt(i) instanceof Button) {
                Button button = (Button) getChildAt(i);
                if (originalButtonTexts.containsKey(button) && originalButtonTexts.get(button) != null) {
                    button.setText(originalButtonTexts.get(button));
                }
            }
        }
        ButtonHelper.fadeIn(logoView);

        playEntryAnimation();
    }

    /**
     * Show and activate the input fields, and show and activate the forgotten password text element.
     */
    public void showLoginMode() {
        passwordLayout.setVisibility(VISIBLE);
        forgottenPasswordText.setVisibility(VISIBLE);
        loginButton.setText(getResources().getString(R.string.btn_login));
        registerButton.setText(getResources().getString(R.string.btn_register));
    }

    /**
     * Clear the hint of the username field so the user can type an email address for a password
     * reset. Hide the password field and the forgotten password text, and change the button texts.
     */
    public void showForgottenPasswordMode() {
        // Only the hint is cleared; any text already typed stays in the field.
        usernameField.setHint("");
        passwordLayout.setVisibility(INVISIBLE);
        forgottenPasswordText.setVisibility(GONE);
        loginButton.setText(getResources().getString(R.string.forgotten_password_continue));
        registerButton.setText(getResources().getString(R.string.forgotten_password_back));
    }

    /**
     * Shift the layout up for the keyboard, hiding the logo if needed.
     */
    public void shiftForKeyboard() {
        animateLayoutShift();
        if (logoNeedsHiding) {
            hideLogo();
        }
    }

    /**
     * Animate the movement of the contact button only.
     */
    public void animateContactButton() {
        // Same two-phase movement as the sliding views, applied just to the contact button.
        final ObjectAnimator[] animators = {
                createShiftDownAnimator(contactButton),
                createShiftUpAnimator(contactButton)};
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        post(animatorSet::start);
    }

    /**
     * Handles the back key before the input method gets it.
     * @param event the key event that occurred.
     * @return true if the event is consumed, otherwise false.
     */
    @Override
    public boolean dispatchKeyEventPreIme(final KeyEvent event) {
        if (relatedActivity != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            final KeyEvent.DispatcherState state = getKeyDispatcherState();
            if (state != null) {
                // The first back press (no repeat) is tracked and consumed before the keyboard can
                // take it; the matching key-up is consumed too, so the default back handling never
                // runs.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    state.startTracking(event, this);
                    relatedActivity.showLoginForm();
                    // On large screens the activity's back handling runs as well, right after the
                    // login form is shown.
                    if (LoginActivityNew.isLargeScreen) {
                        relatedActivity.onBackPressed();
                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP
                        && !event.isCanceled() && state.isTracking(event)) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * When a edit text gains/loses keyboard focus, handle the icons accordingly.
     * @param v the edit text which gained/lost focus.
     * @param hasFocus whether the field has gained/lost focus.
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (v instanceof EditText) {
            setFieldBackground((EditText) v, hasFocus);
            if (v.getId() == R.id.activity_main_et_username) {
                final EditText editUsername = (EditText) v;
                if (hasFocus) {
                    editUsername.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(getContext(), R.drawable.vector_user),
                            null,
                            ContextCompat.getDrawable(getContext(), R.drawable.vector_circle_remove),
                            null);
                    editUsername.setTextColor(ContextCompat.getColor(getContext(), R.color.generic_blue));
                } else {
                    editUsername.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(getContext(), R.drawable.vector_user_white),
                            null,
                            ContextCompat.getDrawable(getContext(), R.drawable.vector_circle_remove_white),
                            null);
                    editUsername.setTextColor(ContextCompat.getColor(getContext(), R.color.generic_white));
                }
            }
            if (v.getId() == R.id.activity_main_et_password) {
                final EditText editPassword = (EditText) v;
                if (hasFocus) {
                    editPassword.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(getContext(), R.drawable.vector_key),
                            null, null,null);
                    editPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.generic_blue));
                } else {
                    editPassword.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(getContext(), R.drawable.vector_key_white),
                            null, null,null);
                    editPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.generic_white));
                }
            }
        }
    }

    public void setRelatedActivity(final LoginActivityNew relatedActivity) {
        this.relatedActivity = relatedActivity;
    }
}
