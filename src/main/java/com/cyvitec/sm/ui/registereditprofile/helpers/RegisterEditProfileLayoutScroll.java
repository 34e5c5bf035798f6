/*
 * Tracks the soft keyboard and moves between fields for a scrollable registration form of two or
 * three inputs. setupScrollLayout collects every EditText under this layout in layout order and
 * finds the scroll view, error label and next button. It stops, wiring nothing, if the fields,
 * scroll view or button are missing. Otherwise it installs Next/Done handlers, focus listeners and
 * a global layout listener. The layout listener reports the keyboard as shown or hidden and
 * refreshes scrollAmount, which focus changes use to scroll by one field height. focusedField
 * keeps the previous focus so the middle field can scroll in the right direction.
 */
package com.cyvitec.sm.ui.registereditprofile.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvitec.sm.R;
import com.cyvitec.sm.utilities.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterEditProfileLayoutScroll extends ConstraintLayout {

    private boolean keyboardVisible = false;
    private ScrollView scrollView;
    /**
     * The last field that gained focus, or null before any focus change.
     */
    private EditText focusedField = null;
    /**
     * Ordered as collectEditTexts found the fields: index 0 is the top field and the last index is
     * the bottom field. The handlers read index 1, so at least two fields are expected.
     */
    private List<EditText> editTexts = new ArrayList<>();
    private TextView errorView = null;
    /**
     * Stays 0 until the first global layout, so any scroll requested before then moves nothing.
     */
    private int scrollAmount;

    private KeyboardStateListener keyboardListener = null;

    public RegisterEditProfileLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Visits children in index order and expands nested groups in place, so the list follows
     * reading order. For example, [A, group[B], C] yields A, B, C.
     */
    private static ArrayList<EditText> collectEditTexts(ViewGroup view) {
        ArrayList<EditText> result = new ArrayList<>();
        int childCount = view.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = view.getChildAt(i);
            if (child instanceof ViewGroup) {
                ArrayList<EditText> childResult = collectEditTexts((ViewGroup) child);
                result.addAll(childResult);
            } else if (child instanceof EditText) {
                EditText editText = (EditText) child;
                result.add(editText);
            }
        }

        return result;
    }

    private void setEditorActionListeners() {
        for (EditText et : editTexts) {
            et.setOnEditorActionListener((v, actionId, event) -> onEditorAction(et, v, actionId, event));
        }
    }

    private void setFocusChangeListeners() {
        for (EditText et : editTexts) {
            et.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        }
    }

    private boolean onEditorAction(EditText et, TextView tv, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (keyboardListener != null) {
                keyboardVisible = false;

                if (errorView != null && errorView.getVisibility() == View.INVISIBLE) {
                    errorView.setVisibility(View.VISIBLE);
                }
                keyboardListener.onKeyboardHidden();
            }
        }

        // Next moves focus from field 0 to field 1, or from field 1 to field 2 only when there are
        // exactly three fields. Returning true consumes the action so the default focus search
        // does not move focus again. Any other field returns false and keeps the default behavior.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            EditText editText = null;

            //handle editor action for 3 fields
            if (et.equals(editTexts.get(0)) && scrollView != null) {
                editText = editTexts.get(1);
            } else if (et.equals(editTexts.get(1)) && editTexts.size() == 3 && scrollView != null) {
                editText = editTexts.get(2);
            } else return false;

            editText.requestFocus();

            return true;
        }
        return false;
    }

    /**
     * With three fields, focusing field 0 scrolls up one step and focusing field 2 scrolls down.
     * Focusing field 1 scrolls down when coming from field 0 and up when coming from field 2. If
     * nothing was focused before, it only moves the caret.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        //handle focus for 3 fields
        if (view.equals(editTexts.get(0)) && hasFocus && scrollView != null) {
            scrollUp();
            moveCursorToEnd(editTexts.get(0));
        }
        if (view.equals(editTexts.get(editTexts.size() - 1)) && hasFocus && scrollView != null) {
            scrollDown();
            moveCursorToEnd(editTexts.get(editTexts.size() - 1));
        }
        if (focusedField == null) {
            if (view.equals(editTexts.get(1)) && hasFocus) {
                moveCursorToEnd(editTexts.get(1));
            }
        } else {
            if (view.equals(editTexts.get(1)) && hasFocus && focusedField.equals(editTexts.get(0)) && scrollView != null) {
                scrollDown();
                moveCursorToEnd(editTexts.get(1));
            }

            if (view.equals(editTexts.get(1)) && hasFocus && focusedField.equals(editTexts.get(editTexts.size() - 1)) && scrollView != null) {
                scrollUp();
                moveCursorToEnd(editTexts.get(1));
            }
        }

        // Recorded last, so the checks above compare against the previous focus, not the one just
        // gained.
        if (view instanceof EditText && hasFocus) {
            focusedField = ((EditText) view);
        }
    }

    /**
     * ScrollView.smoothScrollBy clamps to the scrollable range, so a step past either end stops at
     * the edge.
     */
    private void scrollDown() {
        scrollView.smoothScrollBy(0, scrollAmount);
    }

    private void scrollUp() {
        scrollView.smoothScrollBy(0, -scrollAmount);
    }

    /**
     * Puts the caret after the last character; for example, the text "abc" gives selection 3.
     */
    private void moveCursorToEnd(EditText view) {
        view.setSelection(view.getText().length());
    }

    /**
     * Expects each field to sit three levels inside its container and returns null if that
     * ancestor is not a FrameLayout.
     */
    private FrameLayout getFieldContainer(EditText editText) {
        ViewParent parent = editText.getParent().getParent().getParent();

        if (parent instanceof FrameLayout) {
            return (FrameLayout) parent;
        }

        return null;
    }

    public void setupScrollLayout() {

        this.editTexts = collectEditTexts(this);
        if (editTexts.size() == 0) return;

        this.scrollView = findViewById(R.id.fragment_register_edit_profile_scroll);
        if (scrollView == null) return;

        // The error label is looked up only for the box-field variant, so the plain variant never
        // toggles a label.
        if (findViewById(R.id.form_register_text_box_tiet) != null) {
            this.errorView = findViewById(R.id.lbl_error);
        }

        final Button nextButton = findViewById(R.id.fragment_register_slide_btn_next);
        // If there is no next button, the fields are found but no handlers or layout listener are
        // installed.
        if (nextButton == null) return;

        setEditorActionListeners();
        setFocusChangeListeners();

        final ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            Rect windowFrame = new Rect();

            {
                RegisterEditProfileLayoutScroll.this.getWindowVisibleDisplayFrame(windowFrame);
            }

            @Override
            public void onGlobalLayout() {
                int[] locationOfScreen = new int[2];
                nextButton.getLocationInWindow(locationOfScreen);

                // Scroll step is the height of the first field, refreshed on each layout.
                scrollAmount = editTexts.get(0).getHeight();

                Rect rect = new Rect();
                RegisterEditProfileLayoutScroll.this.getWindowVisibleDisplayFrame(rect);

                // A gap over 100 pixels counts as an open keyboard; the listener stays attached so
                // later openings are tracked too.
                if (RegisterEditProfileLayoutScroll.this.getRootView().getHeight() - rect.height() > 100) {
                    // if more than 100 pixels, its probably a keyboard...
                    if (keyboardListener != null && !keyboardVisible) {
                        keyboardVisible = true;
                        if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
                            errorView.setVisibility(View.INVISIBLE);
                        }
                        keyboardListener.onKeyboardShown();
                    }
                } else if (keyboardVisible && keyboardListener != null) {
                    keyboardVisible = false;
                    if (errorView != null && errorView.getVisibility() == View.INVISIBLE) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                    keyboardListener.onKeyboardHidden();
                }
            }
        });
    }

    /**
     * Resets each field's container to full opacity and a white background. It stops at the first
     * field without a FrameLayout container, leaving later fields as they were.
     */
    public void resetFieldStyles() {
        for (int i = 0; i < editTexts.size(); i++) {
            EditText editText = editTexts.get(i);
            FrameLayout container = getFieldContainer(editText);
            if (container == null) return;

            container.setAlpha(1.0f);
            AppUtils.setBackgroundColorRes(container, R.color.background_white);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Same Back-key handling as the single-field layout: flag cleared, label restored, hide
        // reported, and the event is still passed to super.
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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setKeyboardStateListener(KeyboardStateListener keyboardStateListener) {
        keyboardListener = keyboardStateListener;
    }
}
