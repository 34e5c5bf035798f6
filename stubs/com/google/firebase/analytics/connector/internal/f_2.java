// Stand-in for the obfuscated analytics-connector event-listener wrapper for the "clx" origin (firebase.analytics.connector.internal.f_2); the same wrapper as d_2, which it extends.
package com.google.firebase.analytics.connector.internal;

import analytics.AnalyticsBridge;

import measurement.MeasurementSdk;

public class f_2 extends d_2 {

    public f_2(MeasurementSdk sdk, AnalyticsBridge.EventListener listener) {
        super(sdk, listener);
    }
}
