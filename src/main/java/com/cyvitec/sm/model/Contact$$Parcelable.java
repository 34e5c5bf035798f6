/*
 * Lets a Contact travel through an Android Parcel and be rebuilt from one. writeToParcel and
 * CREATOR each start a new R8.a_2 and pass it to the static write and read, which move the six
 * Contact fields in one fixed order. Every record begins with an int tied to that R8.a_2, and read
 * registers the new Contact with it through f both before and after its fields are filled.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Contact$$Parcelable implements Parcelable, R8.e_2<com.cyvitec.sm.model.Contact> {
  /**
   * Set once by the constructor or by createFromParcel and handed back unchanged by getParcel.
   */
  private com.cyvitec.sm.model.Contact contact$$0;

  public static final Parcelable.Creator<Contact$$Parcelable> CREATOR = new Parcelable.Creator<Contact$$Parcelable>() {
    @Override
    public Contact$$Parcelable createFromParcel(Parcel parcel) {
      return new Contact$$Parcelable(read(parcel, new R8.a_2()));
    }

    public Contact$$Parcelable[] newArray(int size) {
      return new Contact$$Parcelable[size];
    }
  };

  public Contact$$Parcelable(com.cyvitec.sm.model.Contact contact$$2) {
    contact$$0 = contact$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(contact$$0, parcel, flags, new R8.a_2());
  }

  public static void write(com.cyvitec.sm.model.Contact contact$$2, Parcel parcel, int flags, R8.a_2 identityMap) {
    // The result of c picks the layout: -1 means the full record follows, while any other value is
    // written on its own with no fields after it.
    int identity = identityMap.c(contact$$2);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Field order here must match read exactly, and the two booleans go out as the ints 1 or 0.
      parcel.writeInt(identityMap.e(contact$$2));
      parcel.writeString(contact$$2.firstname);
      parcel.writeInt(contact$$2.canAdd ? 1 : 0);
      parcel.writeString(contact$$2.mobile);
      parcel.writeString(contact$$2.telephone);
      parcel.writeInt(contact$$2.isContact ? 1 : 0);
      parcel.writeString(contact$$2.lastname);
    }
  }

  public static com.cyvitec.sm.model.Contact read(Parcel parcel, R8.a_2 identityMap) {
    int identity = parcel.readInt();

    // When a(identity) is true no fields follow in the parcel, so the method returns without
    // reading more; if d(identity) is also true it throws R8.f_2 instead.
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.cyvitec.sm.model.Contact) identityMap.b(identity);
    }

    // The empty Contact is stored under the id from g before any field is read, and under identity
    // only after all six are set.
    int startId = identityMap.g();
    com.cyvitec.sm.model.Contact contact$$0 = new com.cyvitec.sm.model.Contact();
    identityMap.f(startId, contact$$0);
    
    contact$$0.firstname = parcel.readString();
    // Only 1 reads as true; any other int, not just 0, becomes false.
    contact$$0.canAdd = parcel.readInt() == 1;
    contact$$0.mobile = parcel.readString();
    contact$$0.telephone = parcel.readString();
    contact$$0.isContact = parcel.readInt() == 1;
    contact$$0.lastname = parcel.readString();
    
    identityMap.f(identity, contact$$0);
    return contact$$0;
  }

  @Override
  public com.cyvitec.sm.model.Contact getParcel() {
    return contact$$0;
  }
}
