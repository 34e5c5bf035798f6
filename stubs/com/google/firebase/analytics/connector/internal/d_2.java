// Stand-in for the obfuscated analytics-connector event-listener wrapper (firebase.analytics.connector.internal.d_2), written from its caller (analytics/AnalyticsConnectorImpl.java).
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import analytics.AnalyticsBridge;

import measurement.MeasurementSdk;

/**
 * Forwards every event the SDK records to the connector's listener, as id 1 with a bundle
 * holding "name", "origin" and the event's parameters under "params".
 */
public class d_2 {

    final MeasurementSdk sdk;
    final AnalyticsBridge.EventListener listener;

    public d_2(MeasurementSdk sdk, AnalyticsBridge.EventListener listener) {
        if (sdk == null || listener == null) {
            throw new NullPointerException(sdk == null ? "sdk" : "listener");
        }
        this.sdk = sdk;
        this.listener = listener;
        sdk.addEventListener(event -> {
            Bundle bundle = new Bundle();
            bundle.putString("name", event.name);
            bundle.putString("origin", event.origin);
            bundle.putBundle("params", event.params);
            listener.onEvent(1, bundle);
        });
    }
}
