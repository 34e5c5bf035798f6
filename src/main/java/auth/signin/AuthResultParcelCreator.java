/*
 * Rebuilds an AuthResultParcel from a safe-parcel block by reading tagged fields until the block
 * ends, so fields may arrive in any order and unknown ones are skipped.
 */
package auth.signin;

import T2.b_2;

import W2.I_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthResultParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // The returned value is the end position of this object's data in the parcel, not a size; the
    // loop below reads headers until it reaches that position.
    int length = SafeParcelReader.validateObjectHeader(parcel);
    b_2 connResult = null;
    I_2 accountData = null;
    // Values kept when a field is absent: version 0 and both objects null.
    int version = 0;
    while (parcel.dataPosition() < length)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1: 
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        connResult = (b_2)SafeParcelReader.createParcelable(parcel, header, b_2.CREATOR);
        break;
      case 3: 
        accountData = (I_2)SafeParcelReader.createParcelable(parcel, header, I_2.CREATOR);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws if the read position does not land exactly on the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, length);
    return new AuthResultParcel(version, connResult, accountData);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new AuthResultParcel[size];
  }
}
