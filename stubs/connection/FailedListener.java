// Stand-in for Play services' connection-failed listener under the name connection.FailedListener (used by telemetry/*), the served OnConnectionFailedListener, which it extends.
package connection;

public interface FailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
}
