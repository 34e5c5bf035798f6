/*
 * Moves an UnseenTutorials between Parcels as a flat record: an identity int, then a list count,
 * then that many strings. write and read must agree on this order. Both pass one R8.a_2 through
 * the call, so when it already gives a key for an instance only that key is written, and read
 * returns the stored instance. The wrapper holds the instance for writeToParcel and hands it back
 * through getParcel.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UnseenTutorials$$Parcelable implements Parcelable, R8.e_2 {
    public static final Parcelable.Creator<UnseenTutorials$$Parcelable> CREATOR = new Parcelable.Creator<UnseenTutorials$$Parcelable>() {

        @Override
        public UnseenTutorials$$Parcelable createFromParcel(Parcel parcel) {
            return new UnseenTutorials$$Parcelable(read(parcel, new R8.a_2()));
        }

        @Override
        public UnseenTutorials$$Parcelable[] newArray(int size) {
            return new UnseenTutorials$$Parcelable[size];
        }

    };
    private UnseenTutorials unseenTutorials$$0;

    public UnseenTutorials$$Parcelable(UnseenTutorials unseenTutorials$$2) {
        unseenTutorials$$0 = unseenTutorials$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a new R8.a_2, matching the new one created in
        // createFromParcel.
        write(unseenTutorials$$0, parcel, flags, new R8.a_2());
    }

    public static UnseenTutorials read(Parcel parcel, R8.a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UnseenTutorials) identityMap.b(identity);
        } else {
            // The empty object is stored under a key from g() before its list is read. Once it is
            // filled, it is stored again under the identity read from the parcel.
            int key = identityMap.g();
            UnseenTutorials unseenTutorials$$1 = new UnseenTutorials();
            identityMap.f(key, unseenTutorials$$1);
            List<String> list = null;
            int size = parcel.readInt();
            // A count of -1 leaves the field null instead of the empty list UnseenTutorials starts
            // with; a count of 2, for example, reads two strings in order.
            if (size >= 0) {
                list = new ArrayList<String>(size);
                for (int i = 0; i < size; ++i) {
                    list.add(parcel.readString());
                }
            }
            unseenTutorials$$1.unseenTutorials = list;
            identityMap.f(identity, unseenTutorials$$1);
            return unseenTutorials$$1;
        }
    }

    public static void write(UnseenTutorials unseenTutorials, Parcel parcel, int i, R8.a_2 identityMap) {
        int key = identityMap.c(unseenTutorials);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityMap.e(unseenTutorials);
            parcel.writeInt(key);
            // Null is written as count -1 so read can tell it apart from an empty list, which
            // writes 0 and no strings.
            if (unseenTutorials.unseenTutorials == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(unseenTutorials.unseenTutorials.size());

                for (String tutorial : unseenTutorials.unseenTutorials) {
                    parcel.writeString(tutorial);
                }
            }
        }
    }

    @Override
    public UnseenTutorials getParcel() {
        return unseenTutorials$$0;
    }
}
