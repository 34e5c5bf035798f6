/*
 * Tracks whether the soft keyboard is open as Compose state. keyboardAsState remembers one
 * MutableState that starts at Closed, then uses DisposableEffect to attach a global layout
 * listener to a View read through composer.consume. Every layout pass calls updateKeyboardState,
 * which measures the visible frame and writes Opened or Closed. The same State object is returned
 * on every recomposition, so readers recompose when its value changes.
 */
package app.compose.utilities;

import I.Composer;
import I.ComposerKt;
import I.DisposableEffectResult;
import I.DisposableEffectScope;
import I.EffectsKt;
import I.MutableState;
import I.SnapshotStateKt;
import I.State;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.K_2;

import f8.Function1;

import g8.Intrinsics;
import g8.Lambda;

public abstract class KeyboardStateKt {
    public static final State keyboardAsState(Composer composer, int changed) {
        // The group opened here is closed just before the return, so any early return added in
        // between would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(1781109258);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1781109258, changed, -1, "com.cyvitec.sm.utilities.compose.keyboardAsState (Keyboard.kt:24)");
        }
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        Object value = rememberedValue;
        // The empty marker appears only on the first composition, so the state is created once and
        // later recompositions reuse it with its current value.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            Object initialState = SnapshotStateKt.mutableStateOf$default(KeyboardVisibility.Closed, null, 2, null);
            composer.updateRememberedValue(initialState);
            value = initialState;
        }
        composer.endReplaceableGroup();
        final MutableState<KeyboardVisibility> keyboardState = (MutableState) value;
        final View composeView = (View) composer.consume(K_2.k());
        final class KeyboardListenerEffect extends Lambda implements Function1 {
            KeyboardListenerEffect() {
                super(1);
            }

            public final DisposableEffectResult effect(DisposableEffectScope disposableEffectScope) {
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        KeyboardStateKt.updateKeyboardState(composeView, keyboardState);
                    }
                };
                // Removal needs this exact listener object, which is why the same instance is
                // passed to KeyboardListenerDisposable.
                composeView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                return new KeyboardListenerDisposable(composeView, listener);
            }

            @Override
            public Object invoke(Object obj) {
                return effect((DisposableEffectScope) obj);
            }
        }
        EffectsKt.DisposableEffect(composeView, new KeyboardListenerEffect(), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return keyboardState;
    }

    // The keyboard counts as open when it hides more than 15% of the root view's height.
    private static final void updateKeyboardState(View view, MutableState<KeyboardVisibility> mutableState) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int screenHeight = view.getRootView().getHeight();
        int keyboardHeight = screenHeight - rect.bottom;
        // Example: a root height of 2000 gives a threshold of 300.0; a visible bottom of 1200
        // leaves 800, so the state is Opened, while a bottom of 1900 leaves 100, so it is Closed.
        double p = screenHeight * 0.15d;
        mutableState.setValue(keyboardHeight > p ? KeyboardVisibility.Opened : KeyboardVisibility.Closed);
    }
}
