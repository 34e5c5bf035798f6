/*
 * Binder interface whose single callback receives an AuthResultParcel, with dispatch implemented
 * by SignInCallbacksStub.
 */
package auth.signin;

import android.os.IInterface;

public interface SignInCallbacks
  extends IInterface
{
  void onResult(AuthResultParcel authResultParcel);
}
