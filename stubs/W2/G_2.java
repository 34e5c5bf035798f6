// Stand-in for the obfuscated sign-in options parcelable (W2.G_2), written from its callers.
package W2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable whose contents travel as one Bundle. */
public class G_2 implements Parcelable {

    public static final Parcelable.Creator<G_2> CREATOR = new Parcelable.Creator<G_2>() {
        @Override
        public G_2 createFromParcel(Parcel in) {
            return new G_2(in.readBundle(G_2.class.getClassLoader()));
        }

        @Override
        public G_2[] newArray(int size) {
            return new G_2[size];
        }
    };

    private final Bundle contents;

    public G_2(Bundle contents) {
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
