/*
 * Turns a raw IBinder into the service interface. A null binder gives null, an object found in
 * this process under the descriptor is returned as is, and any other binder is wrapped in an
 * AdvertisingIdProxy.
 */
package app.advertising;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BinderBase implements AdvertisingIdService {
  public static AdvertisingIdService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    if (local instanceof AdvertisingIdService) {
      return (AdvertisingIdService) local;
    }
    return new AdvertisingIdProxy(binder);
  }
}
