/*
 * Flattens a CountryBlock into an Android Parcel and rebuilds it from one, wrapping the instance
 * so it can travel as a Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read, which must handle the five fields
 * in the same order. An instance already recorded in the collection is written as its id alone, so
 * a shared reference comes back as the same object rather than as a copy.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CountryBlock$$Parcelable implements Parcelable, ParcelWrapper<CountryBlock> {
    private CountryBlock countryBlock;
    public static final Parcelable.Creator<CountryBlock$$Parcelable> CREATOR = new Parcelable.Creator<CountryBlock$$Parcelable>() {
        public CountryBlock$$Parcelable createFromParcel(Parcel parcel) {
            return new CountryBlock$$Parcelable(CountryBlock$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CountryBlock$$Parcelable[] newArray(int size) {
            return new CountryBlock$$Parcelable[size];
        }
    };

    public CountryBlock$$Parcelable(CountryBlock countryBlock) {
        this.countryBlock = countryBlock;
    }

    @Override
    public CountryBlock getParcel() {
        return countryBlock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(countryBlock, parcel, flags, new IdentityCollection());
    }

    public static void write(CountryBlock instance, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet recorded; any other value means only that
        // existing id goes out and no field data follows.
        int identity = identityMap.getKey(instance);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(instance));
            // Booleans travel as ints, 1 for true and 0 for false, and read turns them back with
            // == 1; this field order must match read exactly.
            parcel.writeInt((instance.immutable) ? 1 : 0);
            parcel.writeInt((instance.blocked) ? 1 : 0);
            parcel.writeString(instance.countryCode);
            parcel.writeString(instance.name);
            parcel.writeInt((instance.accepted) ? 1 : 0);
        }
    }

    public static CountryBlock read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known id means the stream holds a back-reference; a slot that is still reserved
        // belongs to an object mid-construction, so decoding stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CountryBlock) identityMap.get(identity);
        } else {
            // The reservation is filled with the new object before its fields are read, and the
            // finished object is then stored under the id taken from the stream.
            int reservation = identityMap.reserve();
            CountryBlock countryBlock = new CountryBlock();
            identityMap.put(reservation, countryBlock);
            countryBlock.immutable = parcel.readInt() == 1;
            countryBlock.blocked = parcel.readInt() == 1;
            countryBlock.countryCode = parcel.readString();
            countryBlock.name = parcel.readString();
            countryBlock.accepted = parcel.readInt() == 1;
            identityMap.put(identity, countryBlock);
            return countryBlock;
        }
    }
}
