/*
 * Keeps the view and listener registered by keyboardAsState, so that dispose, which runs when the
 * DisposableEffect leaves composition or its key changes, removes that same listener instance from
 * the view's ViewTreeObserver.
 */
package app.compose.utilities;

import I.DisposableEffectResult;

import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardListenerDisposable implements DisposableEffectResult {
    final View view;
    final ViewTreeObserver.OnGlobalLayoutListener listener;

    public KeyboardListenerDisposable(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.view = view;
        this.listener = onGlobalLayoutListener;
    }

    @Override
    public void dispose() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
