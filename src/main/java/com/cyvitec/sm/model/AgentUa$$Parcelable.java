/*
 * Wraps an AgentUa so Android can carry it in a Parcel. writeToParcel and CREATOR each start a
 * fresh h.b.a and pass it to the static write and read. DeviceAgent$$Parcelable calls those two
 * methods directly with its own h.b.a, so one map is shared across the whole tree. write emits an
 * int, then patch, major, minor, toString, family, a length-prefixed Field array and toVersion.
 * read consumes them in exactly that order, so the two lists must change together or every later
 * value is misread.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentUa$$Parcelable
    implements Parcelable, h.b.e_2<AgentUa> {
  private AgentUa agentUa;

  public AgentUa$$Parcelable(AgentUa agentUa) {
    this.agentUa = agentUa;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(agentUa, parcel, flags, new h.b.a());
  }

  public static void write(AgentUa agentUa, Parcel parcel, int flags, h.b.a identityMap) {
    int identity = identityMap.c(agentUa);
    // When identityMap.c gives anything but -1, only that int is written and none of the object's
    // values follow.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(agentUa));
      parcel.writeString(agentUa.patch);
      parcel.writeString(agentUa.major);
      parcel.writeString(agentUa.minor);
      parcel.writeString(agentUa.toString);
      parcel.writeString(agentUa.family);
      // A null array is written as count -1 and an empty one as 0, so read can tell null apart
      // from a zero-length array.
      if (agentUa.fields == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(agentUa.fields.length);
        for (Field field : agentUa.fields) {
          Field$$Parcelable.write(field, parcel, flags, identityMap);
        }
      }
      parcel.writeString(agentUa.toVersion);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AgentUa getParcel() {
    return agentUa;
  }

  public static final Parcelable.Creator<AgentUa$$Parcelable> CREATOR = new Parcelable.Creator<AgentUa$$Parcelable>() {
    @Override
    public AgentUa$$Parcelable createFromParcel(Parcel parcel) {
      return new AgentUa$$Parcelable(read(parcel, new h.b.a()));
    }

    @Override
    public AgentUa$$Parcelable[] newArray(int size) {
      return new AgentUa$$Parcelable[size];
    }
  };

  public static AgentUa read(Parcel parcel, h.b.a identityMap) {
    AgentUa agentUa;
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new h.b.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      agentUa = (AgentUa) identityMap.b(identity);
    } else {
      // The new, still empty instance goes to identityMap.f under the key from g before any nested
      // Field is read, and again under the parcel's int once all values are set.
      int key = identityMap.g();
      AgentUa instance = new AgentUa();
      identityMap.f(key, instance);
      instance.patch = parcel.readString();
      instance.major = parcel.readString();
      instance.minor = parcel.readString();
      instance.toString = parcel.readString();
      instance.family = parcel.readString();
      Field[] fields = null;
      int count = parcel.readInt();
      // A negative count, as written for a null array, leaves fields null; a count of 2 reads two
      // Field entries in turn.
      if (count >= 0) {
        fields = new Field[count];
        for (int i = 0; i < count; i++) {
          fields[i] = Field$$Parcelable.read(parcel, identityMap);
        }
      }
      instance.fields = fields;
      instance.toVersion = parcel.readString();
      agentUa = instance;
      identityMap.f(identity, agentUa);
    }
    return agentUa;
  }
}
