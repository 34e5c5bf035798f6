// Stand-in for Play services' connection callbacks under the name connection.ConnectedCallbacks (used by telemetry/*), the served ConnectionCallbacks, which it extends.
package connection;

public interface ConnectedCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
