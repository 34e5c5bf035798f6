/*
 * Carries a QuickInfo across an Android parcel as a ParcelWrapper. write emits an int identity
 * and, only when the instance has no id yet, its name and value; read takes the int back and
 * either returns early without reading strings or builds a new QuickInfo and reads the two
 * strings. Each top-level writeToParcel or createFromParcel starts with a new R8.a_2, so
 * identities reach across one call only.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper; name is written before value and read in the same order.
 */
public class QuickInfo$$Parcelable
        implements Parcelable,
        ParcelWrapper<QuickInfo> {

    public static final Creator<QuickInfo$$Parcelable> CREATOR = new Creator<QuickInfo$$Parcelable>() {
        public QuickInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new QuickInfo$$Parcelable(read(parcel, new R8.a_2()));
        }

        public QuickInfo$$Parcelable[] newArray(int size) {
            return new QuickInfo$$Parcelable[size];
        }
    };
    private QuickInfo quickInfo$$0;

    public QuickInfo$$Parcelable(QuickInfo quickInfo$$2) {
        quickInfo$$0 = quickInfo$$2;
    }

    /** An identity seen before returns the instance already read. */
    public static QuickInfo read(Parcel parcel, R8.a_2 identityMap) {
        int identity = parcel.readInt();
        // When this branch is taken the parcel holds no strings for this instance, matching the
        // early return in write, so nothing more is read.
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QuickInfo) identityMap.b(identity);
        }
        // The new, still empty instance goes to f under the reservation before any string is read,
        // and again under the parcel identity once both fields are set.
        int reservation = identityMap.g();
        QuickInfo quickInfo = new QuickInfo();
        identityMap.f(reservation, quickInfo);
        // name first, then value: the order write uses. The fields are assigned directly because
        // they are package-private in QuickInfo.
        quickInfo.name = parcel.readString();
        quickInfo.value = parcel.readString();
        identityMap.f(identity, quickInfo);
        return quickInfo;
    }

    public static void write(QuickInfo quickInfo, Parcel parcel, int i, R8.a_2 identityMap) {
        int id = identityMap.c(quickInfo);
        // Any id other than -1 means only that int is written, so the reader must not expect the
        // two strings after it.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.e(quickInfo));
        parcel.writeString(quickInfo.name);
        parcel.writeString(quickInfo.value);
    }

    public int describeContents() {
        return 0;
    }

    public QuickInfo getParcel() {
        return quickInfo$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(quickInfo$$0, parcel, i, new R8.a_2());
    }
}
