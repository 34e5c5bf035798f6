/*
 * Lets an SMPhotoRequest travel inside an Android Parcel. createFromParcel and writeToParcel each
 * create a new identity object of type a and pass it to the static read and write methods. Those
 * methods exchange one int per instance, because SMPhotoRequest has no instance fields to carry.
 */
package com.cyvitec.sm.annotations.defs;

import android.os.Parcel;
import android.os.Parcelable;

import h.b.a;
import h.b.e_2;
import h.b.f_2;

public class SMPhotoRequest$$Parcelable
        implements Parcelable, e_2<SMPhotoRequest> {
    private SMPhotoRequest photoRequest;

    public static final Parcelable.Creator<SMPhotoRequest$$Parcelable> CREATOR
            = new Parcelable.Creator<SMPhotoRequest$$Parcelable>() {
        @Override
        public SMPhotoRequest$$Parcelable createFromParcel(Parcel parcel) {
            // A new a object is made for each top-level read, so no identity state is carried from
            // one parcel into the next.
            return new SMPhotoRequest$$Parcelable(read(parcel, new a()));
        }

        @Override
        public SMPhotoRequest$$Parcelable[] newArray(int size) {
            return new SMPhotoRequest$$Parcelable[size];
        }
    };

    public SMPhotoRequest$$Parcelable(SMPhotoRequest smPhotoRequest) {
        photoRequest = smPhotoRequest;
    }

    @Override
    public SMPhotoRequest getParcel() {
        return photoRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(photoRequest, parcel, flags, new a());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the int that write produced. If identity.a accepts it, the instance identity.b holds
     * for that id is returned, unless identity.d flags the id, in which case f_2 is thrown with
     * the instance-loop message. Otherwise a new empty SMPhotoRequest is created and stored under
     * both a freshly reserved slot and the id that was read.
     */
    public static SMPhotoRequest read(Parcel parcel, a identity) {
        int identityId = parcel.readInt();
        if (identity.a(identityId)) {
            if (identity.d(identityId)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SMPhotoRequest) identity.b(identityId);
        }
        int reservation = identity.g();
        SMPhotoRequest smPhotoRequest = new SMPhotoRequest();
        identity.f(reservation, smPhotoRequest);
        identity.f(identityId, smPhotoRequest);
        return smPhotoRequest;
    }

    /**
     * An instance for which identity.c gives an id other than -1 is written as that id alone. Any
     * other instance is written as the id returned by identity.e, and read gets that id back as
     * its first int.
     */
    public static void write(SMPhotoRequest smPhotoRequest, Parcel parcel, int flags, a identity) {
        int identityId = identity.c(smPhotoRequest);
        if (identityId != -1) {
            parcel.writeInt(identityId);
            return;
        }
        parcel.writeInt(identity.e(smPhotoRequest));
    }
}
