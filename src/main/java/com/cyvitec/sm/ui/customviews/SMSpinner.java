/*
 * Tracks whether a spinner's drop-down is open and reports opening and closing to a
 * SpinnerEventsListener. A click marks it open, and the window regaining focus while it is marked
 * open marks it closed.
 */
package com.cyvitec.sm.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cyvitec.sm.listeners.SpinnerEventsListener;

public class SMSpinner extends AppCompatSpinner {

    private boolean opened = false;
    private SpinnerEventsListener spinnerListener;

    public SMSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Resets the flag and notifies the listener, whether or not the spinner was marked open.
     */
    public void dismissDropDown() {
        opened = false;
        if (spinnerListener != null) {
            spinnerListener.onSpinnerClosed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d("Spinner", "onWindowFocusChanged");
        super.onWindowFocusChanged(hasFocus);

        // Regaining focus while open means the drop-down was closed
        if (isOpened() && hasFocus) {
                dismissDropDown();
        }
    }

    @Override
    public boolean performClick() {
        // Marked open before super.performClick shows the drop-down, so the listener hears of the
        // opening first.
        opened = true;
        if (spinnerListener != null) {
            spinnerListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    public void setSpinnerEventsListener(SpinnerEventsListener onSpinnerEventsListener) {
        spinnerListener = onSpinnerEventsListener;
    }
}
