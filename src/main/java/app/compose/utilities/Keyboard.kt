/*
 * Derives keyboard visibility from the window's visible frame on every global layout pass and
 * exposes it as Compose state. keyboardAsState ties the listener's lifetime to DisposableEffect.
 * KeyboardEffect reads that state and clears focus whenever it turns Closed, and also when it
 * starts out Closed.
 */
package app.compose.utilities

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView

/**
 * Tracks the soft keyboard by watching global layout changes on the current view; it counts as
 * open when it hides more than 15% of the root view's height.
 */
@Composable
fun keyboardAsState(): State<KeyboardVisibility> {
    // remember keeps one state object across recompositions, so the listener and the callers share
    // it.
    val keyboardState = remember { mutableStateOf(KeyboardVisibility.Closed) }
    val view = LocalView.current
    // The effect is keyed on the view: a new view removes the old listener and registers a fresh
    // one.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // Example: a root of 2000 px with a visible bottom of 1200 leaves 800 hidden, which is
            // above 300, so Opened; a bottom of 1900 leaves 100, so Closed.
            keyboardState.value =
                if (screenHeight - rect.bottom > screenHeight * 0.15) KeyboardVisibility.Opened else KeyboardVisibility.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return keyboardState
}

/** Clears the focus once the keyboard closes, so no field stays focused without a keyboard. */
@Composable
fun KeyboardEffect() {
    val focusManager = LocalFocusManager.current
    val keyboard by keyboardAsState()
    LaunchedEffect(keyboard) {
        if (keyboard == KeyboardVisibility.Closed) focusManager.clearFocus()
    }
}
