// Stand-in for Play services' BaseGmsClient under the name services.BaseServiceClient (telemetry/TelemetryCallback.java); built on the served GmsClient (the base of services.ServiceClient).
package services;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.GmsClient;

import connection.ConnectedCallbacks;
import connection.FailedListener;

public abstract class BaseServiceClient extends GmsClient<IInterface> {

    protected BaseServiceClient(Context context, Looper looper, int clientId, ClientConfig config,
            ConnectedCallbacks connectedCallbacks, FailedListener failedListener) {
        super(context, looper, clientId, config.getSettings(), connectedCallbacks, failedListener);
    }

    /** The connected service interface; a dead connection's DeadObjectException is thrown on unchanged. */
    public final IInterface getRemoteService() {
        try {
            return getService();
        } catch (android.os.DeadObjectException e) {
            throw BaseServiceClient.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
