/*
 * Tracks the soft keyboard for a single-field registration form and reports changes to a
 * KeyboardStateListener. bindViews must run after the child views exist, because it finds them by
 * id. It picks the field, wires the Done action and adds a global layout listener that reports the
 * keyboard as shown. The Done action and the Back key report it as hidden. While the keyboard is
 * up, the error label is made invisible; it is made visible again on hide.
 */
package com.cyvitec.sm.ui.registereditprofile.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvitec.sm.R;

public class RegisterEditProfileLayout extends ConstraintLayout {

    /**
     * Set by the layout listener and cleared by Back or Done. The layout listener checks it, so
     * onKeyboardShown is reported once per opening rather than on every layout pass.
     */
    private boolean keyboardVisible = false;
    private KeyboardStateListener keyboardListener = null;
    private EditText editText = null;
    private TextView errorView = null;

    public RegisterEditProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setupEditorAction() {
        editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Returning false lets the TextView's own Done handling run as well, so the event is observed
     * here, not consumed.
     */
    private boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (keyboardListener != null) {
                keyboardVisible = false;

                // Only an INVISIBLE label is brought back, so a label another part of the screen
                // set to GONE stays gone.
                if (errorView != null && errorView.getVisibility() == View.INVISIBLE) {
                    errorView.setVisibility(View.VISIBLE);
                }
                keyboardListener.onKeyboardHidden();
            }
        }

        return false;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The pre-IME dispatch sees Back before the input method uses it to close itself, so this
        // is where a Back-key dismissal is noticed. The event is always passed on to super
        // afterwards.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (keyboardVisible && keyboardListener != null) {
                keyboardVisible = false;
                if (errorView != null && errorView.getVisibility() == View.INVISIBLE) {
                    errorView.setVisibility(View.VISIBLE);
                }
                keyboardListener.onKeyboardHidden();
            }
        }

        return super.dispatchKeyEventPreIme(event);
    }

    public void setKeyboardStateListener(KeyboardStateListener keyboardStateListener) {
        keyboardListener = keyboardStateListener;
    }

    public void bindViews() {
        //unipop EditText
        if (findViewById(R.id.form_register_text_tiet) != null) {
            editText = findViewById(R.id.form_register_text_tiet);
        }

        //error checking EditText
        if (findViewById(R.id.form_register_text_box_tiet) != null) {
            // If both ids are present, the box field wins because it is assigned second. Only this
            // variant gets an error label.
            editText = findViewById(R.id.form_register_text_box_tiet);
            errorView = findViewById(R.id.lbl_error);
        }

        // With neither field present, no listener is installed and the listener never receives
        // calls.
        if (editText == null) return;

        final Button nextButton = findViewById(R.id.fragment_register_slide_btn_next);

        setupEditorAction();

        final ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            Rect windowFrame = new Rect();

            {
                RegisterEditProfileLayout.this.getWindowVisibleDisplayFrame(windowFrame);
            }

            @Override
            public void onGlobalLayout() {
                int[] locationOfScreen = new int[2];
                nextButton.getLocationInWindow(locationOfScreen);

                Rect rect = new Rect();
                RegisterEditProfileLayout.this.getWindowVisibleDisplayFrame(rect);

                int heightWindowFrame = windowFrame.height();
                int heightRect = rect.height();

                // For example, a root view 1920 px tall with a visible frame of 1200 px gives a
                // gap of 720, which counts as open. A 1900 px frame gives 20 and does nothing.
                // This branch never reports a hide.
                if (RegisterEditProfileLayout.this.getRootView().getHeight() - rect.height() > 100) {
                    // if more than 100 pixels, its probably a keyboard...
                    if (keyboardListener != null && !keyboardVisible) {
                        keyboardVisible = true;
                        if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
                            errorView.setVisibility(View.INVISIBLE);
                        }
                        keyboardListener.onKeyboardShown();
                    }
                    // The listener stays attached, so later keyboard openings are reported here too.
                }
            }
        });
    }
}
