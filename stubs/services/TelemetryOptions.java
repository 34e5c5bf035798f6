// Stand-in for Play services' TelemetryLoggingOptions under the name services.TelemetryOptions (used by telemetry/*); hands on to the served TelemetryLoggingOptions.
package services;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryOptions implements Api.ApiOptions.Optional {

    private final TelemetryLoggingOptions options;

    public TelemetryOptions(TelemetryLoggingOptions options) {
        this.options = options;
    }

    /** The options as the request extras sent to the service. */
    public Bundle toBundle() {
        return options.zaa();
    }
}
