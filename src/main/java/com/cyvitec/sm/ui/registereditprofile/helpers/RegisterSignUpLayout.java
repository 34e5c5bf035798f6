/*
 * Moves a sign-up step's next button in step with the soft keyboard. attachLayoutListener looks up
 * the header image, input field and button, then arms a one-shot global layout listener. When the
 * keyboard opens, that listener removes itself, sets keyboardOpen, zeroes the button's bottom
 * margin and starts the button through ButtonHelper. Done, Back or an outside onSlideResult call
 * hides the keyboard and animates the margin back up. When that ends, the
 * AnimationCompleteListener is told "forward" or "passed", or, for "nothing", the layout listener
 * is re-armed to wait for the next opening.
 */
package com.cyvitec.sm.ui.registereditprofile.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.utilities.AppUtils;
import com.cyvitec.sm.utilities.ButtonHelper;

public class RegisterSignUpLayout extends ConstraintLayout {

    /**
     * Set when the layout listener sees the keyboard open, and cleared by onSlideResult, Done or
     * Back. Done and Back act only while it is set.
     */
    private boolean keyboardOpen = false;
    private ViewTreeObserver treeObserver;
    private ImageView headerImage;
    private Button nextButton;
    private TextInputEditText inputField;

    private final Context context;
    private AnimationCompleteListener animationListener;

    public RegisterSignUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

    }

    /**
     * For example, a root view 1920 px tall with a 1100 px visible frame gives a gap of 820, which
     * is over 200 and triggers the listener. Removing itself inside the callback makes it fire
     * once per attachLayoutListener call.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            getWindowVisibleDisplayFrame(rect);

            int diff = getRootView().getHeight() - rect.height();

            if (diff > 200 && !keyboardOpen) {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                keyboardOpen = true;

                resetButtonMargin();
                showNextButton();
            }
        }
    };

    private void findViews() {
        this.headerImage = findViewById(R.id.form_register_header_iv);

        // When the header image carries any tag, the field is found by the tag "group" instead of
        // by id.
        this.inputField = (headerImage != null && headerImage.getTag() != null)
            ? (TextInputEditText) findViewWithTag("group")
            : findViewById(R.id.form_register_text_tiet);

        this.nextButton = findViewById(R.id.fragment_register_slide_btn_next);

        treeObserver = getViewTreeObserver();
    }

    private void showNextButton() {
        if (nextButton == null) return;

        if (headerImage != null && headerImage.getTag() != null) {
            headerImage.setVisibility(GONE);
        }

        ButtonHelper button = new ButtonHelper(nextButton);
        button.start();
    }

    private void setupInputListener() {
        if (inputField == null) return;

        inputField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private void animateButton(final String direction) {
        AppUtils.hideKeyboard(context);

        // Translating from 0 to 0 moves nothing. Together with its listener below, this stage only
        // delays the margin animation by 150 ms.
        Animation initialAnimation = new TranslateAnimation(0, 0, 0, 0);
        initialAnimation.setDuration(150);
        initialAnimation.setFillAfter(true);

        final int maxMargin = AppUtils.dpToPx(SMApplication.Companion.get().getAppContext(), 32);
        Animation secondAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) nextButton.getLayoutParams();
                // The margin grows linearly with animation progress; for example, with maxMargin
                // 64 it is 32 at interpolatedTime 0.5.
                params.bottomMargin = (int) (maxMargin * interpolatedTime);
                RegisterSignUpLayout.this.nextButton.setLayoutParams(params);
            }
        };
        secondAnimation.setDuration(150);
        secondAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (headerImage != null && headerImage.getTag() != null) {
                    headerImage.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Nothing runs without a listener, including the re-arm for "nothing". An
                // unmatched direction string also does nothing.
                if (animationListener != null) {
                    if (direction.equals("forward")) {
                        animationListener.onForward();
                    }
                    if (direction.equals("passed")) {
                        animationListener.onPassed();
                    }
                    if (direction.equals("nothing")) {
                        RegisterSignUpLayout.this.attachLayoutListener();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        initialAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the stages: the margin animation starts only after the delay stage ends.
                nextButton.startAnimation(secondAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        nextButton.startAnimation(initialAnimation);
    }

    /**
     * Done while the keyboard is open is treated as a "nothing" result and consumed. When the
     * keyboard is closed it returns false, so default handling applies.
     */
    private boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (keyboardOpen) {
                keyboardOpen = false;
                onSlideResult("nothing");
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Called as the keyboard opens; animateButton later raises the margin back from 0.
     */
    private void resetButtonMargin() {
        if (nextButton == null) return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) nextButton.getLayoutParams();
        params.bottomMargin = 0;
        nextButton.setLayoutParams(params);
    }

    /**
     * Does nothing until a button has been found, that is, before attachLayoutListener has run
     * with the button present. It clears keyboardOpen first, so Back and Done stop acting during
     * the animation.
     */
    public void onSlideResult(String result) {
        if (nextButton == null) return;

        keyboardOpen = false;
        animateButton(result);
    }

    /**
     * Repeats the view lookups on each call, and arms the listener only when both the input field
     * and the button were found.
     */
    public void attachLayoutListener() {
        this.findViews();

        if (inputField != null && nextButton != null) {
            setupInputListener();
            treeObserver.addOnGlobalLayoutListener(keyboardListener);
        }
    }

    /**
     * Return true if keyboard is open, false otherwise
     */
    public boolean isKeyboardOpen() {
        return keyboardOpen;

    }

    /**
     * Remove this layout's onGlobalLayoutListener
     */
    public void detachLayoutListener() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this.keyboardListener);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Returning true keeps this Back press from the input method and from the rest of
        // dispatch. Closing is left to onSlideResult's path.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (keyboardOpen) {
                keyboardOpen = false;
                onSlideResult("nothing");
                return true;
            }
        }

        return super.dispatchKeyEventPreIme(event);
    }

    public void setAnimationCompleteListener(AnimationCompleteListener animationCompleteListener) {
        this.animationListener = animationCompleteListener;
    }
}
