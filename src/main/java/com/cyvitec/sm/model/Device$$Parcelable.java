/*
 * Writes a Device and its nested DeviceIp, DeviceAgent and DeviceSession into an Android Parcel
 * and rebuilds them from one. The static write and read pass a single h.b.a down to every nested
 * writer and reader, so the whole tree shares its state. The order is an int, the IP, lastSeen,
 * the agent, the session, created, name, id, expiry and a length-prefixed Field array. read must
 * take these in the same order, since a Parcel holds no names.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Device$$Parcelable
    implements Parcelable, h.b.e_2<Device> {
  private Device device;

  public Device$$Parcelable(Device device) {
    this.device = device;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(device, parcel, flags, new h.b.a());
  }

  public static void write(Device device, Parcel parcel, int flags, h.b.a identityMap) {
    int identity = identityMap.c(device);
    // Any value other than -1 from identityMap.c means only this int is written and the device's
    // values are left out.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(device));
      // Nested objects are written inline at this point in the stream, so read has to call the
      // matching reader at the same point.
      DeviceIp$$Parcelable.write(device.deviceIp, parcel, flags, identityMap);
      parcel.writeString(device.lastSeen);
      DeviceAgent$$Parcelable.write(device.deviceAgent, parcel, flags, identityMap);
      DeviceSession$$Parcelable.write(device.deviceSession, parcel, flags, identityMap);
      parcel.writeString(device.created);
      parcel.writeString(device.name);
      parcel.writeString(device.id);
      // expiry and lastSeen hold the text already produced by Device's setters; read assigns the
      // fields directly, so that text comes back unchanged rather than being reformatted.
      parcel.writeString(device.expiry);
      if (device.fields == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(device.fields.length);
        for (Field field : device.fields) {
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
  public Device getParcel() {
    return device;
  }

  public static final Parcelable.Creator<Device$$Parcelable> CREATOR = new Parcelable.Creator<Device$$Parcelable>() {
    @Override
    public Device$$Parcelable createFromParcel(Parcel parcel) {
      return new Device$$Parcelable(read(parcel, new h.b.a()));
    }

    @Override
    public Device$$Parcelable[] newArray(int size) {
      return new Device$$Parcelable[size];
    }
  };

  public static Device read(Parcel parcel, h.b.a identityMap) {
    Device device;
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new h.b.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      device = (Device) identityMap.b(identity);
    } else {
      // The empty Device is given to identityMap.f under the key from g before the nested readers
      // run, and under the parcel's int after all values are assigned.
      int key = identityMap.g();
      Device instance = new Device();
      identityMap.f(key, instance);
      instance.deviceIp = DeviceIp$$Parcelable.read(parcel, identityMap);
      instance.lastSeen = parcel.readString();
      instance.deviceAgent = DeviceAgent$$Parcelable.read(parcel, identityMap);
      instance.deviceSession = DeviceSession$$Parcelable.read(parcel, identityMap);
      instance.created = parcel.readString();
      instance.name = parcel.readString();
      instance.id = parcel.readString();
      instance.expiry = parcel.readString();
      Field[] fields = null;
      int count = parcel.readInt();
      // A count of -1, written for a null array, leaves fields null; 0 gives an empty array.
      if (count >= 0) {
        fields = new Field[count];
        for (int i = 0; i < count; i++) {
          fields[i] = Field$$Parcelable.read(parcel, identityMap);
        }
      }
      instance.fields = fields;
      device = instance;
      identityMap.f(identity, device);
    }
    return device;
  }
}
