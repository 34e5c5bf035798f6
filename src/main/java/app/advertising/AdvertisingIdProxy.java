/*
 * Sends advertising-id requests to a remote Binder object. Each method builds a parcel headed by
 * the interface token, runs a numbered transaction through the base class, reads one value from
 * the reply and recycles it.
 */
package app.advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxyBase implements AdvertisingIdService {
  AdvertisingIdProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final boolean isLimitAdTracking(boolean value) throws RemoteException {
    Parcel data = obtainParcelWithToken();
    // The argument is ignored; the service is always queried with true.
    ParcelUtils.writeBoolean(data, true);
    // Transaction code 2 serves this method and code 1 serves getId, so the receiving side must
    // use the same numbers.
    Parcel reply = transactForReply(2, data);
    boolean result = ParcelUtils.readBoolean(reply);
    // transactForReply has already recycled data and hands the reply to the caller, so the reply
    // is released here after its value is read.
    reply.recycle();
    return result;
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel data = obtainParcelWithToken();
    Parcel reply = transactForReply(1, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }
}
