// Stand-in for Play services' GoogleApi under the name googleapi.ApiHandle (telemetry/TelemetryClient.java), the served GoogleApi, which it extends.
package googleapi;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;

import tasks.TaskResult;

public abstract class ApiHandle extends GoogleApi<Api.ApiOptions> {

    protected ApiHandle(Context context, ApiDescriptor api, Api.ApiOptions options, Config config) {
        super(context, api.api, options, config.settings);
    }

    /** Queues the call on the service connection; the result tells when it ran. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected TaskResult execute(TaskApiCall call) {
        return new TaskResult(doBestEffortWrite(call));
    }

    /** The served GoogleApi.Settings, held. */
    public static final class Config {

        public static final Config DEFAULT = new Config(GoogleApi.Settings.DEFAULT_SETTINGS);

        final GoogleApi.Settings settings;

        private Config(GoogleApi.Settings settings) {
            this.settings = settings;
        }
    }
}
