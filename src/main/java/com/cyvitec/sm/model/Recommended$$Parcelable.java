/*
 * Writes a Recommended object into an Android Parcel and reads it back. write and read are a
 * matched pair over a fixed order: the identity int, the requireMembership and showEmbeddedBox
 * flags, count, limit, secondsToRenew, showModal, then the users list. The list entries go through
 * User$$Parcelable with the same identityCollection. The wrapper keeps the object for
 * writeToParcel and returns it from getParcel, and CREATOR rebuilds it on the receiving side.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Recommended$$Parcelable
    implements Parcelable, h.b.e_2<Recommended> {
  private Recommended recommended;

  /**
   * A new h.b.a is created for each createFromParcel call, so identities are shared only inside
   * one unparcelling.
   */
  public static final Parcelable.Creator<Recommended$$Parcelable> CREATOR = new Parcelable.Creator<Recommended$$Parcelable>() {
    @Override
    public Recommended$$Parcelable createFromParcel(Parcel parcel) {
      return new Recommended$$Parcelable(Recommended$$Parcelable.read(parcel, new h.b.a()));
    }

    @Override
    public Recommended$$Parcelable[] newArray(int size) {
      return new Recommended$$Parcelable[size];
    }
  };

  public Recommended$$Parcelable(Recommended wrapped) {
    recommended = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(recommended, parcel, flags, new h.b.a());
  }

  public static Recommended read(Parcel parcel, h.b.a identityCollection) {
    // When a reports true for this int, nothing else is read. If d is true as well it throws;
    // otherwise the object from b is returned, which matches write emitting only the key.
    int identity = parcel.readInt();
    if (identityCollection.a(identity)) {
      if (identityCollection.d(identity)) {
        throw new h.b.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Recommended) identityCollection.b(identity);
    }
    int reservation = identityCollection.g();
    Recommended recommended = new Recommended();
    // The empty instance is registered before its users are read, so the nested User reads run
    // against an identityCollection that already holds it.
    identityCollection.f(reservation, recommended);
    // Reads must match write one for one, since a swap would shift every later value. Booleans
    // come in as ints, with 1 meaning true.
    recommended.requireMembership = parcel.readInt() == 1;
    recommended.showEmbeddedBox = parcel.readInt() == 1;
    recommended.count = parcel.readInt();
    recommended.limit = parcel.readInt();
    recommended.secondsToRenew = parcel.readInt();
    recommended.showModal = parcel.readInt() == 1;

    int size = parcel.readInt();
    List<User> Users;
    // -1 restores null and 0 restores an empty ArrayList, so the two stay distinct after the round
    // trip.
    if (size < 0) {
      Users = null;
    } else {
      Users = new ArrayList<User>(size);
      for (int index = 0; index < size; ++index) {
        Users.add(User$$Parcelable.read(parcel, identityCollection));
      }
    }

    recommended.users = Users;
    // The finished object is recorded under the identity that was read at the start.
    identityCollection.f(identity, recommended);
    return recommended;
  }

  public static void write(Recommended recommended, Parcel parcel, int flags, h.b.a identityCollection) {
    int key = identityCollection.c(recommended);
    // A key other than -1 means only that int is written for this object.
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityCollection.e(recommended));
      parcel.writeInt(recommended.requireMembership ? 1 : 0);
      parcel.writeInt(recommended.showEmbeddedBox ? 1 : 0);
      parcel.writeInt(recommended.count);
      parcel.writeInt(recommended.limit);
      parcel.writeInt(recommended.secondsToRenew);
      parcel.writeInt(recommended.showModal ? 1 : 0);

      if (recommended.users == null) {
        parcel.writeInt(-1);
      } else {
        // Three users write 3 followed by three User records; a null list writes -1 instead.
        parcel.writeInt(recommended.users.size());
        for (User User : recommended.users) {
          User$$Parcelable.write(User, parcel, flags, identityCollection);
        }
      }
    }
  }

  @Override
  public Recommended getParcel() {
    return recommended;
  }
}
