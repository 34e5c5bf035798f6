// Stand-in for Play services' remote call under the name connection.RemoteInvocation (telemetry/TelemetryCallback.java), the served RemoteCall, which it extends: accept(client, task completion source).
package connection;

public interface RemoteInvocation extends com.google.android.gms.common.api.internal.RemoteCall<Object, Object> {
}
