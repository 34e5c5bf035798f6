// Stand-in for Parceler's wrap/unwrap under the name app.parcelable.ParcelableWrapper (Kotlin caller, typed unwrap); the same thing as parcel.ParcelableWrapper, which it returns.
package app.parcelable;

import android.os.Parcelable;

public final class ParcelableWrapper {

    private ParcelableWrapper() {
    }

    public static Parcelable wrap(Object value) {
        return parcel.ParcelableWrapper.wrap(value);
    }

    /** The wrapped value, as the type the caller names. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Parcelable parcelable) {
        return (T) parcel.ParcelableWrapper.unwrap(parcelable);
    }
}
