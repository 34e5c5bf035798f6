/*
 * Parcels a FormFieldSubSelect, its name plus a list of FormFieldSelect entries, through an
 * Android Parcel. write sends an identity int, then the list size (or -1 for a null list), then
 * each entry through FormFieldSelect$$Parcelable.write, then the name; read consumes the values in
 * that exact order. One IdentityCollection is passed through the sub-select and all of its
 * entries, so if the same FormFieldSelect instance appears twice in the list, it is written once
 * and read back as one shared object. CREATOR and writeToParcel each begin with a new collection.
 */
package com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;

public class FormFieldSubSelect$$Parcelable
    implements Parcelable, ParcelWrapper<FormFieldSubSelect>
{

    private FormFieldSubSelect formFieldSubSelect$$0;
    public static final Creator<FormFieldSubSelect$$Parcelable> CREATOR = new Creator<FormFieldSubSelect$$Parcelable>() {


        public FormFieldSubSelect$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read gets its own IdentityCollection, shared with every entry read
            // below.
            return new FormFieldSubSelect$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FormFieldSubSelect$$Parcelable[] newArray(int i)
        {
            return new FormFieldSubSelect$$Parcelable[i];
        }

    }
;

    public FormFieldSubSelect$$Parcelable(FormFieldSubSelect formfieldsubselect)
    {
        formFieldSubSelect$$0 = formfieldsubselect;
    }

    public static FormFieldSubSelect read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            // A reserved identity points to an object still being read, so it is rejected with
            // ParcelerRuntimeException rather than returned.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (FormFieldSubSelect)identityMap.get(identity);
        }
        // The instance is reserved and registered before the list is read, so entries read
        // afterwards see an entry for it in the map.
        int reservation = identityMap.reserve();
        FormFieldSubSelect formfieldsubselect = new FormFieldSubSelect();
        identityMap.put(reservation, formfieldsubselect);
        ArrayList arraylist;
        int size;
        // A negative size marks a null list, so the field stays null; size 0 yields an empty list,
        // not null.
        if((size = parcel.readInt()) < 0)
        {
            arraylist = null;
        } else
        {
            arraylist = new ArrayList(size);
            for(int index = 0; index < size; index++)
                arraylist.add(FormFieldSelect$$Parcelable.read(parcel, identityMap));

        }
        formfieldsubselect.values = arraylist;
        // The name is read after the list because write puts it after the list.
        formfieldsubselect.name = parcel.readString();
        // Stored under the parcel's identity so later references with that int resolve to this
        // instance.
        identityMap.put(identity, formfieldsubselect);
        return formfieldsubselect;
    }

    public static void write(FormFieldSubSelect formfieldsubselect, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // A result of -1 means the instance has not yet appeared during this write pass.
        int identity = identityMap.getKey(formfieldsubselect);
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(formfieldsubselect));
        if(formfieldsubselect.values == null)
        {
            // -1 is the marker read treats as a null list.
            parcel.writeInt(-1);
        } else
        {
            // The size goes first so read knows how many entries to expect; for example, 3 entries
            // write 3 and then three entry records.
            parcel.writeInt(formfieldsubselect.values.size());
            for(Iterator iterator = formfieldsubselect.values.iterator(); iterator.hasNext(); FormFieldSelect$$Parcelable.write((FormFieldSelect)iterator.next(), parcel, i, identityMap));
        }
        parcel.writeString(formfieldsubselect.name);
    }

    public int describeContents()
    {
        return 0;
    }

    public FormFieldSubSelect getParcel()
    {
        return formFieldSubSelect$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(formFieldSubSelect$$0, parcel, i, new IdentityCollection());
    }

}
