/*
 * Safe-parcelable holder for a version number, a b_2 value and an I_2 value, written as numbered
 * fields 1 to 3 and read back by AuthResultParcelCreator. SignInCallbacksStub unpacks it for
 * transaction code 8 and passes it to onResult.
 */
package auth.signin;

import T2.b_2;

import W2.I_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthResultParcel
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<AuthResultParcel> CREATOR = new AuthResultParcelCreator();
  final int versionCode;
  private final b_2 connectionResult;
  private final I_2 accountData;
  
  /**
   * Package-private, so objects are created only from inside this package, for example by
   * AuthResultParcelCreator.
   */
  AuthResultParcel(int versionCode, b_2 connectionResult, I_2 accountData)
  {
    this.versionCode = versionCode;
    this.connectionResult = connectionResult;
    this.accountData = accountData;
  }
  
  public final b_2 getConnectionResult()
  {
    return connectionResult;
  }
  
  public final I_2 getAccountData()
  {
    return accountData;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // Field numbers must match the cases in AuthResultParcelCreator. Because the last argument is
    // false, a null value is left out of the parcel instead of written, and the reader then keeps
    // it null.
    int parcelInt = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    SafeParcelWriter.writeParcelable(dest, 2, connectionResult, flags, false);
    SafeParcelWriter.writeParcelable(dest, 3, accountData, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, parcelInt);
  }
}
