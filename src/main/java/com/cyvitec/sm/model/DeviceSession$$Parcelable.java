/*
 * Flattens a DeviceSession into an Android Parcel and rebuilds it from one. The static write and
 * read methods are a matched pair: write emits an identity int and then the fields in a fixed
 * order, and read consumes them in that same order. Nested Field entries go through
 * Field$$Parcelable with the same identityCollection. The wrapper instance keeps the object for
 * writeToParcel and returns it from getParcel.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceSession$$Parcelable
        implements Parcelable, h.b.e_2<DeviceSession> {
    private DeviceSession deviceSession;

    /**
     * Each createFromParcel call starts a fresh h.b.a, so identities are tracked only within one
     * unparcelling.
     */
    public static final Parcelable.Creator<DeviceSession$$Parcelable> CREATOR = new Parcelable.Creator<DeviceSession$$Parcelable>() {
        @Override
        public DeviceSession$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceSession$$Parcelable(DeviceSession$$Parcelable.read(parcel, new h.b.a()));
        }

        @Override
        public DeviceSession$$Parcelable[] newArray(int size) {
            return new DeviceSession$$Parcelable[size];
        }
    };

    public DeviceSession$$Parcelable(DeviceSession wrapped) {
        deviceSession = wrapped;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(deviceSession, parcel, flags, new h.b.a());
    }

    /**
     * The leading int is tested with a first. If d is also true, deserialization stops with an
     * exception. If only a is true, the object from b is returned and nothing more is read, which
     * matches the write branch that emits just the key.
     */
    public static DeviceSession read(Parcel parcel, h.b.a identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.a(identity)) {
            if (identityCollection.d(identity)) {
                throw new h.b.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceSession) identityCollection.b(identity);
        }
        int reservation = identityCollection.g();
        // The empty instance is registered under a reservation before any field is read, then
        // registered again under its identity once fields is set.
        DeviceSession DeviceSession = new DeviceSession();
        identityCollection.f(reservation, DeviceSession);
        // The order must mirror write exactly: current, online, type, then the fields count.
        // Booleans arrive as ints, with 1 meaning true.
        DeviceSession.current = parcel.readInt() == 1;
        DeviceSession.online = parcel.readInt() == 1;
        DeviceSession.type = parcel.readString();

        int size = parcel.readInt();
        // A negative count is the marker written for a null array, so null survives the round
        // trip, while a count of 0 gives an empty array.
        Field[] Fields = (size < 0 ? null : new Field[size]);
        if (Fields != null) {
            for (int index = 0; index < size; ++index) {
                Fields[index] = Field$$Parcelable.read(parcel, identityCollection);
            }
        }

        DeviceSession.fields = Fields;
        identityCollection.f(identity, DeviceSession);
        return DeviceSession;
    }

    /**
     * When c returns a key other than -1, only that key is written and the fields are skipped;
     * otherwise the int from e comes first, then the fields.
     */
    public static void write(DeviceSession deviceSession, Parcel parcel, int i, h.b.a identityCollection) {
        int key = identityCollection.c(deviceSession);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.e(deviceSession));
            parcel.writeInt(deviceSession.current ? 1 : 0);
            parcel.writeInt(deviceSession.online ? 1 : 0);
            parcel.writeString(deviceSession.type);
            if (deviceSession.fields == null) {
                // -1 marks a null array; an array of two Fields instead writes 2 followed by two
                // Field records.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(deviceSession.fields.length);

                for (Field Field : deviceSession.fields) {
                    Field$$Parcelable.write(Field, parcel, i, identityCollection);
                }
            }
        }
    }

    @Override
    public DeviceSession getParcel() {
        return deviceSession;
    }
}
