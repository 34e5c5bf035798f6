/*
 * Binder interface with two remote calls, a boolean query and a string id, each able to throw
 * RemoteException.
 */
package app.advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
  boolean isLimitAdTracking(boolean value) throws RemoteException;

  String getId() throws RemoteException;
}
