/*
 * Forwards each analytics event to the wrapped AnalyticsBridge, tagging it with the fixed origin
 * string "clx" along with its name and parameters.
 */
package analytics.bridge;

import android.os.Bundle;

import analytics.AnalyticsBridge;

public class CrashlyticsEventLogger implements AnalyticsEventListener {

    private final AnalyticsBridge analytics;

    public CrashlyticsEventLogger(AnalyticsBridge analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        analytics.logEvent("clx", name, params);
    }
}
