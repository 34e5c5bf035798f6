// Stand-in for the obfuscated connection result parcelable (T2.b_2), written from its callers.
package T2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable whose contents travel as one Bundle. */
public class b_2 implements Parcelable {

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readBundle(b_2.class.getClassLoader()));
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    private final Bundle contents;

    public b_2(Bundle contents) {
        this.contents = contents == null ? new Bundle() : contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(contents);
    }
}
