/*
 * Moves a RecommendedUser across an Android Parcel. The CREATOR and writeToParcel create a new
 * R8.a_2 and delegate to the static read and write methods. write sends an int and, when c
 * returned -1, all fifteen fields, both strings and ints, in one fixed sequence. read takes the
 * int and, on its new-object branch, reads the fields back in that sequence into a no-argument
 * RecommendedUser. Because strings and ints are interleaved, reading one field out of order would
 * shift every field after it.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendedUser$$Parcelable
    implements Parcelable, R8.e_2
{

    public static final Parcelable.Creator<RecommendedUser$$Parcelable> CREATOR = new Parcelable.Creator<RecommendedUser$$Parcelable>() {


        public RecommendedUser$$Parcelable createFromParcel(Parcel parcel)
        {
            // The wrapper created here holds the RecommendedUser returned by read, and getParcel
            // hands it back.
            return new RecommendedUser$$Parcelable(read(parcel, new R8.a_2()));
        }

        public RecommendedUser$$Parcelable[] newArray(int i)
        {
            return new RecommendedUser$$Parcelable[i];
        }

    }
;
    private RecommendedUser recommendedUser$$0;

    public RecommendedUser$$Parcelable(RecommendedUser recommendeduser$$2)
    {
        recommendedUser$$0 = recommendeduser$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public RecommendedUser getParcel()
    {
        return recommendedUser$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(recommendedUser$$0, parcel, i, new R8.a_2());
    }


    /**
     * When a(i) holds, the parcel yields nothing more: either R8.f_2 is thrown because d(i) also
     * holds, or b(i)'s object is cast and returned.
     */
    public static RecommendedUser read(Parcel parcel, R8.a_2 parcelidentitymap)
    {
        int i = parcel.readInt();
        if(parcelidentitymap.a(i))
        {
            if(parcelidentitymap.d(i))
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (RecommendedUser)parcelidentitymap.b(i);
        } else
        {
            int j = parcelidentitymap.g();
            // The object is passed to f under g()'s value before its fields are read, and under i
            // at the end.
            RecommendedUser recommendeduser = new RecommendedUser();
            parcelidentitymap.f(j, recommendeduser);
            // The order is country, religiousness, gender, primaryPictureURL, rating, county,
            // employment, userKey, educationLevel, sect, countryCode, headline, maritalStatus, age
            // and username. It must match write exactly. Null strings are allowed, since
            // Parcel.readString returns null for a null written by writeString.
            recommendeduser.country = parcel.readString();
            recommendeduser.religiousness = parcel.readString();
            recommendeduser.gender = parcel.readInt();
            recommendeduser.primaryPictureURL = parcel.readString();
            recommendeduser.rating = parcel.readInt();
            recommendeduser.county = parcel.readString();
            recommendeduser.employment = parcel.readString();
            recommendeduser.userKey = parcel.readString();
            recommendeduser.educationLevel = parcel.readString();
            recommendeduser.sect = parcel.readString();
            recommendeduser.countryCode = parcel.readString();
            recommendeduser.headline = parcel.readString();
            recommendeduser.maritalStatus = parcel.readString();
            recommendeduser.age = parcel.readInt();
            recommendeduser.username = parcel.readString();
            parcelidentitymap.f(i, recommendeduser);
            return recommendeduser;
        }
    }

    /**
     * The flags argument i is passed in but is not needed by any of these field writes.
     */
    public static void write(RecommendedUser recommendeduser, Parcel parcel, int i, R8.a_2 parcelidentitymap)
    {
        int j = parcelidentitymap.c(recommendeduser);
        // A result other than -1 is written on its own, and the object's fields are not sent.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            // Otherwise e's result leads, and the fields follow in the same order that read
            // consumes them.
            parcel.writeInt(parcelidentitymap.e(recommendeduser));
            parcel.writeString(recommendeduser.country);
            parcel.writeString(recommendeduser.religiousness);
            parcel.writeInt(recommendeduser.gender);
            parcel.writeString(recommendeduser.primaryPictureURL);
            parcel.writeInt(recommendeduser.rating);
            parcel.writeString(recommendeduser.county);
            parcel.writeString(recommendeduser.employment);
            parcel.writeString(recommendeduser.userKey);
            parcel.writeString(recommendeduser.educationLevel);
            parcel.writeString(recommendeduser.sect);
            parcel.writeString(recommendeduser.countryCode);
            parcel.writeString(recommendeduser.headline);
            parcel.writeString(recommendeduser.maritalStatus);
            parcel.writeInt(recommendeduser.age);
            parcel.writeString(recommendeduser.username);
            return;
        }
    }

}
