/*
 * Moves a ThreadMarkAs across an Android Parcel as an identity number only, since the class holds
 * nothing but static constants.
 */
package com.cyvitec.sm.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ThreadMarkAs$$Parcelable
implements Parcelable, ParcelWrapper<ThreadMarkAs>
{
  private ThreadMarkAs threadMarkAs$$0;
  public static final Creator<ThreadMarkAs$$Parcelable> CREATOR = new Creator<ThreadMarkAs$$Parcelable>() {
        public ThreadMarkAs$$Parcelable createFromParcel(Parcel parcel) {
          return new ThreadMarkAs$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ThreadMarkAs$$Parcelable[] newArray(int size) {
          return new ThreadMarkAs$$Parcelable[size];
        }
      };

  /**
   * A key already present returns the instance built for it, so shared references survive. A key
   * that is still only reserved signals a loop and throws.
   */
  public static ThreadMarkAs read(Parcel parcel$$2, IdentityCollection identityMap$$1)
  {
    int identity$$2 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ThreadMarkAs)identityMap$$1.get(identity$$2);
    }
    int identity$$3 = identityMap$$1.reserve();
    ThreadMarkAs threadMarkAs$$1 = new ThreadMarkAs();
    identityMap$$1.put(identity$$3, threadMarkAs$$1);identityMap$$1.put(identity$$2, threadMarkAs$$1);
    return threadMarkAs$$1;
  }

  /**
   * getKey yields -1 for an object not seen in this call, and put then assigns a new key to write.
   * A repeated object writes its existing key, so the reader sees the same number twice and
   * returns one instance.
   */
  public static void write(ThreadMarkAs threadMarkAs$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$2)
  {
    int identity$$4 = identityMap$$2.getKey(threadMarkAs$$2);
    if (identity$$4 != -1) {
      parcel$$3.writeInt(identity$$4);
    } else {
      parcel$$3.writeInt(identityMap$$2.put(threadMarkAs$$2));
    }
  }

  public ThreadMarkAs getParcel()
  {
    return this.threadMarkAs$$0;
  }

  public ThreadMarkAs$$Parcelable(ThreadMarkAs threadMarkAs$$2)
  {
    this.threadMarkAs$$0 = threadMarkAs$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Each call starts a fresh IdentityCollection, so sharing is tracked only within one
   * writeToParcel.
   */
  public void writeToParcel(Parcel parcel$$3, int flags$$1) {
    write(this.threadMarkAs$$0, parcel$$3, flags$$1, new IdentityCollection());
  }
}
