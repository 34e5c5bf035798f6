/*
 * Converts a Faith to a Parcel record and back: an identity int, then seven strings in the order
 * hijab, isConvert, religiousness, beard, sect, halaal, salaah. CREATOR and writeToParcel each
 * start from a new R8.a_2 and hand it to the static read and write, which do all the field work.
 * read must consume exactly what write produced, so an added or reordered field has to change both
 * methods together.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Faith$$Parcelable implements Parcelable, R8.e_2 {

    private Faith faith$$0;
    // Android looks up this static field by name to rebuild wrappers from a Parcel.
    public static final Parcelable.Creator<Faith$$Parcelable> CREATOR = new FaithCreator();

    static class FaithCreator implements Parcelable.Creator {
        FaithCreator() {
        }

        @Override
        public Faith$$Parcelable createFromParcel(Parcel parcel) {
            return new Faith$$Parcelable(Faith$$Parcelable.read(parcel, new R8.a_2()));
        }

        @Override
        public Faith$$Parcelable[] newArray(int i) {
            return new Faith$$Parcelable[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Faith getParcel() {
        return this.faith$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.faith$$0, parcel, i, new R8.a_2());
    }

    public Faith$$Parcelable(Faith faith) {
        this.faith$$0 = faith;
    }

    // When a accepts the leading int, read returns b's object for it without reading any strings,
    // or throws R8.f_2 when d is true.
    public static Faith read(Parcel parcel, R8.a_2 parcelIdentityMap) {
        int readInt = parcel.readInt();
        if (parcelIdentityMap.a(readInt)) {
            if (!parcelIdentityMap.d(readInt)) {
                return (Faith) parcelIdentityMap.b(readInt);
            }
            throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reserved = parcelIdentityMap.g();
        Faith faith = new Faith();
        // The new Faith is passed to f under g's number before its strings are read, and again
        // under readInt once they are.
        parcelIdentityMap.f(reserved, faith);
        faith.hijab = parcel.readString();
        faith.isConvert = parcel.readString();
        faith.religiousness = parcel.readString();
        faith.beard = parcel.readString();
        faith.sect = parcel.readString();
        faith.halaal = parcel.readString();
        faith.salaah = parcel.readString();
        parcelIdentityMap.f(readInt, faith);
        return faith;
    }

    public static void write(Faith faith, Parcel parcel, int i, R8.a_2 parcelIdentityMap) {
        int identity = parcelIdentityMap.c(faith);
        // A result other than -1 is written alone, with no strings after it.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(parcelIdentityMap.e(faith));
        parcel.writeString(faith.hijab);
        parcel.writeString(faith.isConvert);
        parcel.writeString(faith.religiousness);
        parcel.writeString(faith.beard);
        parcel.writeString(faith.sect);
        parcel.writeString(faith.halaal);
        parcel.writeString(faith.salaah);
    }
}
