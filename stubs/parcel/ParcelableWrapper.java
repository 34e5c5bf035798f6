// Stand-in for Parceler's wrap/unwrap under the name parcel.ParcelableWrapper (the same thing as R8.g_2, which it extends), written from its callers; hands on to org.parceler.Parcels.
package parcel;

import android.os.Parcelable;

public final class ParcelableWrapper extends R8.g_2 {

    private ParcelableWrapper() {
    }

    public static Parcelable wrap(Object value) {
        return c(value);
    }

    public static Object unwrap(Parcelable parcelable) {
        return a(parcelable);
    }
}
