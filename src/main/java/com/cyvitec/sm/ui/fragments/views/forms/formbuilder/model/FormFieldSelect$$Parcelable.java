/*
 * Wraps a FormFieldSelect so it can be sent through an Android Parcel and rebuilt on the other
 * side. The static write method emits an identity int followed by the id and value strings, and
 * read consumes them in the same order. Both share an org.parceler IdentityCollection, so an
 * instance met again within one pass is written only as its identity and is resolved back to the
 * same object on read. CREATOR and writeToParcel each start with a fresh collection, so identity
 * sharing lasts for one top-level read or write only.
 */
package com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FormFieldSelect$$Parcelable
    implements Parcelable, ParcelWrapper<FormFieldSelect>
{

    private FormFieldSelect formFieldSelect$$0;
    public static final Creator<FormFieldSelect$$Parcelable> CREATOR = new Creator<FormFieldSelect$$Parcelable>() {


        public FormFieldSelect$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per top-level read means identities from earlier parcels
            // never resolve here.
            return new FormFieldSelect$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FormFieldSelect$$Parcelable[] newArray(int i)
        {
            return new FormFieldSelect$$Parcelable[i];
        }

    }
;

    public FormFieldSelect$$Parcelable(FormFieldSelect formfieldselect)
    {
        formFieldSelect$$0 = formfieldselect;
    }

    public static FormFieldSelect read(Parcel parcel, IdentityCollection identityMap)
    {
        // The identity int always comes first, matching the int that write puts before the fields.
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            // A reserved identity belongs to an object whose read has not finished, so instead of
            // returning it the read fails with ParcelerRuntimeException.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (FormFieldSelect)identityMap.get(identity);
        }
        // The slot is reserved and the empty instance registered before any field is read, so
        // lookups made during the field reads find an entry.
        int reservation = identityMap.reserve();
        FormFieldSelect formfieldselect = new FormFieldSelect();
        identityMap.put(reservation, formfieldselect);
        // Field order must stay id then value, exactly as write emits them, or the strings land in
        // the wrong fields.
        formfieldselect.id = parcel.readString();
        formfieldselect.value = parcel.readString();
        // Registering under the identity taken from the parcel lets later references carrying the
        // same int return this same instance.
        identityMap.put(identity, formfieldselect);
        return formfieldselect;
    }

    public static void write(FormFieldSelect formfieldselect, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // A result of -1 means this instance has not been written yet during this pass.
        int identity = identityMap.getKey(formfieldselect);
        if(identity != -1)
        {
            // Only the identity is written; read resolves it from its map without reading any
            // fields.
            parcel.writeInt(identity);
            return;
        } else
        {
            // put assigns and returns the new identity, which is written before the two strings.
            parcel.writeInt(identityMap.put(formfieldselect));
            parcel.writeString(formfieldselect.id);
            parcel.writeString(formfieldselect.value);
            return;
        }
    }

    public int describeContents()
    {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public FormFieldSelect getParcel()
    {
        return formFieldSelect$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(formFieldSelect$$0, parcel, i, new IdentityCollection());
    }

}
