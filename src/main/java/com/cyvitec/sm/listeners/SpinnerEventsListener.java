/*
 * Neither method has a default, so an implementer must supply both.
 */
package com.cyvitec.sm.listeners;

/**
 * Told when an SMSpinner's drop-down opens and closes.
 */
public interface SpinnerEventsListener {
    void onSpinnerOpened();

    void onSpinnerClosed();
}
