/*
 * Declares onEvent for a no-argument callback; ThrottledEventHandler runs that callback only when
 * 300 ms or more have passed since the previous call.
 */
package app.compose.utilities;

import f8.Function0;

public interface EventThrottle {
    public static final ThrottleHolder DEFAULT = ThrottleHolder.INSTANCE;

    void onEvent(Function0 event);

    public final class ThrottleHolder {
        static final ThrottleHolder INSTANCE = new ThrottleHolder();

        private ThrottleHolder() {
        }
    }
}
