/*
 * Test helpers that reach into Compose's UI dispatcher by reflection, so that each Robolectric
 * test gets recompositions on its own looper and choreographer. reset clears what an earlier test
 * left behind, and resume replays the main dispatcher's frame callback once. frames pumps snapshot
 * notices, the main looper and the driver together, and composeRoot finds the view whose semantics
 * tests read.
 */
package com.cyvitec.sm;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;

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

    /**
     * Reads the private dispatchCallback of the process-wide main dispatcher and calls its doFrame
     * with the current time, as the choreographer would.
     */
    static void resume() throws Exception {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((Choreographer.FrameCallback) callback.get(dispatcher)).doFrame(System.nanoTime());
    }

    /** Forgets what Compose's UI dispatchers kept from an earlier test, so this test's windows recompose. */
    static void reset() throws Exception {
        // Compose keeps the main thread's UI dispatcher (and the choreographer of the test that made
        // it) in a thread local; dropping it lets this test's windows recompose on its own frames.
        Field dispatcher = AndroidUiDispatcher.class.getDeclaredField("currentThread");
        dispatcher.setAccessible(true);
        ((ThreadLocal<?>) dispatcher.get(null)).remove();
        // The process-wide one (state change notices run on it) gets this test's choreographer and
        // forgets the callbacks it had scheduled in an earlier test, which never ran.
        Object main = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        set(main, "choreographer", android.view.Choreographer.getInstance());
        set(main, "scheduledTrampolineDispatch", false);
        set(main, "scheduledFrameDispatch", false);
        set(((AndroidUiDispatcher) main).getFrameClock(), "choreographer", android.view.Choreographer.getInstance());
    }

    /**
     * getDeclaredField looks only at the runtime class of target, so a field declared in a
     * superclass raises NoSuchFieldException.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs frames so that Compose recomposes and the server's replies arrive. */
    static void frames(AppDriver driver) throws Exception {
        // Ten rounds of 20 ms advance the main looper by 200 ms in all. Each round first pushes
        // pending snapshot writes, then runs due looper work, then lets the driver settle.
        for (int i = 0; i < 10; i++) {
            // As the compose test rule does: state written outside a composition reaches the recomposer.
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            driver.settle();
        }
    }

    /** The Compose view under this view, whose semantics the tests read. */
    static ViewRootForTest composeRoot(View view) {
        // Depth-first search: the view itself is checked before its children, and the first match
        // in child order wins. It returns null when no view below is a Compose root.
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
