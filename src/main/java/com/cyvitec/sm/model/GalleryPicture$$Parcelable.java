/*
 * Carries one GalleryPicture through a Parcel, and writeToParcel and createFromParcel each start a
 * fresh R8.a_2. The static write records a picture as an int identity, followed by type, uri and
 * thumbUri only when identityMap.c returned -1 for it. The static read returns the instance from
 * identityMap.b whenever identityMap.a holds for the identity it reads.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper for GalleryPicture; the field order in read must stay identical to write.
 */
public class GalleryPicture$$Parcelable implements Parcelable, R8.e_2
{

	private GalleryPicture galleryPicture$$0;

	public final static Parcelable.Creator<GalleryPicture$$Parcelable> CREATOR = new Parcelable.Creator<GalleryPicture$$Parcelable>() {


		@Override
		public GalleryPicture$$Parcelable createFromParcel(Parcel parcel)
		{
			// A new R8.a_2 per parcel means identities are only shared within this one read.
			return new GalleryPicture$$Parcelable(GalleryPicture$$Parcelable.read(parcel, new R8.a_2()));
		}

		@Override
		public GalleryPicture$$Parcelable[] newArray(int size)
		{
			return new GalleryPicture$$Parcelable[size];
		}

	}
	;

	public static GalleryPicture read(Parcel parcel, R8.a_2 identityMap)
	{
		int identity = parcel.readInt();
		// An identity seen before refers to an instance already read, or still being read
		if (identityMap.a(identity))
		{
			if (identityMap.d(identity))
			{
				throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (GalleryPicture) identityMap.b(identity);
		}
		// The new picture is put under the value from identityMap.g() before its fields are read,
		// and under its identity once they are.
		int reservation = identityMap.g();
		GalleryPicture galleryPicture = new GalleryPicture();
		identityMap.f(reservation, galleryPicture);
		// Same order as write: the int type, then uri, then thumbUri. Any change on one side must
		// be made on the other.
		galleryPicture.type = parcel.readInt();
		galleryPicture.uri = parcel.readString();
		galleryPicture.thumbUri = parcel.readString();
		identityMap.f(identity, galleryPicture);
		return galleryPicture;
	}

	public static void write(GalleryPicture galleryPicture, Parcel parcel, int flags, R8.a_2 identityMap)
	{
		// An instance already in the map is written as its identity alone, keeping shared
		// references single on read.
		int existingIdentity = identityMap.c(galleryPicture);
		// Any value but -1 writes the identity alone and none of the fields, so read must reach
		// its early return for that identity.
		if (existingIdentity != -1)
		{
			parcel.writeInt(existingIdentity);
		}
		else
		{
			parcel.writeInt(identityMap.e(galleryPicture));
			parcel.writeInt(galleryPicture.type);
			parcel.writeString(galleryPicture.uri);
			parcel.writeString(galleryPicture.thumbUri);
		}
	}

	@Override
	public GalleryPicture getParcel()
	{
		return galleryPicture$$0;
	}

	public GalleryPicture$$Parcelable(GalleryPicture galleryPicture)
	{
		galleryPicture$$0 = galleryPicture;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(galleryPicture$$0, parcel, flags, new R8.a_2());
	}

}
