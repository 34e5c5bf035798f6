/*
 * Moves a MessageMarkAs across an Android Parcel as nothing but an identity number, since the
 * class holds only static constants. write records the object in an IdentityCollection and emits
 * its key, and read turns that key back into an instance. A key that repeats within one call
 * yields the same object.
 */
package com.cyvitec.sm.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageMarkAs$$Parcelable
implements Parcelable, ParcelWrapper<MessageMarkAs>
{
  private MessageMarkAs messageMarkAs$$0;
  public static final Creator<MessageMarkAs$$Parcelable> CREATOR = new Creator<MessageMarkAs$$Parcelable>() {
        public MessageMarkAs$$Parcelable createFromParcel(Parcel parcel) {
          return new MessageMarkAs$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public MessageMarkAs$$Parcelable[] newArray(int size) {
          return new MessageMarkAs$$Parcelable[size];
        }
      };

  /**
   * A key already in the map returns the instance built for it, so shared references survive. A
   * key that is still only reserved means that instance is being built, and this is reported as a
   * loop.
   */
  public static MessageMarkAs read(Parcel parcel$$2, IdentityCollection identityMap$$1)
  {
    int identity$$2 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MessageMarkAs)identityMap$$1.get(identity$$2);
    }
    int identity$$3 = identityMap$$1.reserve();
    MessageMarkAs messageMarkAs$$1 = new MessageMarkAs();
    // The new object is stored under both the reserved slot and the key read from the parcel, so
    // later repeats of that key resolve to it; no field data follows the key.
    identityMap$$1.put(identity$$3, messageMarkAs$$1);identityMap$$1.put(identity$$2, messageMarkAs$$1);
    return messageMarkAs$$1;
  }

  public static void write(MessageMarkAs messageMarkAs$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$2)
  {
    int identity$$4 = identityMap$$2.getKey(messageMarkAs$$2);
    if (identity$$4 != -1) {
      parcel$$3.writeInt(identity$$4);
    } else {
      parcel$$3.writeInt(identityMap$$2.put(messageMarkAs$$2));
    }
  }

  public MessageMarkAs getParcel()
  {
    return this.messageMarkAs$$0;
  }

  public MessageMarkAs$$Parcelable(MessageMarkAs messageMarkAs$$2)
  {
    this.messageMarkAs$$0 = messageMarkAs$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$3, int flags$$1) {
    write(this.messageMarkAs$$0, parcel$$3, flags$$1, new IdentityCollection());
  }
}
