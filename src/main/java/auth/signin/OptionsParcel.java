/*
 * Safe-parcelable wrapping a version and one G_2 value as fields 1 and 2.
 * SignInServiceProxy.signIn writes it as the first argument of its call, and OptionsParcelCreator
 * reads it back.
 */
package auth.signin;

import W2.G_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OptionsParcel
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OptionsParcel> CREATOR = new OptionsParcelCreator();
  final int versionCode;
  final G_2 options;
  
  OptionsParcel(int versionCode, G_2 options)
  {
    this.versionCode = versionCode;
    this.options = options;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // A null G_2 value is omitted, in which case readers see field 1 alone.
    int parcelInt = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    SafeParcelWriter.writeParcelable(dest, 2, options, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, parcelInt);
  }
}
