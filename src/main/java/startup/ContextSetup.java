/*
 * attach stores the application in a static field; the private constructor keeps the class from
 * being instantiated.
 */
package startup;

import android.app.Application;

/**
 * Keeps the application from attachBaseContext on, before Application.onCreate runs.
 */
public final class ContextSetup {
    private static Application application;

    private ContextSetup() {
    }

    public static void attach(Application app) {
        application = app;
    }
}
