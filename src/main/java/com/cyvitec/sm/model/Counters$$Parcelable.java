/*
 * Lets a Counters travel through an Android Parcel and be rebuilt from one. The Parcelable entry
 * points each make a new R8.a_2 and pass it to the static write and read, which move the six
 * counts as ints in one shared order, each record led by an int tied to that R8.a_2.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Counters$$Parcelable implements Parcelable, R8.e_2<com.cyvitec.sm.model.Counters> {
  private com.cyvitec.sm.model.Counters counters$$0;

  public static final Parcelable.Creator<Counters$$Parcelable> CREATOR = new Parcelable.Creator<Counters$$Parcelable>() {
    @Override
    public Counters$$Parcelable createFromParcel(Parcel parcel) {
      return new Counters$$Parcelable(read(parcel, new R8.a_2()));
    }

    public Counters$$Parcelable[] newArray(int size) {
      return new Counters$$Parcelable[size];
    }
  };

  public Counters$$Parcelable(com.cyvitec.sm.model.Counters counters$$2) {
    counters$$0 = counters$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(counters$$0, parcel, flags, new R8.a_2());
  }

  public static void write(com.cyvitec.sm.model.Counters counters$$2, Parcel parcel, int flags, R8.a_2 identityMap) {
    // A result other than -1 is written alone and ends the record; only -1 leads to the id from e
    // plus the six counts.
    int identity = identityMap.c(counters$$2);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The six writes must keep the order read uses: visitors, likesMe, messages, photos,
      // matches, notifications.
      parcel.writeInt(identityMap.e(counters$$2));
      parcel.writeInt(counters$$2.visitors);
      parcel.writeInt(counters$$2.likesMe);
      parcel.writeInt(counters$$2.messages);
      parcel.writeInt(counters$$2.photos);
      parcel.writeInt(counters$$2.matches);
      parcel.writeInt(counters$$2.notifications);
    }
  }

  public static com.cyvitec.sm.model.Counters read(Parcel parcel, R8.a_2 identityMap) {
    int identity = parcel.readInt();

    // A record whose id satisfies a carries no counts, so reading returns early; d being true as
    // well throws R8.f_2 rather than returning.
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.cyvitec.sm.model.Counters) identityMap.b(identity);
    }

    // The Counters is registered under the id from g while empty and under the parcel's id only
    // once all six counts are read.
    int startId = identityMap.g();
    com.cyvitec.sm.model.Counters counters$$0 = new com.cyvitec.sm.model.Counters();
    identityMap.f(startId, counters$$0);
    
    counters$$0.visitors = parcel.readInt();
    counters$$0.likesMe = parcel.readInt();
    counters$$0.messages = parcel.readInt();
    counters$$0.photos = parcel.readInt();
    counters$$0.matches = parcel.readInt();
    counters$$0.notifications = parcel.readInt();
    
    identityMap.f(identity, counters$$0);
    return counters$$0;
  }

  @Override
  public com.cyvitec.sm.model.Counters getParcel() {
    return counters$$0;
  }
}
