/*
 * Safe-parcelable pairing a list with a label string as fields 1 and 2, read back by
 * StringListResultCreator; it is the argument of transaction code 9 in SignInCallbacksStub.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringListResult
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<StringListResult> CREATOR = new StringListResultCreator();
  private final List items;
  private final String label;
  
  public StringListResult(List items, String label)
  {
    this.items = items;
    this.label = label;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    List items = this.items;
    // Field 1 is written as a string list, so items must hold strings. Because the argument is
    // false, a null list or label is omitted and read back as null.
    int parcelInt = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeStringList(dest, 1, items, false);
    SafeParcelWriter.writeString(dest, 2, label, false);
    SafeParcelWriter.finishObjectHeader(dest, parcelInt);
  }
}
