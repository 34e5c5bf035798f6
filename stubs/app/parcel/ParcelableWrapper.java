// Stand-in for Parceler's wrap/unwrap under the name app.parcel.ParcelableWrapper (Kotlin callers); the same thing as parcel.ParcelableWrapper, which it returns.
package app.parcel;

import android.os.Parcelable;

public final class ParcelableWrapper {

    private ParcelableWrapper() {
    }

    public static Parcelable wrap(Object value) {
        return parcel.ParcelableWrapper.wrap(value);
    }

    public static Object unwrap(Parcelable parcelable) {
        return parcel.ParcelableWrapper.unwrap(parcelable);
    }
}
