/*
 * Parcels an SMBaseClass, which has no fields, so the payload is a single int. write sends either
 * c's result, when it is not -1, or e's result. read consumes that int and returns either b(i)'s
 * object, throws R8.f_2, or returns a new SMBaseClass that has been registered with f. As in the
 * other wrappers, the CREATOR and writeToParcel each create a new R8.a_2.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SMBaseClass$$Parcelable
    implements Parcelable, R8.e_2
{

    public static final Parcelable.Creator<SMBaseClass$$Parcelable> CREATOR = new Parcelable.Creator<SMBaseClass$$Parcelable>() {


        public SMBaseClass$$Parcelable createFromParcel(Parcel parcel)
        {
            return new SMBaseClass$$Parcelable(read(parcel, new R8.a_2()));
        }

        public SMBaseClass$$Parcelable[] newArray(int i)
        {
            return new SMBaseClass$$Parcelable[i];
        }

    }
;
    private SMBaseClass sMBaseClass$$0;

    public SMBaseClass$$Parcelable(SMBaseClass smbaseclass$$2)
    {
        sMBaseClass$$0 = smbaseclass$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public SMBaseClass getParcel()
    {
        return sMBaseClass$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(sMBaseClass$$0, parcel, i, new R8.a_2());
    }


    /**
     * No field follows the leading int, so this read and write keep the parcel in step with a
     * single int each.
     */
    public static SMBaseClass read(Parcel parcel, R8.a_2 parcelidentitymap)
    {
        int i = parcel.readInt();
        if(parcelidentitymap.a(i))
        {
            if(parcelidentitymap.d(i))
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (SMBaseClass)parcelidentitymap.b(i);
        } else
        {
            int j = parcelidentitymap.g();
            // With nothing to read, the new instance is given to f under g()'s value and under i
            // right away.
            SMBaseClass smbaseclass = new SMBaseClass();
            parcelidentitymap.f(j, smbaseclass);
            parcelidentitymap.f(i, smbaseclass);
            return smbaseclass;
        }
    }

    public static void write(SMBaseClass smbaseclass, Parcel parcel, int i, R8.a_2 parcelidentitymap)
    {
        int j = parcelidentitymap.c(smbaseclass);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            // This int is the whole payload for a new object, because the class has no fields to
            // send.
            parcel.writeInt(parcelidentitymap.e(smbaseclass));
            return;
        }
    }

}
