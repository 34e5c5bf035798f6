/*
 * Client-side proxy for the com.google.android.gms.signin.internal.ISignInService binder
 * interface. Its signIn method packs an OptionsParcel and a SignInCallbacks object and sends them
 * as transaction code 12.
 */
package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import g3.a_2;
import g3.c_2;

public final class SignInServiceProxy
  extends a_2
  implements IInterface
{
  SignInServiceProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.signin.internal.ISignInService");
  }
  
  public final void signIn(OptionsParcel options, SignInCallbacks callbacks)
    throws RemoteException
  {
    // Order matters: options are written first, then the callbacks object.
    Parcel parcel = i();
    c_2.c(parcel, options);
    c_2.d(parcel, callbacks);
    j(12, parcel);
  }
}
