// Stand-in for the obfuscated parcel wrap/unwrap helpers (R8.g_2), written from its callers.
package R8;

import android.os.Parcelable;

/** Wrap and unwrap; hand on to Parceler's Parcels. */
public class g_2 {

    protected g_2() {
    }

    public static Object a(Parcelable parcelable) {
        return org.parceler.Parcels.unwrap(parcelable);
    }

    public static Parcelable c(Object value) {
        return org.parceler.Parcels.wrap(value);
    }
}
