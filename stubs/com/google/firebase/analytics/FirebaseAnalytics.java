// Stand-in for Firebase Analytics' FirebaseAnalytics, written from its caller (app/config/UtilityMethods.kt): events go to the in-memory measurement recorder.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;

import measurement.MeasurementSdk;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final MeasurementSdk sdk;

    private FirebaseAnalytics(MeasurementSdk sdk) {
        this.sdk = sdk;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(e1_2.f(context, null, null, null, null).z());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // The library drops an invalid event name and logs an error; this stub throws for a null
        // or empty name and checks nothing more.
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Event name must be non-empty");
        }
        sdk.recordEvent("app", name, params);
    }

    /** The names of the events logged by the app so far, oldest first. */
    public List<String> getLoggedEventNames() {
        List<String> names = new ArrayList<>();
        for (MeasurementSdk.Event event : sdk.getEvents()) {
            names.add(event.name);
        }
        return names;
    }
}
