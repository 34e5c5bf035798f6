/*
 * Converts a Field to a Parcel record and back: an identity int, the nested storageClass, then the
 * strings method, name and type. CREATOR and writeToParcel each start a new R8.a_2, and that same
 * map is passed on to SMBaseClass$$Parcelable, so the nested object shares it. read must mirror
 * write's order exactly.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Field$$Parcelable implements Parcelable, R8.e_2 {

    private Field field$$0;
    public static final Parcelable.Creator<Field$$Parcelable> CREATOR = new FieldCreator();

    static class FieldCreator implements Parcelable.Creator {
        FieldCreator() {
        }

        @Override
        public Field$$Parcelable createFromParcel(Parcel parcel) {
            return new Field$$Parcelable(Field$$Parcelable.read(parcel, new R8.a_2()));
        }

        @Override
        public Field$$Parcelable[] newArray(int i) {
            return new Field$$Parcelable[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Field getParcel() {
        return this.field$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.field$$0, parcel, i, new R8.a_2());
    }

    public Field$$Parcelable(Field field) {
        this.field$$0 = field;
    }

    // As in write, a leading int accepted by a makes read return b's object without reading
    // storageClass or the strings, or throw R8.f_2 when d is true.
    public static Field read(Parcel parcel, R8.a_2 parcelIdentityMap) {
        int readInt = parcel.readInt();
        if (parcelIdentityMap.a(readInt)) {
            if (!parcelIdentityMap.d(readInt)) {
                return (Field) parcelIdentityMap.b(readInt);
            }
            throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reserved = parcelIdentityMap.g();
        Field field = new Field();
        parcelIdentityMap.f(reserved, field);
        // storageClass is read first because write emits it right after the identity int, before
        // the three strings.
        field.storageClass = SMBaseClass$$Parcelable.read(parcel, parcelIdentityMap);
        field.method = parcel.readString();
        field.name = parcel.readString();
        field.type = parcel.readString();
        parcelIdentityMap.f(readInt, field);
        return field;
    }

    public static void write(Field field, Parcel parcel, int i, R8.a_2 parcelIdentityMap) {
        int identity = parcelIdentityMap.c(field);
        // A result other than -1 is written alone, with no nested object or strings after it.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(parcelIdentityMap.e(field));
        SMBaseClass$$Parcelable.write(field.storageClass, parcel, i, parcelIdentityMap);
        parcel.writeString(field.method);
        parcel.writeString(field.name);
        parcel.writeString(field.type);
    }
}
