// Stand-in for the obfuscated account data parcelable (W2.I_2), written from its callers.
package W2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable whose contents travel as one Bundle. */
public class I_2 implements Parcelable {

    public static final Parcelable.Creator<I_2> CREATOR = new Parcelable.Creator<I_2>() {
        @Override
        public I_2 createFromParcel(Parcel in) {
            return new I_2(in.readBundle(I_2.class.getClassLoader()));
        }

        @Override
        public I_2[] newArray(int size) {
            return new I_2[size];
        }
    };

    private final Bundle contents;

    public I_2(Bundle contents) {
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
