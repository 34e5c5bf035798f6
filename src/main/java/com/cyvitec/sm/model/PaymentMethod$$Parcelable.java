/*
 * Converts a PaymentMethod to and from an Android Parcel and wraps the instance so it can be
 * passed as a Parcelable. write emits an identity int. If identityMap.c returns -1 for the
 * instance, write then emits name, description, id, the iframe flag and the fields array. read
 * consumes the same sequence in the same order, so the two methods must always change together.
 * Each top-level writeToParcel or createFromParcel call creates one new map and passes it down
 * into Field$$Parcelable, so nested fields are encoded against that same map.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethod$$Parcelable implements Parcelable, R8.e_2
{

	/**
	 * The instance this wrapper carries; the constructor sets it and writeToParcel serializes it.
	 */
	private PaymentMethod paymentMethod$$0;

	public final static Parcelable.Creator<PaymentMethod$$Parcelable> CREATOR = new Parcelable.Creator<PaymentMethod$$Parcelable>() {


		@Override
		public PaymentMethod$$Parcelable createFromParcel(Parcel parcel)
		{
			// Each parcel is decoded with a new identity map, so identities are only matched
			// within this one parcel.
			return new PaymentMethod$$Parcelable(PaymentMethod$$Parcelable.read(parcel, new R8.a_2()));
		}

		@Override
		public PaymentMethod$$Parcelable[] newArray(int size)
		{
			return new PaymentMethod$$Parcelable[size];
		}

	}
	;

	public static PaymentMethod read(Parcel parcel, R8.a_2 identityMap)
	{
		int identity = parcel.readInt();
		// An identity seen before refers to an instance already read, or still being read
		if (identityMap.a(identity))
		{
			if (identityMap.d(identity))
			{
				throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PaymentMethod) identityMap.b(identity);
		}
		// The new instance is stored in the map under the reservation before any nested reads, and
		// is stored again under its parcel identity once every field is filled. The nested Field
		// reads share this map.
		int reservation = identityMap.g();
		PaymentMethod paymentMethod = new PaymentMethod();
		identityMap.f(reservation, paymentMethod);
		paymentMethod.name = parcel.readString();
		paymentMethod.description = parcel.readString();
		paymentMethod.id = parcel.readString();
		// Booleans travel as ints, and only exactly 1 reads back as true, which matches the 1/0
		// that write emits.
		paymentMethod.iframe = parcel.readInt() == 1;
		int fieldCount = parcel.readInt();
		Field[] fields;
		// A negative count stands for a null array, mirroring the -1 written by write; a count of
		// 0 gives an empty array.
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
		paymentMethod.fields = fields;
		identityMap.f(identity, paymentMethod);
		return paymentMethod;
	}

	public static void write(PaymentMethod paymentMethod, Parcel parcel, int flags, R8.a_2 identityMap)
	{
		int existingIdentity = identityMap.c(paymentMethod);
		// Any result other than -1 means the instance is already in the map, so only its identity
		// int is written and none of its fields are repeated.
		if (existingIdentity != -1)
		{
			parcel.writeInt(existingIdentity);
		}
		else
		{
			// This order must match read exactly: identity, name, description, id, iframe, field
			// count, then each field.
			parcel.writeInt(identityMap.e(paymentMethod));
			parcel.writeString(paymentMethod.name);
			parcel.writeString(paymentMethod.description);
			parcel.writeString(paymentMethod.id);
			parcel.writeInt(paymentMethod.iframe ? 1 : 0);
			Field[] fields = paymentMethod.fields;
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
		}
	}

	@Override
	public PaymentMethod getParcel()
	{
		return paymentMethod$$0;
	}

	public PaymentMethod$$Parcelable(PaymentMethod paymentMethod)
	{
		paymentMethod$$0 = paymentMethod;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// A new map per call keeps identities local to this one parcel.
		write(paymentMethod$$0, parcel, flags, new R8.a_2());
	}

}
