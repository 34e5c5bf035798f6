/*
 * Parceler wrapper moving SMGender through an Android Parcel. Since SMGender declares only static
 * constants, writing sends one identity int and reading maps that int back to an instance,
 * creating an empty one the first time it is seen.
 */
package com.cyvitec.sm.annotations.defs;

import parceler.ParcelIdentityMap;
import parceler.ParcelLoopException;
import parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class SMGender$$Parcelable implements Parcelable, ParcelWrapper<SMGender> {
    private SMGender sMGender;

    public static final Parcelable.Creator<SMGender$$Parcelable> CREATOR
            = new Parcelable.Creator<SMGender$$Parcelable>() {
        public SMGender$$Parcelable createFromParcel(Parcel parcel) {
            return new SMGender$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        public SMGender$$Parcelable[] newArray(int size) {
            return new SMGender$$Parcelable[size];
        }
    };

    public SMGender$$Parcelable(SMGender sMGender) {
        this.sMGender = sMGender;
    }

    @Override public SMGender getParcel() {
        return sMGender;
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(sMGender, parcel, flags, new ParcelIdentityMap());
    }

    /**
     * Either branch writes one int; the else branch first asks the map to generate an id for an
     * object it does not yet know.
     */
    public static void write(SMGender sMGender, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int identity = identityMap.getId(sMGender);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else  {
            identity = identityMap.generateId(sMGender);
            parcel.writeInt(identity);
    
        }
    }

    /**
     * Reads the int written by write. Seen before: returns the cached object or throws
     * ParcelLoopException when isInLoop is true. Unseen: a new SMGender is put under both nextId()
     * and that identity before returning.
     */
    public static SMGender read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.hasId(identity)) {
            if (identityMap.isInLoop(identity)) {
                throw new ParcelLoopException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                        + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");        
            } else {
                return (SMGender) identityMap.getObject(identity);
            }
        } else {
            int key = identityMap.nextId();
            SMGender sMGender = new SMGender();
            identityMap.put(key, sMGender);
            identityMap.put(identity, sMGender);
            return sMGender;
        }
    }
}
