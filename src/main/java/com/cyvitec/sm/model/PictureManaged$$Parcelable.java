/*
 * Serializes a PictureManaged into an Android Parcel, rebuilds it, and wraps the instance as a
 * Parcelable. write emits an identity int. If the map has no earlier identity for the instance,
 * write then emits the picture's strings and flags, its fields array and its Dimensions. read
 * consumes the identical sequence. The order in the two methods is the wire format, so adding or
 * moving a value means editing both at the same position. Field and Dimensions are handled by
 * their own Parcelable helpers, which receive the map.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureManaged$$Parcelable implements Parcelable, R8.e_2
{

	/**
	 * The carried instance; writeToParcel serializes it and getParcel returns it after
	 * createFromParcel.
	 */
	private PictureManaged pictureManaged$$0;

	public final static Parcelable.Creator<PictureManaged$$Parcelable> CREATOR = new Parcelable.Creator<PictureManaged$$Parcelable>() {


		@Override
		public PictureManaged$$Parcelable createFromParcel(Parcel parcel)
		{
			return new PictureManaged$$Parcelable(PictureManaged$$Parcelable.read(parcel, new R8.a_2()));
		}

		@Override
		public PictureManaged$$Parcelable[] newArray(int size)
		{
			return new PictureManaged$$Parcelable[size];
		}

	}
	;

	public static PictureManaged read(Parcel parcel, R8.a_2 identityMap)
	{
		int identity = parcel.readInt();
		// An identity seen before refers to an instance already read, or still being read
		if (identityMap.a(identity))
		{
			if (identityMap.d(identity))
			{
				throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PictureManaged) identityMap.b(identity);
		}
		// The instance is registered under the reservation before the nested Field and Dimensions
		// reads, and again under its parcel identity once every value is filled.
		int reservation = identityMap.g();
		PictureManaged pictureManaged = new PictureManaged();
		identityMap.f(reservation, pictureManaged);
		pictureManaged.pictureKey = parcel.readString();
		pictureManaged.description = parcel.readString();
		// Only the int 1 becomes true, matching the 1/0 that write emits.
		pictureManaged.passed = parcel.readInt() == 1;
		pictureManaged.type = parcel.readString();
		int fieldCount = parcel.readInt();
		Field[] fields;
		// A negative count encodes a null array, paired with the -1 written by write; a count of 0
		// yields an empty array.
		if (fieldCount < 0)
		{
			fields = null;
		}
		else
		{
			fields = new Field[fieldCount];
			for (int i = 0; i < fieldCount; i++)
			{
				fields[i] = Field$$Parcelable.read(parcel, identityMap);
			}
		}
		pictureManaged.fields = fields;
		// These reads follow the variable-length fields block, so they only line up if that block
		// consumed exactly what write produced.
		pictureManaged.dateAdded = parcel.readString();
		pictureManaged.url = parcel.readString();
		pictureManaged.descriptionLength = parcel.readString();
		pictureManaged.showGuidelines = parcel.readInt() == 1;
		pictureManaged.dateUpdated = parcel.readString();
		// Dimensions is read last, matching its place at the end of write.
		pictureManaged.dimensions = Dimensions$$Parcelable.read(parcel, identityMap.identities());
		identityMap.f(identity, pictureManaged);
		return pictureManaged;
	}

	public static void write(PictureManaged pictureManaged, Parcel parcel, int flags, R8.a_2 identityMap)
	{
		int existingIdentity = identityMap.c(pictureManaged);
		// Any value other than -1 means the instance was already recorded, so only its identity is
		// written and its fields are not.
		if (existingIdentity != -1)
		{
			parcel.writeInt(existingIdentity);
		}
		else
		{
			// Write order: identity, pictureKey, description, passed, type, field count and
			// fields, dateAdded, url, descriptionLength, showGuidelines, dateUpdated, dimensions.
			parcel.writeInt(identityMap.e(pictureManaged));
			parcel.writeString(pictureManaged.pictureKey);
			parcel.writeString(pictureManaged.description);
			parcel.writeInt(pictureManaged.passed ? 1 : 0);
			parcel.writeString(pictureManaged.type);
			Field[] fields = pictureManaged.fields;
			if (fields == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(fields.length);
				for (Field field : fields)
				{
					Field$$Parcelable.write(field, parcel, flags, identityMap);
				}
			}
			parcel.writeString(pictureManaged.dateAdded);
			parcel.writeString(pictureManaged.url);
			parcel.writeString(pictureManaged.descriptionLength);
			parcel.writeInt(pictureManaged.showGuidelines ? 1 : 0);
			parcel.writeString(pictureManaged.dateUpdated);
			Dimensions$$Parcelable.write(pictureManaged.dimensions, parcel, flags, identityMap.identities());
		}
	}

	@Override
	public PictureManaged getParcel()
	{
		return pictureManaged$$0;
	}

	public PictureManaged$$Parcelable(PictureManaged pictureManaged)
	{
		pictureManaged$$0 = pictureManaged;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(pictureManaged$$0, parcel, flags, new R8.a_2());
	}

}
