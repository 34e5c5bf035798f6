// Stand-in for the obfuscated measurement SDK entry (gms.internal.measurement.e1_2), written from its caller (analytics/AnalyticsConnectorImpl.java).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import measurement.MeasurementSdk;

/** One measurement SDK per process; {@link #z()} is its recording API. */
public final class e1_2 {

    private static e1_2 instance;

    private final MeasurementSdk sdk = new MeasurementSdk();

    private e1_2() {
    }

    /** The process's SDK; the first call's context and options are all it needs. */
    public static synchronized e1_2 f(Context context, String appId, String origin, String appIdOrigin, Bundle options) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            instance = new e1_2();
        }
        return instance;
    }

    public MeasurementSdk z() {
        return sdk;
    }
}
