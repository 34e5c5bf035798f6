package app.config;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.ui.autologin.AutoLoginActivity;

/**
 * A custom crash handler that intercepts uncaught exceptions in the app.
 * <p>
 * It logs the error, notifies the {@code AppSessionHolder}, reports to Firebase Crashlytics when
 * {@link UtilityMethods#isLoggingEnabled()} is false, and schedules a restart of {@code AutoLoginActivity}.
 * </p>
 */
public class CrashHandler {
    private static final String TAG = "f";
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final Context context;

    /**
     * An uncaught exception handler that logs the crash, optionally reports it to Firebase
     * and restarts the app.
     */
    public final Thread.UncaughtExceptionHandler crashHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread exThread, Throwable exception) {
            UtilityMethods.instance.logDebug(TAG, "uncaughtException: " + exception.toString());
            AppSessionHolder.getInstance().release();
            AppSessionHolder.getInstance().close(false, true);

            // Crashlytics gets the exception only when logging is disabled; with logging on, the
            // crash is only logged locally.
            if (!UtilityMethods.instance.isLoggingEnabled()) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }

            Intent restartIntent = new Intent(context, AutoLoginActivity.class);
            restartIntent.putExtra("crash", true);

            // These flags start a fresh task and clear existing ones, so the restarted activity
            // does not sit on the stack of the dying process.
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // FLAG_IMMUTABLE is required for PendingIntents on recent Android targets, and
            // FLAG_ONE_SHOT lets this one fire only once.
            PendingIntent pendingRestartIntent = PendingIntent.getActivity(SMApplication.getInstance().getBaseContext(), 0, restartIntent , PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) SMApplication.getInstance().getBaseContext().getSystemService(Context.ALARM_SERVICE);
            // RTC alarm about 100 ms from now. The system delivers it after this process has
            // exited, which brings AutoLoginActivity back with the "crash" extra.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingRestartIntent);

            // The process ends here with status 2, so nothing after the alarm setup runs.
            System.exit(2);
        }
    };

    /**
     * Constructs a new {@code CrashHandler} and captures the current default handler.
     *
     * @param context The application context.
     */
    public CrashHandler(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }
}
