package app.analytics;

import analytics.AnalyticsBridge;

import android.os.Bundle;

import analytics.bridge.BreadcrumbLogger;

import logging.DebugLogger;

import java.util.Locale;

/**
 * Routes analytics events to the CLX listener or the default listener
 */
class AnalyticsListener implements AnalyticsBridge.EventListener {

    private BreadcrumbLogger defaultListener;
    private BreadcrumbLogger clxListener;

    /**
     * Events for a listener that was never set are dropped without notice.
     */
    private static void dispatchToListener(BreadcrumbLogger listener, String name, Bundle extras) {
        if (listener == null) {
            return;
        }

        listener.logEvent(name, extras);
    }

    /**
     * dispatch event
     *
     * @param name name of event
     * @param extras extras
     */
    private void dispatchEvent(String name, Bundle extras) {
        BreadcrumbLogger listener;

        // The "_o" key inside the params bundle picks the route; any value other than "clx",
        // including none, goes to the default listener.
        String origin = extras.getString("_o");

        if ("clx".equals(origin)) {
            listener = this.clxListener;
        } else {
            listener = this.defaultListener;
        }
        dispatchToListener(listener, name, extras);
    }

    /**
     * Listen events
     *
     * @param origin message id
     * @param extras extra info
     */
    @Override
    public void onEvent(int origin, Bundle extras) {
        DebugLogger.getInstance().log(String.format(
                Locale.US, "Analytics listener received message. ID: %d, Extras: %s", origin, extras));
        // A null bundle is logged above and then ignored.
        if (extras == null) {
            return;
        }

        String name = extras.getString("name");
        // Events without a name are dropped; missing params become an empty bundle so routing can
        // still read it.
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            this.dispatchEvent(name, params);
        }
    }

    /**
     * @param listener default listener for the analytics
     */
    public void setDefaultListener(BreadcrumbLogger listener) {
        defaultListener = listener;
    }

    /**
     * @param listener special CLX listener for analytics
     */
    public void setClxListener(BreadcrumbLogger listener) {
        clxListener = listener;
    }
}
