/*
 * Wraps an Address so it can travel through an Android Parcel, writing and reading its eleven
 * string fields with the Parceler library's identity tracking. writeToParcel and createFromParcel
 * each start a fresh IdentityCollection and delegate to the static write and read. Other parcel
 * helpers can call those with a shared map, so an Address reached twice is sent once and rebuilt
 * as one object. read must consume values in exactly the order write emits them.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Address$$Parcelable
    implements Parcelable, ParcelWrapper<com.cyvitec.sm.model.Address>
{

  /**
   * The wrapped instance, returned unchanged by getParcel.
   */
  private com.cyvitec.sm.model.Address address;

  public Address$$Parcelable(com.cyvitec.sm.model.Address address)
  {
    this.address = address;
  }

  @Override
  public int describeContents()
  {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(address, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cyvitec.sm.model.Address address, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey returns -1 for an object not yet written in this pass; otherwise only the earlier id
    // is written, and read resolves it to the already rebuilt object.
    int identity = identityMap.getKey(address);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    } else
    {
      identity = identityMap.put(address);
      parcel.writeInt(identity);
      // The field order here is the wire format. read takes the values back as country, address,
      // distance, city, countryCode, citizenship, origin, county, postcode, originCode,
      // relocation, so reordering either side shifts every value into the wrong field.
      parcel.writeString(address.country);
      parcel.writeString(address.address);
      parcel.writeString(address.distance);
      parcel.writeString(address.city);
      parcel.writeString(address.countryCode);
      parcel.writeString(address.citizenship);
      parcel.writeString(address.origin);
      parcel.writeString(address.county);
      parcel.writeString(address.postcode);
      parcel.writeString(address.originCode);
      parcel.writeString(address.relocation);
    }
  }

  @Override
  public com.cyvitec.sm.model.Address getParcel()
  {
    return address;
  }


  public static final Parcelable.Creator<com.cyvitec.sm.model.Address$$Parcelable> CREATOR = new Creator<com.cyvitec.sm.model.Address$$Parcelable>()
  {
    @Override
    public com.cyvitec.sm.model.Address$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level unparcel uses its own identity map, so ids only mean something within one
      // parcel pass.
      return new com.cyvitec.sm.model.Address$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.cyvitec.sm.model.Address$$Parcelable[] newArray(int size)
    {
      return new com.cyvitec.sm.model.Address$$Parcelable[size];
    }
  };

  public static com.cyvitec.sm.model.Address read(Parcel parcel, IdentityCollection identityMap)
  {
    com.cyvitec.sm.model.Address address;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
        // A reserved id means the object is still being filled in, so returning it would hand out
        // a partial instance.
        if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        return (com.cyvitec.sm.model.Address) identityMap.get(identity);
    }
    // a reserved slot marks the instance as under construction
    int reservation = identityMap.reserve();
    address = new com.cyvitec.sm.model.Address();
    // The instance replaces the reservation as soon as it exists; the id read from the parcel is
    // bound only after all fields are read.
    identityMap.put(reservation, address);
    address.country = parcel.readString();
    address.address = parcel.readString();
    address.distance = parcel.readString();
    address.city = parcel.readString();
    address.countryCode = parcel.readString();
    address.citizenship = parcel.readString();
    address.origin = parcel.readString();
    address.county = parcel.readString();
    address.postcode = parcel.readString();
    address.originCode = parcel.readString();
    address.relocation = parcel.readString();
    // Maps the id from the parcel to the instance so later back-references in the same pass
    // resolve to it.
    identityMap.put(identity, address);
    return address;
  }
}
