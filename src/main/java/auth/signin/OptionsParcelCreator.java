/*
 * Restores an OptionsParcel from a safe-parcel block: field 1 gives the version, field 2 gives the
 * G_2 value through G_2.CREATOR, and any other field id is skipped.
 */
package auth.signin;

import W2.G_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // End position of the block. The loop stops on reaching it, and ensureAtEnd throws if the
    // position overshoots or falls short.
    int length = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null, and version stays 0, when the writer left those fields out.
    G_2 result = null;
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
        result = (G_2)SafeParcelReader.createParcelable(parcel, header, G_2.CREATOR);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, length);
    return new OptionsParcel(version, result);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new OptionsParcel[size];
  }
}
