/*
 * Converts AgentOs to and from an Android Parcel. After the id int, write emits patch, major,
 * minor, patchMinor, toString and family, then the fields array as a length and Field records, and
 * finally toVersion. read consumes the values in the same order. Because toVersion follows the
 * array, a wrong length prefix would shift every value after it.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import h.b.a;
import h.b.e_2;
import h.b.f_2;

public class AgentOs$$Parcelable
        implements Parcelable, e_2<AgentOs> {
    private AgentOs agentOs$$0;

    public static final Parcelable.Creator<AgentOs$$Parcelable> CREATOR = new Parcelable.Creator<AgentOs$$Parcelable>() {
        @Override
        public AgentOs$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read and write gets its own new a object, so no id bookkeeping is
            // carried over from another parcel.
            return new AgentOs$$Parcelable(read(parcel, new a()));
        }

        @Override
        public AgentOs$$Parcelable[] newArray(int size) {
            return new AgentOs$$Parcelable[size];
        }
    };

    public AgentOs$$Parcelable(AgentOs agentOs) {
        agentOs$$0 = agentOs;
    }

    @Override
    public AgentOs getParcel() {
        return agentOs$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(agentOs$$0, parcel, flags, new a());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * If identity.a accepts the leading id, the stored instance is returned and no member values
     * are read.
     */
    public static AgentOs read(Parcel parcel, a identity) {
        int identityId = parcel.readInt();
        if (identity.a(identityId)) {
            if (identity.d(identityId)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AgentOs) identity.b(identityId);
        }
        int reservation = identity.g();
        AgentOs agentOs = new AgentOs();
        // The new object goes into the reserved slot before its members are read, and under the
        // read id after toVersion has been read.
        identity.f(reservation, agentOs);
        agentOs.patch = parcel.readString();
        agentOs.major = parcel.readString();
        agentOs.minor = parcel.readString();
        agentOs.patchMinor = parcel.readString();
        agentOs.toString = parcel.readString();
        agentOs.family = parcel.readString();
        int size = parcel.readInt();
        // -1 gives a null array and 0 an empty one. Any other length reads that many Field records
        // before toVersion.
        Field[] fields = size < 0 ? null : new Field[size];
        for (int index = 0; index < size; index++) {
            fields[index] = Field$$Parcelable.read(parcel, identity);
        }
        agentOs.fields = fields;
        agentOs.toVersion = parcel.readString();
        identity.f(identityId, agentOs);
        return agentOs;
    }

    public static void write(AgentOs agentOs, Parcel parcel, int flags, a identity) {
        int identityId = identity.c(agentOs);
        if (identityId != -1) {
            parcel.writeInt(identityId);
            return;
        }
        parcel.writeInt(identity.e(agentOs));
        parcel.writeString(agentOs.patch);
        parcel.writeString(agentOs.major);
        parcel.writeString(agentOs.minor);
        parcel.writeString(agentOs.patchMinor);
        parcel.writeString(agentOs.toString);
        parcel.writeString(agentOs.family);
        // The null case falls through to the else-free tail instead of returning, because
        // toVersion still has to be written after the array.
        if (agentOs.fields == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(agentOs.fields.length);
            for (Field field : agentOs.fields) {
                Field$$Parcelable.write(field, parcel, flags, identity);
            }
        }
        parcel.writeString(agentOs.toVersion);
    }
}
