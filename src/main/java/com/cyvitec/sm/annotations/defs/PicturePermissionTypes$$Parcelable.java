/*
 * Parceler wrapper that writes and reads PicturePermissionTypes through an Android Parcel. The
 * wrapped class holds only static codes, so each object is carried as a single identity int. It is
 * read back as a new empty instance, or as the instance already read for that identity.
 */
package com.cyvitec.sm.annotations.defs;

import parceler.ParcelIdentityMap;
import parceler.ParcelLoopException;
import parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class PicturePermissionTypes$$Parcelable implements Parcelable, ParcelWrapper<PicturePermissionTypes> {
    private PicturePermissionTypes picturePermissionTypes;

    /**
     * The Creator the platform requires; it unwraps through read with a new identity map each
     * time.
     */
    public static final Parcelable.Creator<PicturePermissionTypes$$Parcelable> CREATOR
            = new Parcelable.Creator<PicturePermissionTypes$$Parcelable>() {
        public PicturePermissionTypes$$Parcelable createFromParcel(Parcel parcel) {
            return new PicturePermissionTypes$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        public PicturePermissionTypes$$Parcelable[] newArray(int size) {
            return new PicturePermissionTypes$$Parcelable[size];
        }
    };

    public PicturePermissionTypes$$Parcelable(PicturePermissionTypes picturePermissionTypes) {
        this.picturePermissionTypes = picturePermissionTypes;
    }

    @Override public PicturePermissionTypes getParcel() {
        return picturePermissionTypes;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * A new map per call, so identities are tracked only within this write.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(picturePermissionTypes, parcel, flags, new ParcelIdentityMap());
    }

    /**
     * Only the identity int is written, either the id the map already holds for this object or one
     * generated now.
     */
    public static void write(PicturePermissionTypes picturePermissionTypes, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int identity = identityMap.getId(picturePermissionTypes);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else  {
            identity = identityMap.generateId(picturePermissionTypes);
            parcel.writeInt(identity);
    
        }
    }

    /**
     * A read identity the map already has returns that object, or throws ParcelLoopException if
     * isInLoop reports it; an unseen identity yields a new PicturePermissionTypes registered under
     * nextId() and under that identity.
     */
    public static PicturePermissionTypes read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.hasId(identity)) {
            if (identityMap.isInLoop(identity)) {
                throw new ParcelLoopException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                        + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");        
            } else {
                return (PicturePermissionTypes) identityMap.getObject(identity);
            }
        } else {
            int key = identityMap.nextId();
            // No fields follow in the stream, since the class declares none but static constants.
            PicturePermissionTypes picturePermissionTypes = new PicturePermissionTypes();
            identityMap.put(key, picturePermissionTypes);
            identityMap.put(identity, picturePermissionTypes);
            return picturePermissionTypes;
        }
    }
}
