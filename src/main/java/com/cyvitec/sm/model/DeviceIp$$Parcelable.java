/*
 * Writes a DeviceIp into an Android Parcel and reads it back. The stream order is an int, then
 * code, city, ip, name, a length-prefixed Field array and asn. This differs from the class's field
 * order, and read must follow the stream order exactly. Device$$Parcelable calls the static
 * methods with its shared h.b.a; writeToParcel and CREATOR create one of their own.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceIp$$Parcelable
    implements Parcelable, h.b.e_2<DeviceIp> {
  private DeviceIp deviceIp;

  public DeviceIp$$Parcelable(DeviceIp deviceIp) {
    this.deviceIp = deviceIp;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(deviceIp, parcel, flags, new h.b.a());
  }

  public static void write(DeviceIp deviceIp, Parcel parcel, int flags, h.b.a identityMap) {
    int identity = identityMap.c(deviceIp);
    // If identityMap.c gives anything other than -1, only that int goes into the parcel and the
    // strings are left out.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(deviceIp));
      parcel.writeString(deviceIp.code);
      parcel.writeString(deviceIp.city);
      parcel.writeString(deviceIp.ip);
      parcel.writeString(deviceIp.name);
      // -1 stands for a null array and 0 for an empty one, so read restores both cases as they
      // were.
      if (deviceIp.fields == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceIp.fields.length);
        for (Field field : deviceIp.fields) {
          Field$$Parcelable.write(field, parcel, flags, identityMap);
        }
      }
      // asn comes after the array, so read takes it only once every Field entry has been read.
      parcel.writeString(deviceIp.asn);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DeviceIp getParcel() {
    return deviceIp;
  }

  public static final Parcelable.Creator<DeviceIp$$Parcelable> CREATOR = new Parcelable.Creator<DeviceIp$$Parcelable>() {
    @Override
    public DeviceIp$$Parcelable createFromParcel(Parcel parcel) {
      return new DeviceIp$$Parcelable(read(parcel, new h.b.a()));
    }

    @Override
    public DeviceIp$$Parcelable[] newArray(int size) {
      return new DeviceIp$$Parcelable[size];
    }
  };

  public static DeviceIp read(Parcel parcel, h.b.a identityMap) {
    DeviceIp deviceIp;
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new h.b.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      deviceIp = (DeviceIp) identityMap.b(identity);
    } else {
      // The fresh DeviceIp is handed to identityMap.f under the key from g before its Field
      // entries are read, then under the parcel's int at the end.
      int key = identityMap.g();
      DeviceIp instance = new DeviceIp();
      identityMap.f(key, instance);
      instance.code = parcel.readString();
      instance.city = parcel.readString();
      instance.ip = parcel.readString();
      instance.name = parcel.readString();
      Field[] fields = null;
      int count = parcel.readInt();
      // A count of 3 creates a three-element array and reads three Field entries; any negative
      // count leaves fields null.
      if (count >= 0) {
        fields = new Field[count];
        for (int i = 0; i < count; i++) {
          fields[i] = Field$$Parcelable.read(parcel, identityMap);
        }
      }
      instance.fields = fields;
      instance.asn = parcel.readString();
      deviceIp = instance;
      identityMap.f(identity, deviceIp);
    }
    return deviceIp;
  }
}
