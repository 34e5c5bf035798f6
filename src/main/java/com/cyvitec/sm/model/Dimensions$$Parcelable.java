/*
 * Writes a Dimensions object and its Field array to an Android Parcel and reads it back, wrapped
 * as a Parcelable. The four floats go out in the order width, x, height, y, followed by the array
 * length and then each element through Field$$Parcelable, and read consumes them in that same
 * sequence. An IdentityCollection carried through the call makes a repeated instance come back as
 * one object, and each Field receives that collection wrapped in R8.a_2.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Dimensions$$Parcelable implements Parcelable, ParcelWrapper<Dimensions> {
    private Dimensions dimensions;
    public static final Parcelable.Creator<Dimensions$$Parcelable> CREATOR = new Parcelable.Creator<Dimensions$$Parcelable>() {
        public Dimensions$$Parcelable createFromParcel(Parcel parcel) {
            return new Dimensions$$Parcelable(Dimensions$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Dimensions$$Parcelable[] newArray(int size) {
            return new Dimensions$$Parcelable[size];
        }
    };

    public Dimensions$$Parcelable(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    @Override
    public Dimensions getParcel() {
        return dimensions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dimensions, parcel, flags, new IdentityCollection());
    }

    public static void write(Dimensions instance, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(instance);
        // Any key other than -1 means this instance was already written, so only its id is
        // emitted.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(instance));
            parcel.writeFloat(instance.width);
            parcel.writeFloat(instance.x);
            parcel.writeFloat(instance.height);
            parcel.writeFloat(instance.y);
            // Length -1 marks a null array so read can tell null from empty: a zero-length array
            // writes 0 and comes back as an empty array.
            if (instance.fields == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(instance.fields.length);
                for (Field field : instance.fields) {
                    Field$$Parcelable.write(field, parcel, flags, new R8.a_2(identityMap));
                }
            }
        }
    }

    public static Dimensions read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id belongs to an object whose read has not finished, so instead of
            // handing back a half-built instance, decoding stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Dimensions) identityMap.get(identity);
        } else {
            Dimensions dimensions = new Dimensions();
            int reservation = identityMap.reserve();
            identityMap.put(reservation, dimensions);
            dimensions.width = parcel.readFloat();
            dimensions.x = parcel.readFloat();
            dimensions.height = parcel.readFloat();
            dimensions.y = parcel.readFloat();
            int fields_size = parcel.readInt();
            // Any negative count restores a null array; a count of 3, for example, allocates three
            // slots filled by three consecutive Field reads.
            Field[] fields = ((fields_size < 0) ? null : new Field[fields_size]);
            if (fields != null) {
                for (int fields_index = 0; fields_index < fields_size; fields_index++) {
                    fields[fields_index] = Field$$Parcelable.read(parcel, new R8.a_2(identityMap));
                }
            }
            dimensions.fields = fields;
            // The finished object is recorded under the id read from the stream so later
            // back-references to it resolve.
            identityMap.put(identity, dimensions);
            return dimensions;
        }
    }
}
