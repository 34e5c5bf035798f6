package com.cyvitec.sm;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Compose's main dispatcher lives as long as the JVM, but Robolectric drops what is queued on the
 * main looper between tests. A dispatch it had posted is then lost and it never posts again, so a
 * later test's compositions never recompose. Running its callback once lets it post again.
 */
final class ComposeDispatch {
    private ComposeDispatch() {
    }

    static void resume() throws Exception {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((Choreographer.FrameCallback) callback.get(dispatcher)).doFrame(System.nanoTime());
    }
}
