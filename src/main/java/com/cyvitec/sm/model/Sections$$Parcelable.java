/*
 * Moves a Sections object across an Android Parcel. The CREATOR and writeToParcel create a new
 * R8.a_2 and delegate to the static read and write methods. After the leading int, the payload is
 * gender, handed to SMGender$$Parcelable, followed by icon, position and title. read restores them
 * in the same order into a no-argument Sections.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvitec.sm.annotations.defs.SMGender$$Parcelable;

public class Sections$$Parcelable
    implements Parcelable, R8.e_2
{

    public static final Parcelable.Creator<Sections$$Parcelable> CREATOR = new Parcelable.Creator<Sections$$Parcelable>() {


        public Sections$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Sections$$Parcelable(read(parcel, new R8.a_2()));
        }

        public Sections$$Parcelable[] newArray(int i)
        {
            return new Sections$$Parcelable[i];
        }

    }
;
    private Sections sections$$0;

    public Sections$$Parcelable(Sections sections$$2)
    {
        sections$$0 = sections$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Sections getParcel()
    {
        return sections$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(sections$$0, parcel, i, new R8.a_2());
    }


    public static Sections read(Parcel parcel, R8.a_2 parcelidentitymap)
    {
        int i = parcel.readInt();
        // When a(i) holds, nothing further is read: d(i) decides between throwing R8.f_2 and
        // returning b(i)'s object.
        if(parcelidentitymap.a(i))
        {
            if(parcelidentitymap.d(i))
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Sections)parcelidentitymap.b(i);
        } else
        {
            int j = parcelidentitymap.g();
            Sections sections = new Sections();
            // The new object goes to f under g()'s value before gender's nested read, and under i
            // after the title.
            parcelidentitymap.f(j, sections);
            // gender is read with a new parceler.ParcelIdentityMap built from identities(), the
            // same kind of map that write passes. It must come before icon, position and title.
            sections.gender = SMGender$$Parcelable.read(parcel, new parceler.ParcelIdentityMap(parcelidentitymap.identities()));
            sections.icon = parcel.readInt();
            sections.position = parcel.readInt();
            sections.title = parcel.readString();
            parcelidentitymap.f(i, sections);
            return sections;
        }
    }

    public static void write(Sections sections, Parcel parcel, int i, R8.a_2 parcelidentitymap)
    {
        int j = parcelidentitymap.c(sections);
        // A result other than -1 is written alone, and gender and the other fields are skipped.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.e(sections));
            // This mirrors the read side's wrapping and order, so the nested gender data always
            // sits right after the leading int.
            SMGender$$Parcelable.write(sections.gender, parcel, i, new parceler.ParcelIdentityMap(parcelidentitymap.identities()));
            parcel.writeInt(sections.icon);
            parcel.writeInt(sections.position);
            parcel.writeString(sections.title);
            return;
        }
    }

}
