/*
 * Builds a TelemetryServiceClient for the telemetry descriptor, forwarding the context, looper,
 * config and both connection listeners unchanged.
 */
package telemetry;

import connection.ConnectedCallbacks;
import connection.FailedListener;

import googleapi.ApiDescriptor;

import services.ClientConfig;
import services.TelemetryOptions;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientFactory extends ApiDescriptor.ClientBuilder {

	@Override
	public final ApiDescriptor.Connection createClient(Context context1, Looper looper1, ClientConfig clientConfig,
								  Object optionsObj, ConnectedCallbacks connectionCallbacks, FailedListener connectionFailedListener) {
		// The options object must be a TelemetryOptions, or this cast throws ClassCastException.
		TelemetryOptions options = (TelemetryOptions) optionsObj;
		return new TelemetryServiceClient(context1, looper1, clientConfig, options,
				connectionCallbacks, connectionFailedListener);
	}
}
