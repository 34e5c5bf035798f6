/*
 * The single entry point for process-start setup; it only initialises AppSessionHolder with the
 * Application.
 */
package config;

import android.app.Application;

import app.config.AppSessionHolder;

/**
 * Sets up, at process start, what the screens and the session code read before any screen opens.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Application application) {
        AppSessionHolder.init(application);
    }
}
