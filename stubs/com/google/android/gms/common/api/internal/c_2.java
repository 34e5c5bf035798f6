// Stand-in for the obfuscated task-API-call builder entry (gms.common.api.internal.c_2), written from its caller (telemetry/TelemetryClient.java); hands on to the served TaskApiCall.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

/** The obfuscated name of {@link TaskApiCall}'s builder entry. */
public final class c_2 {

    private c_2() {
    }

    public static a_2 a() {
        return new a_2(TaskApiCall.builder());
    }

    /** The obfuscated name of {@link TaskApiCall.Builder}; each member hands on to it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class a_2 {

        private final TaskApiCall.Builder builder;

        a_2(TaskApiCall.Builder builder) {
            this.builder = builder;
        }

        /** Builds the call. */
        public TaskApiCall a() {
            return builder.build();
        }

        /** The remote call to run; it must be a {@link RemoteCall}. */
        public a_2 b(Object remoteCall) {
            builder.run((RemoteCall) remoteCall);
            return this;
        }

        /** Whether missing features are resolved automatically. */
        public a_2 c(boolean autoResolveMissingFeatures) {
            builder.setAutoResolveMissingFeatures(autoResolveMissingFeatures);
            return this;
        }

        /** The features the call needs; each must be a {@link Feature}. */
        public a_2 d(Object... features) {
            Feature[] needed = new Feature[features.length];
            for (int i = 0; i < features.length; i++) {
                needed[i] = (Feature) features[i];
            }
            builder.setFeatures(needed);
            return this;
        }
    }
}
