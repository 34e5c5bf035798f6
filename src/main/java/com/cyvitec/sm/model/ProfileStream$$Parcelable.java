/*
 * Moves a ProfileStream across an Android Parcel. writeToParcel and the CREATOR each create a new
 * R8.a_2 and pass it to the static write and read methods, which do all the work. write first
 * sends an int and, only when c returned -1 for the object, the six fields in a fixed order. read
 * takes the same int and, on its new-object branch, rebuilds the fields in that same order. Any
 * change to the order in one method must be made in the other.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileStream$$Parcelable
    implements Parcelable, R8.e_2
{

    public static final Parcelable.Creator<ProfileStream$$Parcelable> CREATOR = new Parcelable.Creator<ProfileStream$$Parcelable>() {


        public ProfileStream$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new R8.a_2 is created for each top-level unparcel, just as writeToParcel creates
            // one for each top-level parcel.
            return new ProfileStream$$Parcelable(read(parcel, new R8.a_2()));
        }

        public ProfileStream$$Parcelable[] newArray(int i)
        {
            return new ProfileStream$$Parcelable[i];
        }

    }
;
    private ProfileStream profileStream$$0;

    public ProfileStream$$Parcelable(ProfileStream profileStream$$2)
    {
        profileStream$$0 = profileStream$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public ProfileStream getParcel()
    {
        return profileStream$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(profileStream$$0, parcel, i, new R8.a_2());
    }


    /**
     * The leading int is tested before anything else. When a(i) holds, no field is read: if d(i)
     * also holds, R8.f_2 is thrown; otherwise the object from b(i) is cast and returned.
     */
    public static ProfileStream read(Parcel parcel, R8.a_2 parcelidentitymap)
    {
        int i = parcel.readInt();
        if(parcelidentitymap.a(i))
        {
            if(parcelidentitymap.d(i))
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ProfileStream)parcelidentitymap.b(i);
        } else
        {
            int j = parcelidentitymap.g();
            // The empty instance goes to f under g()'s value before any field is read, and again
            // under i once it is filled.
            ProfileStream profilestream = new ProfileStream();
            parcelidentitymap.f(j, profilestream);
            // Booleans travel as ints, and only exactly 1 reads as true. The order is
            // requireMembership, showEmbeddedBox, count, limit, secondsToRenew (a long) and
            // showModal, as write sends them.
            profilestream.requireMembership = parcel.readInt() == 1;
            profilestream.showEmbeddedBox = parcel.readInt() == 1;
            profilestream.count = parcel.readInt();
            profilestream.limit = parcel.readInt();
            profilestream.secondsToRenew = parcel.readLong();
            profilestream.showModal = parcel.readInt() == 1;
            parcelidentitymap.f(i, profilestream);
            return profilestream;
        }
    }

    public static void write(ProfileStream profilestream, Parcel parcel, int i, R8.a_2 parcelidentitymap)
    {
        int j = parcelidentitymap.c(profilestream);
        // Any result other than -1 is written alone, and the fields are skipped.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.e(profilestream));
            // true is sent as 1 and false as 0, matching read's == 1 test.
            int k = 0;
            if(profilestream.requireMembership)
                k = 1;
            parcel.writeInt(k);
            int l = 0;
            if(profilestream.showEmbeddedBox)
                l = 1;
            parcel.writeInt(l);
            parcel.writeInt(profilestream.count);
            parcel.writeInt(profilestream.limit);
            parcel.writeLong(profilestream.secondsToRenew);
            int i1 = 0;
            if(profilestream.showModal)
                i1 = 1;
            parcel.writeInt(i1);
            return;
        }
    }

}
