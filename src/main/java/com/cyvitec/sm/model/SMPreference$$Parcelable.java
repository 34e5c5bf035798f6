/*
 * Moves an SMPreference across an Android Parcel. The static write and read methods handle, in
 * order, name, description, the PreferenceOptionTest list, the Field array and group. Both
 * collections use the same framing: a count of -1 stands for null, and otherwise the count is
 * followed by that many elements, each handled by its own $$Parcelable reader or writer. Options
 * are given parcelidentitymap.identities() on both sides, while fields are given parcelidentitymap
 * itself on both sides. Any change to order or framing must be made in both methods.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public class SMPreference$$Parcelable
    implements Parcelable, R8.e_2
{

    public static final Parcelable.Creator<SMPreference$$Parcelable> CREATOR = new Parcelable.Creator<SMPreference$$Parcelable>() {


        public SMPreference$$Parcelable createFromParcel(Parcel parcel)
        {
            return new SMPreference$$Parcelable(read(parcel, new R8.a_2()));
        }

        public SMPreference$$Parcelable[] newArray(int i)
        {
            return new SMPreference$$Parcelable[i];
        }

    }
;
    private SMPreference sMPreference$$0;

    public SMPreference$$Parcelable(SMPreference smpreference$$2)
    {
        sMPreference$$0 = smpreference$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public SMPreference getParcel()
    {
        return sMPreference$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(sMPreference$$0, parcel, i, new R8.a_2());
    }


    /**
     * When a(i) holds, none of the fields below are read: d(i) selects between throwing R8.f_2 and
     * returning b(i)'s object.
     */
    public static SMPreference read(Parcel parcel, R8.a_2 parcelidentitymap)
    {
        int i = parcel.readInt();
        Field af[];
        if(parcelidentitymap.a(i))
        {
            if(parcelidentitymap.d(i))
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (SMPreference)parcelidentitymap.b(i);
        } else
        {
            int j = parcelidentitymap.g();
            SMPreference smpreference = new SMPreference();
            // The instance is registered under g()'s value before its fields are read, and under i
            // just before it is returned.
            parcelidentitymap.f(j, smpreference);
            smpreference.name = parcel.readString();
            smpreference.description = parcel.readString();
            // A negative count gives a null list. Otherwise exactly k options follow; for example,
            // a count of 2 yields an ArrayList of capacity 2 filled by two PreferenceOptionTest
            // reads.
            int k = parcel.readInt();
            ArrayList arraylist;
            int l;
            if(k < 0)
            {
                arraylist = null;
            } else
            {
                arraylist = new ArrayList(k);
                for(l = 0; l < k; l++)
                    arraylist.add(PreferenceOptionTest$$Parcelable.read(parcel, parcelidentitymap.identities()));

            }
            smpreference.preferenceOptions = arraylist;
            // The Field array uses the same framing: -1 leaves it null, and 0 gives an empty
            // array.
            int i1 = parcel.readInt();
            af = null;
            if(i1 >= 0)
            {
                af = new Field[i1];
                for(int j1 = 0; j1 < i1; j1++)
                    af[j1] = Field$$Parcelable.read(parcel, parcelidentitymap);

            }
            smpreference.fields = af;
            // group is read last, after both collections, because write sends it last.
            smpreference.group = parcel.readString();
            parcelidentitymap.f(i, smpreference);
            return smpreference;
        }
    }

    /**
     * The order of writes here has to mirror read exactly, including the -1 markers for null
     * collections.
     */
    public static void write(SMPreference smpreference, Parcel parcel, int i, R8.a_2 parcelidentitymap)
    {
        int j = parcelidentitymap.c(smpreference);
        // A result other than -1 is written alone, so none of the fields below reach the parcel.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.e(smpreference));
            parcel.writeString(smpreference.name);
            parcel.writeString(smpreference.description);
            if(smpreference.preferenceOptions == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(smpreference.preferenceOptions.size());
                PreferenceOptionTest preferenceoptiontest;
                // The work happens in the loop's update clause: the body casts the next element,
                // and the update then writes it, so each option is written once, in iterator
                // order.
                for(Iterator iterator = smpreference.preferenceOptions.iterator(); iterator.hasNext(); PreferenceOptionTest$$Parcelable.write(preferenceoptiontest, parcel, i, parcelidentitymap.identities()))
                    preferenceoptiontest = (PreferenceOptionTest)iterator.next();

            }
            if(smpreference.fields == null)
            {
                parcel.writeInt(-1);
            } else
            {
                // The length is written before the elements so that read can size its array before
                // it reads them.
                parcel.writeInt(smpreference.fields.length);
                Field af[] = smpreference.fields;
                int k = af.length;
                for(int l = 0; l < k; l++)
                {
                    Field field = af[l];
                    Field$$Parcelable.write(field, parcel, i, parcelidentitymap);
                }

            }
            parcel.writeString(smpreference.group);
            return;
        }
    }

}
