/*
 * Moves a DeviceAgent through an Android Parcel by writing its four parts (capabilities, user
 * agent, device, OS) through their own writers, then a length-prefixed Field array. read calls the
 * matching readers in the same order and must stay aligned with write. Every nested call receives
 * the same h.b.a that was created in writeToParcel or CREATOR.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceAgent$$Parcelable
    implements Parcelable, h.b.e_2<DeviceAgent> {
  private DeviceAgent deviceAgent;

  public DeviceAgent$$Parcelable(DeviceAgent deviceAgent) {
    this.deviceAgent = deviceAgent;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(deviceAgent, parcel, flags, new h.b.a());
  }

  public static void write(DeviceAgent deviceAgent, Parcel parcel, int flags, h.b.a identityMap) {
    int identity = identityMap.c(deviceAgent);
    // Any result other than -1 from identityMap.c means only this int is written and the four
    // parts are skipped.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(deviceAgent));
      // The order of these four calls defines the stream layout, so read takes capabilities, user
      // agent, device and OS in this same sequence.
      AgentCapabilities$$Parcelable.write(deviceAgent.agentCapabilities, parcel, flags, identityMap);
      AgentUa$$Parcelable.write(deviceAgent.agentUa, parcel, flags, identityMap);
      AgentDevice$$Parcelable.write(deviceAgent.agentDevice, parcel, flags, identityMap);
      AgentOs$$Parcelable.write(deviceAgent.agentOs, parcel, flags, identityMap);
      // DeviceAgent's own constructors never assign fields, so for agents built from JSON this
      // writes -1.
      if (deviceAgent.fields == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceAgent.fields.length);
        for (Field field : deviceAgent.fields) {
          Field$$Parcelable.write(field, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DeviceAgent getParcel() {
    return deviceAgent;
  }

  public static final Parcelable.Creator<DeviceAgent$$Parcelable> CREATOR = new Parcelable.Creator<DeviceAgent$$Parcelable>() {
    @Override
    public DeviceAgent$$Parcelable createFromParcel(Parcel parcel) {
      return new DeviceAgent$$Parcelable(read(parcel, new h.b.a()));
    }

    @Override
    public DeviceAgent$$Parcelable[] newArray(int size) {
      return new DeviceAgent$$Parcelable[size];
    }
  };

  public static DeviceAgent read(Parcel parcel, h.b.a identityMap) {
    DeviceAgent deviceAgent;
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new h.b.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      deviceAgent = (DeviceAgent) identityMap.b(identity);
    } else {
      // The instance is passed to identityMap.f under the key from g before its parts are read,
      // and under the parcel's int when finished.
      int key = identityMap.g();
      DeviceAgent instance = new DeviceAgent();
      identityMap.f(key, instance);
      instance.agentCapabilities = AgentCapabilities$$Parcelable.read(parcel, identityMap);
      instance.agentUa = AgentUa$$Parcelable.read(parcel, identityMap);
      instance.agentDevice = AgentDevice$$Parcelable.read(parcel, identityMap);
      instance.agentOs = AgentOs$$Parcelable.read(parcel, identityMap);
      Field[] fields = null;
      int count = parcel.readInt();
      // Any negative count leaves fields null, which matches the -1 written for a null array.
      if (count >= 0) {
        fields = new Field[count];
        for (int i = 0; i < count; i++) {
          fields[i] = Field$$Parcelable.read(parcel, identityMap);
        }
      }
      instance.fields = fields;
      deviceAgent = instance;
      identityMap.f(identity, deviceAgent);
    }
    return deviceAgent;
  }
}
