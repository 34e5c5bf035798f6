/*
 * Reads an IntentResult back from a safe-parcel block, dispatching on each field header's id and
 * skipping ids it does not know.
 */
package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentResultCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // End position of the block; reading must stop exactly there.
    int length = SafeParcelReader.validateObjectHeader(parcel);
    Intent intent = null;
    // Version and status stay 0, and the intent stays null, when their fields are missing.
    int version = 0;
    int statusCode = 0;
    while (parcel.dataPosition() < length)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1: 
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        statusCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 3: 
        // The nested Intent is rebuilt with the platform's Intent.CREATOR.
        intent = (Intent)SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, length);
    return new IntentResult(version, statusCode, intent);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new IntentResult[size];
  }
}
