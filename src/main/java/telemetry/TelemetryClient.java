/*
 * API handle whose sendTelemetry wraps each record in a TelemetryCallback and runs it through
 * execute. It is built on one static descriptor that pairs clientKey with TelemetryClientFactory.
 */
package telemetry;

import features.TelemetryFeatures;

import googleapi.ApiDescriptor;
import googleapi.ApiHandle;

import services.TelemetryLogger;
import services.TelemetryOptions;
import services.TelemetryRecord;

import android.content.Context;

import com.google.android.gms.common.api.internal.c_2;

import tasks.TaskResult;

public final class TelemetryClient extends ApiHandle implements TelemetryLogger {

	public static final int FEATURE_NONE = 0;

	private static final ApiDescriptor.ClientId clientKey =
			new ApiDescriptor.ClientId();

	private static final ApiDescriptor.ClientBuilder clientFactory =
			new TelemetryClientFactory();

	/**
	 * Shared by every instance, so all clients use the same factory and key.
	 */
	private static final ApiDescriptor telemetryApi =
			new ApiDescriptor("ClientTelemetry.API", clientFactory, clientKey);

	public TelemetryClient(Context context1, TelemetryOptions options) {
		super(context1, telemetryApi, options, ApiHandle.Config.DEFAULT);
	}

	@Override
	public final TaskResult sendTelemetry(TelemetryRecord data) {
		c_2.a_2 builder = c_2.a();
		builder.d(TelemetryFeatures.TELEMETRY_FEATURE);
		builder.c(false);
		// The record travels inside TelemetryCallback; the returned TaskResult is whatever execute
		// gives for the built call.
		builder.b(new TelemetryCallback(data));
		return execute(builder.a());
	}
}
