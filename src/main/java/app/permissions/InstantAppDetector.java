/*
 * Tells whether the app runs as an instant app, caching the answer for the last application
 * context seen.
 */
package app.permissions;

import util.ApiLevel;

import android.content.Context;

public abstract class InstantAppDetector {

    private static Context APPCCX;
    private static Boolean isInstantApp;

    // the result is cached for the last application context that was checked
    public static synchronized boolean isInstantApp(Context context) {
        // get application context
        Context appCcx = context.getApplicationContext();

        // The cache hits only for the same context instance by reference. A different instance
        // recomputes the answer and replaces the cache.
        if (isInstantApp != null && APPCCX != null && APPCCX == appCcx) {
            return isInstantApp;
        }
        isInstantApp = null;
        if (ApiLevel.isAtLeastO())
            isInstantApp = appCcx.getPackageManager().isInstantApp();
        else {
            try {
                // Before Android O, finding this runtime class counts as instant, and
                // ClassNotFoundException means not instant.
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                isInstantApp = Boolean.FALSE;
            }
        }
        APPCCX = appCcx;
        return isInstantApp.booleanValue();
    }
}
