/*
 * Wraps a ProfileMessages so it can travel through an Android Parcel, writing its fields in a
 * fixed order and reading them back in the same order. An IdentityCollection makes a repeated
 * instance encode as its id alone. Each string list is written as a count followed by its
 * elements, with -1 as the count for a null list, so null and empty lists stay distinct after a
 * round trip.
 */
package com.cyvitec.sm.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileMessages$$Parcelable
    implements Parcelable, ParcelWrapper<com.cyvitec.sm.ui.profile.model.ProfileMessages>
{

  private ProfileMessages profileMessages;

  public ProfileMessages$$Parcelable(ProfileMessages profileMessages$$2) {
    this.profileMessages = profileMessages$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    IdentityCollection _parcelContext = new IdentityCollection();
    write(this.profileMessages, parcel, flags, _parcelContext);
  }

  public static void write(com.cyvitec.sm.ui.profile.model.ProfileMessages profileMessages$$2, android.os.Parcel parcel, int flags, IdentityCollection _parcelContext) {
    // getKey returns -1 for an instance not yet written in this parcel context.
    int _id = _parcelContext.getKey(profileMessages$$2);
    if (_id != -1) {
      parcel.writeInt(_id);
    } else {
      _id = _parcelContext.put(profileMessages$$2);
      parcel.writeInt(_id);
      parcel.writeString(profileMessages$$2.threadKey);
      // A null list writes -1 and an empty list writes 0; read turns these back into null and an
      // empty list.
      if (profileMessages$$2.preWrittenMessages == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(profileMessages$$2.preWrittenMessages.size());
        // Example: ["Hi", "Hey"] is written as 2, "Hi", "Hey".
        for (java.lang.String string$$2 : profileMessages$$2.preWrittenMessages) {
          parcel.writeString(string$$2);
        }
      }
      if (profileMessages$$2.preWrittenMessageIDs == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(profileMessages$$2.preWrittenMessageIDs.size());
        for (java.lang.String string$$2 : profileMessages$$2.preWrittenMessageIDs) {
          parcel.writeString(string$$2);
        }
      }
      parcel.writeString(profileMessages$$2.unableToSendMessage);
      // Booleans are stored as ints, 1 for true and 0 for false.
      parcel.writeInt(((profileMessages$$2.canSend)? 1 : 0));
      parcel.writeInt(((profileMessages$$2.isRestricted)? 1 : 0));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProfileMessages getParcel() {
    return profileMessages;
  }

  public static final Creator<ProfileMessages$$Parcelable> CREATOR = new Creator<ProfileMessages$$Parcelable>() {
    @Override
    public ProfileMessages$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh identity context, matching the fresh one writeToParcel
      // creates.
      return new ProfileMessages$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProfileMessages$$Parcelable[] newArray(int size) {
      return new ProfileMessages$$Parcelable[size];
    }
  };

  public static ProfileMessages read(android.os.Parcel parcel, IdentityCollection _parcelContext) {
    ProfileMessages profileMessages$$1;
    int _id = parcel.readInt();
    // A known id returns the cached instance, while a reserved one means the object is still being
    // built and is reported as a loop.
    if (_parcelContext.containsKey(_id)) {
      if (_parcelContext.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProfileMessages) _parcelContext.get(_id);
    }
    // The slot is reserved before any fields are read, so a nested reference to this unfinished
    // object can be detected.
    int reservation = _parcelContext.reserve();
    profileMessages$$1 = new ProfileMessages();
    _parcelContext.put(reservation, profileMessages$$1);
    profileMessages$$1.threadKey = parcel.readString();
    int count$$7 = parcel.readInt();
    java.util.List<java.lang.String> list$$7;
    // A negative count restores null; otherwise a list of exactly that many elements is read, so
    // 2, "Hi", "Hey" becomes an ArrayList of ["Hi", "Hey"].
    if (count$$7 < 0) {
      list$$7 = null;
    } else {
      list$$7 = new java.util.ArrayList<java.lang.String>(count$$7);
      for (int i$$7 = 0; i$$7 < count$$7; i$$7++) {
        list$$7.add(parcel.readString());
      }
    }
    profileMessages$$1.preWrittenMessages = list$$7;
    int count$$8 = parcel.readInt();
    java.util.List<java.lang.String> list$$8;
    if (count$$8 < 0) {
      list$$8 = null;
    } else {
      list$$8 = new java.util.ArrayList<java.lang.String>(count$$8);
      for (int i$$8 = 0; i$$8 < count$$8; i$$8++) {
        list$$8.add(parcel.readString());
      }
    }
    profileMessages$$1.preWrittenMessageIDs = list$$8;
    profileMessages$$1.unableToSendMessage = parcel.readString();
    // Any stored int other than 1 reads back as false.
    profileMessages$$1.canSend = parcel.readInt()==1;
    profileMessages$$1.isRestricted = parcel.readInt()==1;
    // Replaces the reservation with the finished instance under the id that was written.
    _parcelContext.put(_id, profileMessages$$1);
    return profileMessages$$1;
  }

}
