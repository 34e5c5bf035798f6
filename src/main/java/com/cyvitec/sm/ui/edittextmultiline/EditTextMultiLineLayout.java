package com.cyvitec.sm.ui.edittextmultiline;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvitec.sm.R;
import com.cyvitec.sm.utilities.AppUtils;

/**
 * Custom layout to handle multi line edit text layout adjustments based on keyboard and screen state.
 */
public class EditTextMultiLineLayout extends ConstraintLayout {

    /**
     * Listener to notify keyboard state changes.
     */
    public interface KeyboardStateListener {

        /**
         * Called when the keyboard is opened.
         */
        void onKeyboardOpened();

        /**
         * Called when the keyboard is closed.
         */
        void onKeyboardClosed();
    }

    /**
     * Listener for keyboard state changes.
     */
    private KeyboardStateListener keyboardStateListener;

    /**
     * Flag indicating if the keyboard is visible or not.
     */
    private boolean keyboardVisible;

    /**
     * Original height of the text input view.
     */
    private int originalHeight;

    /**
     * First layout flag.
     */
    private boolean firstLayout = true;

    /**
     * Global layout listener currently waiting for the keyboard.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    public EditTextMultiLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns if a view is obscured by the keyboard or not.
     *
     * @param locationOnScreen Location of view on screen.
     * @param viewHeight Height of view.
     * @param screenHeight Screen Height.
     * @param keyboardHeight Keyboard Height.
     * @return Flag indicating if a view is obscured by the keyboard or not.
     */
    private boolean isViewObscured(int[] locationOnScreen, int viewHeight, int screenHeight, int keyboardHeight){
        // Compares the bottom edge of the view with the top of the keyboard, assuming the keyboard
        // covers the bottom of the screen. Example: y=1500, height=120, screen=2000, keyboard=600
        // gives 1620 > 1400, so the view is obscured.
        return locationOnScreen[1] + viewHeight > screenHeight - keyboardHeight ;
    }

    /**
     * Computes edit text height based on screen and keyboard heights after subtracting header and description views.
     *
     * @param screenHeight Screen Height.
     * @param keyboardHeight Keyboard Height.
     * @param viewsToSubtractFromEditView Views that are to be subtracted as well.
     * @return Edit height computed.
     */
    private int computeEditHeight(int screenHeight, int keyboardHeight, TextView... viewsToSubtractFromEditView){
        // Example: 2000 screen − 800 keyboard = 1200 px, minus the header, description and button
        // heights, is the space left for the edit view.
        int height = screenHeight - keyboardHeight;
        int viewHeights = 0;
        for(TextView view: viewsToSubtractFromEditView){
            viewHeights += view.getMeasuredHeight();
        }

        return height - viewHeights;
    }

    /**
     * Forcefully restores the original height of the text input view.
     */
    private void restoreOriginalHeight(){
        TextInputLayout textInputLayout = findViewById(R.id.activity_edit_text_multi_line_text_input_layout);
        // The cast assumes the input layout's parent is a FrameLayout; any other parent type would
        // throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textInputLayout.getLayoutParams();
        // originalHeight is only captured on the first global layout, so calling this earlier sets
        // the height to 0.
        layoutParams.height = originalHeight;
        textInputLayout.setLayoutParams(layoutParams);
    }

    /**
     * Adjusts the height of the edit view for the keyboard based on screen size, keyboard size and displayed views to be
     * subtracted.
     */
    public void adjustEditHeightForKeyboard() {
        // header view
        TextView headerView = findViewById(R.id.activity_edit_text_multi_line_header);

        // edit view
        TextInputLayout textInputLayout = findViewById(R.id.activity_edit_text_multi_line_text_input_layout);

        // description view
        TextView descriptionView = findViewById(R.id.activity_edit_text_multi_line_description);

        // buttons
        Button clearButton = findViewById(R.id.activity_edit_text_multi_line_btn_clear);
        Button doneButton = findViewById(R.id.activity_edit_text_multi_line_btn_done);

        // Each call replaces the previously added listener, and onMeasure calls this method whenever
        // the keyboard is not shown. The listener removes itself once it sees a keyboard taller
        // than 100 px.
        if (keyboardLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            Rect windowInitialFrame = new Rect();

            {
                // capture the visible window frame at the time the listener is created
                getWindowVisibleDisplayFrame(windowInitialFrame);
            }

            @Override
            public void onGlobalLayout() {

                // header view
                int[] headerLocation = new int[2];
                headerView.getLocationInWindow(headerLocation);

                // edit view
                int[] textInputLocation = new int[2];
                textInputLayout.getLocationInWindow(textInputLocation);

                // description view
                int[] descriptionLocation = new int[2];
                descriptionView.getLocationInWindow(descriptionLocation);


                // The text input height is recorded only once, before any resize, so
                // restoreOriginalHeight always returns to the first measured value.
                if(firstLayout){
                    originalHeight = textInputLayout.getHeight();
                    firstLayout = false;
                }

                // buttons
                int[] clearButtonLocation = new int[2];
                clearButton.getLocationInWindow(clearButtonLocation);
                int[] doneButtonLocation = new int[2];
                doneButton.getLocationInWindow(doneButtonLocation);

                Rect currentWindowFrameRect = new Rect();
                getWindowVisibleDisplayFrame(currentWindowFrameRect);

                // The shrinking of the visible frame since the baseline is taken as the keyboard
                // height.
                int keyboardHeight = windowInitialFrame.height() - currentWindowFrameRect.height();
                int rootHeight = getRootView().getHeight();

                // Differences of 100 px or less are treated as no keyboard, so small changes in
                // the visible frame do not count as the keyboard opening.
                if (keyboardHeight > 100) {
                    // keyboard is opened
                    if(isViewObscured(clearButtonLocation, clearButton.getMeasuredHeight(), rootHeight, keyboardHeight)) {
                        // The offset from AppUtils is taken off as well, so the edit view ends a
                        // little above the keyboard and buttons.
                        int editHeight = computeEditHeight(rootHeight, keyboardHeight,
                                headerView, descriptionView, clearButton) - AppUtils.getHeightOffset(getContext());
                        FrameLayout.LayoutParams layoutParams =
                                (FrameLayout.LayoutParams)textInputLayout.getLayoutParams();
                        layoutParams.height = editHeight;
                        textInputLayout.setLayoutParams(layoutParams);
                    }

                    // The listener is removed after the first layout that shows an open keyboard,
                    // even when no resize was needed.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The back key is caught before the IME uses it to close the keyboard, so the helper and
        // the height are reset while the keyboard is still closing.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            // back tapped
            if(keyboardVisible){
                keyboardVisible = false;
                // Throws NullPointerException if setKeyboardStateListener has not been called; the
                // same applies in onMeasure.
                keyboardStateListener.onKeyboardClosed();
                restoreOriginalHeight();
            }

        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int proposedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // A proposed height smaller than the current height is read as the keyboard shrinking this
        // layout. The open state is reported only once until back or a growing height resets it.
        if(getHeight() > proposedHeight){
            // keyboard is visible
            if(!keyboardVisible){
                keyboardVisible = true;
                keyboardStateListener.onKeyboardOpened();
            }
        } else {
            if(keyboardVisible && getHeight() < proposedHeight){
                // keyboard was closed
                keyboardVisible = false;
                keyboardStateListener.onKeyboardClosed();
                restoreOriginalHeight();
            }
            adjustEditHeightForKeyboard();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sets listener for keyboard state change.
     *
     * @param keyboardStateListener the keyboardStateListener to set
     */
    public void setKeyboardStateListener(KeyboardStateListener keyboardStateListener) {
        this.keyboardStateListener = keyboardStateListener;
    }

}
