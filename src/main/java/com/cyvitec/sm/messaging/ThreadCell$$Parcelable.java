/*
 * Copies a ThreadCell, including its User, into and out of an Android Parcel. write emits an
 * identity number and, for an object not yet seen in the call, all of its fields in a fixed order.
 * read consumes the same sequence and rebuilds the object. IdentityCollection makes an object that
 * occurs twice in one parcel come back as one shared instance. Booleans travel as 1/0 ints, and
 * the nested User goes through User$$Parcelable on the same parcel.
 */
package com.cyvitec.sm.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvitec.sm.model.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ThreadCell$$Parcelable
implements Parcelable, ParcelWrapper<ThreadCell>
{
  private ThreadCell threadCell$$0;
  public static final Creator<ThreadCell$$Parcelable> CREATOR = new Creator<ThreadCell$$Parcelable>() {
        public ThreadCell$$Parcelable createFromParcel(Parcel parcel) {
          return new ThreadCell$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ThreadCell$$Parcelable[] newArray(int size) {
          return new ThreadCell$$Parcelable[size];
        }
      };

  /**
   * A key already present returns the existing instance without reading any fields, because write
   * emitted only the key in that case. A key that is still reserved signals a reference loop and
   * throws.
   */
  public static ThreadCell read(Parcel parcel$$2, IdentityCollection identityMap$$1)
  {
    int identity$$2 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ThreadCell)identityMap$$1.get(identity$$2);
    }
    // A slot is reserved and given the new object before any field is read, so a nested reference
    // back to this cell can find it.
    int identity$$3 = identityMap$$1.reserve();
    ThreadCell threadCell$$1 = new ThreadCell();
    identityMap$$1.put(identity$$3, threadCell$$1);
    // Fields must be read in exactly the order write emits them; changing the order on either side
    // shifts every later value.
    threadCell$$1.date = parcel$$2.readString();
    // Any int other than 1 reads as false, which matches write's 1/0 encoding.
    threadCell$$1.canMarkAsUnread = (parcel$$2.readInt() == 1);
    threadCell$$1.canReply = (parcel$$2.readInt() == 1);
    threadCell$$1.unread = parcel$$2.readInt();
    threadCell$$1.lastMessageContent = parcel$$2.readString();
    threadCell$$1.isRead = (parcel$$2.readInt() == 1);
    threadCell$$1.canMarkAsRead = (parcel$$2.readInt() == 1);
    // The User is read from the same parcel at this point in the sequence, with an object built
    // from this identity map passed along.
    threadCell$$1.them = User$$Parcelable.read(parcel$$2, new R8.a_2(identityMap$$1));
    threadCell$$1.received = parcel$$2.readInt();
    threadCell$$1.sent = parcel$$2.readInt();
    threadCell$$1.isUnread = (parcel$$2.readInt() == 1);
    threadCell$$1.canViewUser = (parcel$$2.readInt() == 1);
    threadCell$$1.communicationPreference_question = parcel$$2.readString();
    threadCell$$1.total = parcel$$2.readInt();
    threadCell$$1.communicationPreference_display = (parcel$$2.readInt() == 1);
    threadCell$$1.threadKey = parcel$$2.readString();
    threadCell$$1.unableToReplyMessage = parcel$$2.readString();
    threadCell$$1.canDelete = (parcel$$2.readInt() == 1);
    threadCell$$1.lastMessageID = parcel$$2.readString();
    threadCell$$1.lastMessageDatetime = parcel$$2.readString();
    threadCell$$1.updated = parcel$$2.readString();
    threadCell$$1.isRestricted = (parcel$$2.readInt() == 1);
    threadCell$$1.lastMessageDatetimeText = parcel$$2.readString();
    threadCell$$1.lastMessageType = parcel$$2.readString();
    // The wire key is registered only after every field is read, so later repeats of it resolve to
    // this fully populated object.
    identityMap$$1.put(identity$$2, threadCell$$1);
    return threadCell$$1;
  }

  public static void write(ThreadCell threadCell$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$2)
  {
    // getKey returns -1 for an object not yet seen with this map. For example, if one ThreadCell
    // is written twice with the same map, the first call writes a new key plus 24 field values.
    // The second call writes only that key, and read then returns the same object both times.
    int identity$$4 = identityMap$$2.getKey(threadCell$$2);
    if (identity$$4 != -1) {
      parcel$$3.writeInt(identity$$4);
    } else {
      parcel$$3.writeInt(identityMap$$2.put(threadCell$$2));
      parcel$$3.writeString(threadCell$$2.date);
      parcel$$3.writeInt(threadCell$$2.canMarkAsUnread ? 1 : 0);
      parcel$$3.writeInt(threadCell$$2.canReply ? 1 : 0);
      parcel$$3.writeInt(threadCell$$2.unread);
      parcel$$3.writeString(threadCell$$2.lastMessageContent);
      parcel$$3.writeInt(threadCell$$2.isRead ? 1 : 0);
      parcel$$3.writeInt(threadCell$$2.canMarkAsRead ? 1 : 0);
      User$$Parcelable.write(threadCell$$2.them, parcel$$3, flags$$1, new R8.a_2(identityMap$$2));
      parcel$$3.writeInt(threadCell$$2.received);
      parcel$$3.writeInt(threadCell$$2.sent);
      parcel$$3.writeInt(threadCell$$2.isUnread ? 1 : 0);
      parcel$$3.writeInt(threadCell$$2.canViewUser ? 1 : 0);
      parcel$$3.writeString(threadCell$$2.communicationPreference_question);
      parcel$$3.writeInt(threadCell$$2.total);
      parcel$$3.writeInt(threadCell$$2.communicationPreference_display ? 1 : 0);
      parcel$$3.writeString(threadCell$$2.threadKey);
      parcel$$3.writeString(threadCell$$2.unableToReplyMessage);
      parcel$$3.writeInt(threadCell$$2.canDelete ? 1 : 0);
      parcel$$3.writeString(threadCell$$2.lastMessageID);
      parcel$$3.writeString(threadCell$$2.lastMessageDatetime);
      parcel$$3.writeString(threadCell$$2.updated);
      parcel$$3.writeInt(threadCell$$2.isRestricted ? 1 : 0);
      parcel$$3.writeString(threadCell$$2.lastMessageDatetimeText);
      parcel$$3.writeString(threadCell$$2.lastMessageType);
    }
  }

  public ThreadCell getParcel() {
    return this.threadCell$$0;
  }

  public ThreadCell$$Parcelable(ThreadCell threadCell$$2) {
    this.threadCell$$0 = threadCell$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$3, int flags$$1) {
    // Each call starts a fresh IdentityCollection, so shared instances are detected only within a
    // single writeToParcel.
    write(this.threadCell$$0, parcel$$3, flags$$1, new IdentityCollection());
  }
}
