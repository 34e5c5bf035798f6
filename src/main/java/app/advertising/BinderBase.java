/*
 * Returns itself from asBinder, so a subclass serves as both the interface and its binder.
 */
package app.advertising;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service side of a binder interface: the local object is its own binder.
 */
public abstract class BinderBase extends Binder implements IInterface {
  @Override
  public IBinder asBinder() {
    return this;
  }
}
