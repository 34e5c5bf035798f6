/*
 * Incoming-call dispatcher for the com.google.android.gms.signin.internal.ISignInCallbacks binder
 * interface. Subclasses supply onResult, and r0 maps transaction codes to argument reads. Codes 3,
 * 4, 6, 7, 8 and 9 are accepted and acknowledged; any other code is rejected.
 */
package auth.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import g3.b_2;
import g3.c_2;

public abstract class SignInCallbacksStub
  extends b_2
  implements SignInCallbacks
{
  public SignInCallbacksStub()
  {
    // The descriptor string ties this stub to the remote interface name, which must match the name
    // used on the calling side.
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }
  
  // Every known call has its arguments read; only code 8 is passed on to onResult
  @Override
  protected final boolean r0(int code, Parcel data, Parcel reply, int flags)
  {
    switch (code)
    {
    case 3: 
    {
      T2.b_2 connectionResult = (T2.b_2)c_2.a(data, T2.b_2.CREATOR);
      IntentResult intentResult = (IntentResult)c_2.a(data, IntentResult.CREATOR);
      c_2.b(data);
      break;
    }
    case 4: 
    case 6: 
    {
      Status status = (Status)c_2.a(data, Status.CREATOR);
      c_2.b(data);
      break;
    }
    case 7: 
    {
      Status status = (Status)c_2.a(data, Status.CREATOR);
      GoogleSignInAccount account = (GoogleSignInAccount)c_2.a(data, GoogleSignInAccount.CREATOR);
      c_2.b(data);
      break;
    }
    case 8: 
    {
      AuthResultParcel authResult = (AuthResultParcel)c_2.a(data, AuthResultParcel.CREATOR);
      c_2.b(data);
      onResult(authResult);
      break;
    }
    case 9: 
    {
      StringListResult stringListResult = (StringListResult)c_2.a(data, StringListResult.CREATOR);
      c_2.b(data);
      break;
    }
    default: 
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
