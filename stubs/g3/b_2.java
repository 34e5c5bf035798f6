// Stand-in for the obfuscated binder stub base (g3.b_2), written from its callers.
package g3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stub side of a binder interface: incoming calls go to {@code r0}. */
public abstract class b_2 extends Binder implements IInterface {

    protected b_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return r0(code, data, reply, flags);
    }

    protected abstract boolean r0(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
