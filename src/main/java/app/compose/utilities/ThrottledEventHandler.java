package app.compose.utilities;

import f8.Function0;

import g8.Intrinsics;

final class ThrottledEventHandler implements EventThrottle {
    private long lastEventTime;

    public ThrottledEventHandler() {
    }

    private final long currentTime() {
        return System.currentTimeMillis();
    }

    // Runs the event only if at least 300 ms have passed since the previous call.
    @Override
    public void onEvent(Function0 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (currentTime() - this.lastEventTime >= 300L) {
            event.invoke();
        }
        // Updated on every call, even when the event is dropped, so steady taps under 300 ms apart
        // keep being ignored.
        this.lastEventTime = currentTime();
    }
}
