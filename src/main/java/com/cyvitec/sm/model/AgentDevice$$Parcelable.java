/*
 * Converts AgentDevice to and from an Android Parcel. After its id int, write emits model,
 * toString and family, then the fields array as a length and a sequence of Field records, and
 * finally brand. read consumes the values in exactly this order. Because the array sits between
 * strings, its length prefix has to be right, or brand and every later value would be read from
 * the wrong position.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import h.b.a;
import h.b.e_2;
import h.b.f_2;

public class AgentDevice$$Parcelable
        implements Parcelable, e_2<AgentDevice> {
    private AgentDevice agentDevice$$0;

    public static final Parcelable.Creator<AgentDevice$$Parcelable> CREATOR = new Parcelable.Creator<AgentDevice$$Parcelable>() {
        @Override
        public AgentDevice$$Parcelable createFromParcel(Parcel parcel) {
            // A new a object per top-level read keeps each parcel's id bookkeeping separate.
            return new AgentDevice$$Parcelable(read(parcel, new a()));
        }

        @Override
        public AgentDevice$$Parcelable[] newArray(int size) {
            return new AgentDevice$$Parcelable[size];
        }
    };

    public AgentDevice$$Parcelable(AgentDevice agentDevice) {
        agentDevice$$0 = agentDevice;
    }

    @Override
    public AgentDevice getParcel() {
        return agentDevice$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(agentDevice$$0, parcel, flags, new a());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An id that identity.a accepts ends the read right after the leading int, matching write,
     * which emits only the id for such an instance.
     */
    public static AgentDevice read(Parcel parcel, a identity) {
        int identityId = parcel.readInt();
        if (identity.a(identityId)) {
            if (identity.d(identityId)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AgentDevice) identity.b(identityId);
        }
        int reservation = identity.g();
        AgentDevice agentDevice = new AgentDevice();
        // The instance is stored under its reserved slot before any members are read, and under
        // the read id only at the end.
        identity.f(reservation, agentDevice);
        agentDevice.model = parcel.readString();
        agentDevice.toString = parcel.readString();
        agentDevice.family = parcel.readString();
        int size = parcel.readInt();
        // A length of -1 restores null. For a length of 2, two Field records are read before brand
        // is read.
        Field[] fields = size < 0 ? null : new Field[size];
        for (int index = 0; index < size; index++) {
            fields[index] = Field$$Parcelable.read(parcel, identity);
        }
        agentDevice.fields = fields;
        agentDevice.brand = parcel.readString();
        identity.f(identityId, agentDevice);
        return agentDevice;
    }

    public static void write(AgentDevice agentDevice, Parcel parcel, int flags, a identity) {
        int identityId = identity.c(agentDevice);
        if (identityId != -1) {
            parcel.writeInt(identityId);
            return;
        }
        parcel.writeInt(identity.e(agentDevice));
        parcel.writeString(agentDevice.model);
        parcel.writeString(agentDevice.toString);
        parcel.writeString(agentDevice.family);
        // Here the null case uses else rather than returning, because brand still has to be
        // written after the array in both cases.
        if (agentDevice.fields == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(agentDevice.fields.length);
            for (Field field : agentDevice.fields) {
                Field$$Parcelable.write(field, parcel, flags, identity);
            }
        }
        parcel.writeString(agentDevice.brand);
    }
}
