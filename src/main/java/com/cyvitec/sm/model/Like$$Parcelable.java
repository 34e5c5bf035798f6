/*
 * Flattens a Like into an Android Parcel and rebuilds it. The static read and write pair is driven
 * by the CREATOR and writeToParcel, and each starts from a fresh R8.a_2 map. The stream is an int
 * id, then canLike and isLiked as 1/0 ints, then the error string.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Like$$Parcelable
    implements Parcelable, R8.e_2
{

    private Like like;
    public static final android.os.Parcelable.Creator<Like$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {

        public Like$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Like$$Parcelable(read(parcel, new R8.a_2()));
        }

        public Like$$Parcelable[] newArray(int i)
        {
            return new Like$$Parcelable[i];
        }

    };

    public Like$$Parcelable(Like like1)
    {
        like = like1;
    }

    public int describeContents()
    {
        return 0;
    }

    public Like getParcel()
    {
        return like;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(like, parcel, i, new R8.a_2());
    }

    /**
     * Mirrors write field for field. If the map reports the id through a, nothing else is read:
     * the call throws when d holds, otherwise it returns the object kept under that id.
     */
    public static Like read(Parcel parcel, R8.a_2 parcelidentitymap)
    {
        int id = parcel.readInt();
        if (parcelidentitymap.a(id))
        {
            if (parcelidentitymap.d(id))
            {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Like)parcelidentitymap.b(id);
            }
        }
        // The new Like is registered under a freshly assigned id before its fields are read, then
        // under the parcel id at the end.
        int assignedId = parcelidentitymap.g();
        Like like = new Like();
        parcelidentitymap.f(assignedId, like);
        boolean flag;
        // Only 1 reads as true, and write emits just 1 or 0.
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        like.canLike = flag;
        boolean flag1;
        if (parcel.readInt() == 1)
            flag1 = true;
        else
            flag1 = false;
        like.isLiked = flag1;
        like.error = parcel.readString();
        parcelidentitymap.f(id, like);
        return like;
    }

    /**
     * When c yields an id other than -1, only that int is written. Otherwise the id from e is
     * followed by the two flags and the error, the same order read expects.
     */
    public static void write(Like like1, Parcel parcel, int i, R8.a_2 parcelidentitymap)
    {
        int id = parcelidentitymap.c(like1);
        if (id != -1)
        {
            parcel.writeInt(id);
        } else
        {
            parcel.writeInt(parcelidentitymap.e(like1));
            int j;
            if (like1.canLike)
                j = 1;
            else
                j = 0;
            parcel.writeInt(j);
            int k;
            if (like1.isLiked)
                k = 1;
            else
                k = 0;
            parcel.writeInt(k);
            parcel.writeString(like1.error);
        }
    }
}
