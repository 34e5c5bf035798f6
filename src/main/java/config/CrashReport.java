/*
 * Reports first, then forwards. uncaughtException writes the stack trace to a string and sends it
 * through a fresh ApiService. It then blocks on a latch until either callback fires or the timeout
 * passes, and only then calls the CrashHandler's own handler. The handler field always points to
 * this instance.
 */
package config;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.api2.ApiService;
import app.config.CrashHandler;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;

/**
 * The app's uncaught-exception handler: it sends the stack trace to the back end
 * (api.crashReport), then hands the crash to CrashHandler, which schedules the restart and ends
 * the process.
 */
public class CrashReport implements Thread.UncaughtExceptionHandler {
    /**
     * Waits at most this long for the report to be sent, since the process ends right after.
     */
    private static final long REPORT_TIMEOUT_MS = 3000;

    /**
     * What SMApplication installs as the default handler: this report, so a second install sees a
     * CrashReport and leaves it.
     */
    public final Thread.UncaughtExceptionHandler handler;
    private final CrashHandler crashHandler;
    private final Context context;

    public CrashReport(Context context) {
        this.context = context;
        this.crashHandler = new CrashHandler(context);
        this.handler = this;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        StringWriter log = new StringWriter();
        exception.printStackTrace(new PrintWriter(log));
        // A single count, so a success reply and an error reply both end the wait.
        final CountDownLatch sent = new CountDownLatch(1);
        try {
            // Built here rather than in the constructor, which runs before SessionManager has set
            // the device id and the base URL.
            new ApiService(context).reportCrash(log.toString(), new PositionedCallback() {
                @Override
                public void onItemPositioned(Object item, int index) {
                    sent.countDown();
                }

                @Override
                public void onEvent(JsonRpcError error) {
                    sent.countDown();
                }
            });
            // await returns after 3000 ms without a reply; its result is not checked, so a slow
            // report only delays the crash by the timeout.
            sent.await(REPORT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // A failed report must not keep the crash from reaching CrashHandler.
            e.printStackTrace();
        }
        // Reached on every path: after a reply, after the timeout, or after an exception while
        // sending.
        crashHandler.crashHandler.uncaughtException(thread, exception);
    }
}
