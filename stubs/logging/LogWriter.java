// Stand-in for the readable library logger (logging.LogWriter), written from its caller (analytics/bridge/FirebaseBreadcrumbListener.java); hands on to android.util.Log.
package logging;

import android.util.Log;

/** One shared logger writing debug and warning lines under one tag. */
public class LogWriter {

    private static final LogWriter INSTANCE = new LogWriter();

    protected LogWriter() {
    }

    public static LogWriter getInstance() {
        return INSTANCE;
    }

    /**
     * Always writes, unlike Crashlytics' Logger, which checks Log.isLoggable before debug lines.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
