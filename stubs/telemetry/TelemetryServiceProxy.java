// Stand-in for Play services' client telemetry service proxy under the name telemetry.TelemetryServiceProxy (used by TelemetryCallback and TelemetryServiceClient); built on the served binder proxy base of play-services-base.
package telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import services.TelemetryRecord;

public final class TelemetryServiceProxy extends com.google.android.gms.internal.base.zaa {

    public TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    /** Sends one record to the service, one way; a RemoteException is thrown on unchanged. */
    public void sendTelemetryData(TelemetryRecord data) {
        Parcel parcel = zaa();
        com.google.android.gms.internal.base.zac.zac(parcel, data);
        try {
            zad(1, parcel);
        } catch (RemoteException e) {
            // The checked RemoteException leaves undeclared and unwrapped, while the Play services
            // proxy declares it.
            throw TelemetryServiceProxy.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
