/*
 * Safe-parcelable carrying a version, an int status code and an Intent as fields 1, 2 and 3, and
 * read back by IntentResultCreator. It arrives as the second argument of transaction code 3 in
 * SignInCallbacksStub.
 */
package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentResult
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();
  final int versionCode;
  private int statusCode;
  private Intent intent;
  
  IntentResult(int versionCode, int statusCode, Intent intent)
  {
    this.versionCode = versionCode;
    this.statusCode = statusCode;
    this.intent = intent;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    int versionCode = this.versionCode;
    // The status is always written, while a null intent is left out entirely and is read back as
    // null.
    int parcelInt = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    SafeParcelWriter.writeInt(dest, 2, statusCode);
    SafeParcelWriter.writeParcelable(dest, 3, intent, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, parcelInt);
  }
}
