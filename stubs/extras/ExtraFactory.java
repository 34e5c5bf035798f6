// Stand-in for Parceler's wrap under the name extras.ExtraFactory, written from its caller (ui/recommended/RecommendedActivity.kt); the same thing as parcel.ParcelableWrapper.wrap, which it returns.
package extras;

import android.os.Parcelable;

public final class ExtraFactory {

    private ExtraFactory() {
    }

    public static Parcelable wrap(Object value) {
        return parcel.ParcelableWrapper.wrap(value);
    }
}
