/*
 * Carries a Block through an Android Parcel by writing a Parceler identity id and then its two
 * flags as ints, and rebuilds it in the same order. writeToParcel and CREATOR start a new
 * IdentityCollection for each pass and call the static write and read. As a result, a Block seen
 * twice in one pass is written once and restored as one shared object.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Block$$Parcelable
    implements Parcelable, ParcelWrapper<com.cyvitec.sm.model.Block>
{

  private com.cyvitec.sm.model.Block block;

  public Block$$Parcelable(com.cyvitec.sm.model.Block block)
  {
    this.block = block;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(block, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cyvitec.sm.model.Block block, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A repeated object writes only its earlier id; the reader returns the instance already
    // registered under it.
    int identity = identityMap.getKey(block);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    } else
    {
      identity = identityMap.put(block);
      parcel.writeInt(identity);
      // Booleans become 1 or 0 in int slots; canBlock goes first and isBlocked second, matching
      // read.
      parcel.writeInt(block.canBlock ? 1 : 0);
      parcel.writeInt(block.isBlocked ? 1 : 0);
    }
  }

  @Override
  public com.cyvitec.sm.model.Block getParcel()
  {
    return block;
  }


  public static final Parcelable.Creator<com.cyvitec.sm.model.Block$$Parcelable> CREATOR = new Creator<com.cyvitec.sm.model.Block$$Parcelable>()
  {
    @Override
    public com.cyvitec.sm.model.Block$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.cyvitec.sm.model.Block$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.cyvitec.sm.model.Block$$Parcelable[] newArray(int size)
    {
      return new com.cyvitec.sm.model.Block$$Parcelable[size];
    }
  };

  public static com.cyvitec.sm.model.Block read(Parcel parcel, IdentityCollection identityMap)
  {
    com.cyvitec.sm.model.Block block;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
        // A reserved id belongs to an instance still being built, so deserialization stops instead
        // of returning it.
        if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        return (com.cyvitec.sm.model.Block) identityMap.get(identity);
    }
    // a reserved slot marks the instance as under construction
    int reservation = identityMap.reserve();
    block = new com.cyvitec.sm.model.Block();
    identityMap.put(reservation, block);
    // Any value other than 1 reads back as false.
    block.canBlock = parcel.readInt()==1;
    block.isBlocked = parcel.readInt()==1;
    identityMap.put(identity, block);
    return block;
  }
}
