/*
 * Remote call step that sends one TelemetryRecord through the connected telemetry service and then
 * completes the caller's task with null.
 */
package telemetry;

import connection.RemoteInvocation;

import services.BaseServiceClient;
import services.TelemetryRecord;

import tasks.TaskCompleter;

public final class TelemetryCallback implements RemoteInvocation {

	public final TelemetryRecord listener;

	public TelemetryCallback(TelemetryRecord listener1) {
		super();
		this.listener = listener1;
	}

	@Override
	public final void accept(Object client, Object task) {
		// Both casts throw ClassCastException for other client or proxy types; if
		// sendTelemetryData throws, the task is never completed here.
		BaseServiceClient serviceClient = (TelemetryServiceClient) client;
		TaskCompleter completer = (TaskCompleter) task;

		// Invoke the server-side API.
		((TelemetryServiceProxy) serviceClient.getRemoteService()).sendTelemetryData(listener);

		// Complete the task.
		completer.complete(null);
	}
}
