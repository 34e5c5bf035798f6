/*
 * Parcelable wrapper that lets a CallingActivity travel in a Parcel through the Parceler
 * ParcelWrapper contract. CallingActivity has only static constants, so the stream carries just
 * one identity int per object. Reading rebuilds an empty instance or returns the one already read
 * under that identity.
 */
package com.cyvitec.sm.annotations.defs;

import parceler.ParcelIdentityMap;
import parceler.ParcelLoopException;
import parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class CallingActivity$$Parcelable implements Parcelable, ParcelWrapper<CallingActivity> {
    private CallingActivity callingActivity;

    /**
     * Each createFromParcel starts a fresh ParcelIdentityMap, so identities are shared only within
     * one read.
     */
    public static final Parcelable.Creator<CallingActivity$$Parcelable> CREATOR
            = new Parcelable.Creator<CallingActivity$$Parcelable>() {
        public CallingActivity$$Parcelable createFromParcel(Parcel parcel) {
            return new CallingActivity$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        public CallingActivity$$Parcelable[] newArray(int size) {
            return new CallingActivity$$Parcelable[size];
        }
    };

    public CallingActivity$$Parcelable(CallingActivity callingActivity) {
        this.callingActivity = callingActivity;
    }

    @Override public CallingActivity getParcel() {
        return callingActivity;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(callingActivity, parcel, flags, new ParcelIdentityMap());
    }

    /**
     * Writes exactly one int whether the object is new to the map or not; a second write of the
     * same object into one map repeats its id.
     */
    public static void write(CallingActivity callingActivity, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int identity = identityMap.getId(callingActivity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else  {
            identity = identityMap.generateId(callingActivity);
            parcel.writeInt(identity);
    
        }
    }

    /**
     * A known identity returns the stored object unless the map reports it as in a loop, which
     * throws ParcelLoopException; an unknown one creates a new instance and stores it under both
     * nextId() and the read identity.
     */
    public static CallingActivity read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.hasId(identity)) {
            if (identityMap.isInLoop(identity)) {
                throw new ParcelLoopException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                        + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");        
            } else {
                return (CallingActivity) identityMap.getObject(identity);
            }
        } else {
            int key = identityMap.nextId();
            CallingActivity callingActivity = new CallingActivity();
            identityMap.put(key, callingActivity);
            identityMap.put(identity, callingActivity);
            return callingActivity;
        }
    }
}
