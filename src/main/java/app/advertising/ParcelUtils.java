/*
 * Stores a Boolean as an int; reading treats any non-zero int as true, and reads must follow the
 * same order as the writes.
 */
package app.advertising;

import android.os.Parcel;

/**
 * Booleans in a binder parcel, written as the int 1 or 0.
 */
public final class ParcelUtils {
  private ParcelUtils() {
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }
}
