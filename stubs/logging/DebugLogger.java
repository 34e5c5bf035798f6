// Stand-in for the readable library logger under the name logging.DebugLogger (the same thing as logging.LogWriter, which it extends), written from its caller (app/analytics/AnalyticsListener.java).
package logging;

/** The shared logger; log writes a debug line. */
public final class DebugLogger extends LogWriter {

    private static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        debug(message);
    }
}
