/*
 * Rebuilds a StringListResult from a safe-parcel block, reading field 1 as a list of strings and
 * field 2 as a string in whatever order they appear.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringListResultCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // End position of the object's data; ensureAtEnd later checks that the reader landed exactly
    // there.
    int length = SafeParcelReader.validateObjectHeader(parcel);
    // Both stay null when the writer omitted them; unlike the other creators here, this one reads
    // no version field.
    ArrayList stringList = null;
    String label = null;
    while (parcel.dataPosition() < length)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1: 
        stringList = SafeParcelReader.createStringList(parcel, header);
        break;
      case 2: 
        label = SafeParcelReader.createString(parcel, header);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, length);
    return new StringListResult(stringList, label);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new StringListResult[size];
  }
}
