/*
 * Shared plumbing for Binder proxies: it holds the remote binder, builds request parcels headed by
 * the stored descriptor as interface token, and runs transactions that hand back the reply parcel.
 */
package app.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxyBase implements IInterface {
  private final IBinder binder;
  private final String descriptor;

  protected RemoteProxyBase(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  protected final Parcel obtainParcelWithToken() {
    Parcel data = Parcel.obtain();
    // The token goes first so that the receiving stub can check the descriptor before it reads any
    // argument.
    data.writeInterfaceToken(this.descriptor);
    return data;
  }

  /**
   * data is always recycled. On success the caller owns reply and must recycle it. A
   * RuntimeException, including one that readException rethrows from the remote side, recycles
   * reply before it propagates.
   */
  protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }
}
