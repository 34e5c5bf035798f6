/*
 * Converts AgentCapabilities to and from an Android Parcel. The static write emits an id int, then
 * deviceType, the isDesktop, isRobot, isTablet and isPhone flags as ints, then toString, isMobile,
 * and finally the fields array as a length followed by each Field through Field$$Parcelable. The
 * static read consumes the same values in the same order, so a change to one method needs the
 * matching change in the other. The identity object is passed down to Field$$Parcelable, so ids
 * stay consistent across the nested records.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import h.b.a;
import h.b.e_2;
import h.b.f_2;

public class AgentCapabilities$$Parcelable
        implements Parcelable, e_2<AgentCapabilities> {
    private AgentCapabilities agentCapabilities$$0;

    public static final Parcelable.Creator<AgentCapabilities$$Parcelable> CREATOR = new Parcelable.Creator<AgentCapabilities$$Parcelable>() {
        @Override
        public AgentCapabilities$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read and write starts with its own new a object, so nothing from one
            // parcel's ids is reused for another.
            return new AgentCapabilities$$Parcelable(read(parcel, new a()));
        }

        @Override
        public AgentCapabilities$$Parcelable[] newArray(int size) {
            return new AgentCapabilities$$Parcelable[size];
        }
    };

    public AgentCapabilities$$Parcelable(AgentCapabilities agentCapabilities) {
        agentCapabilities$$0 = agentCapabilities;
    }

    @Override
    public AgentCapabilities getParcel() {
        return agentCapabilities$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(agentCapabilities$$0, parcel, flags, new a());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * When the leading id is one identity.a accepts, the stored instance is returned at once and
     * no member values are read, which matches write emitting only the id for such instances.
     */
    public static AgentCapabilities read(Parcel parcel, a identity) {
        int identityId = parcel.readInt();
        if (identity.a(identityId)) {
            if (identity.d(identityId)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AgentCapabilities) identity.b(identityId);
        }
        int reservation = identity.g();
        AgentCapabilities agentCapabilities = new AgentCapabilities();
        // The new instance goes into the reserved slot before its members are read, and under the
        // read id only after every member, including the nested Fields, has been filled in.
        identity.f(reservation, agentCapabilities);
        agentCapabilities.deviceType = parcel.readString();
        // Flags are stored as ints and only the value 1 reads back as true, which matches write
        // storing 1 or 0.
        agentCapabilities.isDesktop = parcel.readInt() == 1;
        agentCapabilities.isRobot = parcel.readInt() == 1;
        agentCapabilities.isTablet = parcel.readInt() == 1;
        agentCapabilities.isPhone = parcel.readInt() == 1;
        agentCapabilities.toString = parcel.readString();
        agentCapabilities.isMobile = parcel.readInt() == 1;
        int size = parcel.readInt();
        // A length of -1 restores a null array and 0 restores an empty one. A length of 3 reads
        // three Field records in turn, each starting with its own id int.
        Field[] fields = size < 0 ? null : new Field[size];
        for (int index = 0; index < size; index++) {
            fields[index] = Field$$Parcelable.read(parcel, identity);
        }
        agentCapabilities.fields = fields;
        identity.f(identityId, agentCapabilities);
        return agentCapabilities;
    }

    public static void write(AgentCapabilities agentCapabilities, Parcel parcel, int flags, a identity) {
        int identityId = identity.c(agentCapabilities);
        if (identityId != -1) {
            parcel.writeInt(identityId);
            return;
        }
        parcel.writeInt(identity.e(agentCapabilities));
        parcel.writeString(agentCapabilities.deviceType);
        parcel.writeInt(agentCapabilities.isDesktop ? 1 : 0);
        parcel.writeInt(agentCapabilities.isRobot ? 1 : 0);
        parcel.writeInt(agentCapabilities.isTablet ? 1 : 0);
        parcel.writeInt(agentCapabilities.isPhone ? 1 : 0);
        parcel.writeString(agentCapabilities.toString);
        parcel.writeInt(agentCapabilities.isMobile ? 1 : 0);
        // A null array is written as -1 and the method returns early. Nothing is lost by
        // returning, because fields is the last member written.
        if (agentCapabilities.fields == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(agentCapabilities.fields.length);
        for (Field field : agentCapabilities.fields) {
            Field$$Parcelable.write(field, parcel, flags, identity);
        }
    }
}
