/*
 * Converts an EducationAndWork to and from an Android Parcel, with one R8.a_2 identityMap shared
 * across a single read or write. The five strings go out in the order income, educationLevel,
 * jobTitle, subjectStudied, employment, which differs from the field declaration order. read
 * relies on that exact sequence, so reordering only one side would put each value into the wrong
 * field.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class EducationAndWork$$Parcelable
        implements Parcelable,
        ParcelWrapper<EducationAndWork> {

    public static final Creator<EducationAndWork$$Parcelable> CREATOR = new Creator<EducationAndWork$$Parcelable>() {
        public EducationAndWork$$Parcelable createFromParcel(Parcel parcel) {
            return new EducationAndWork$$Parcelable(read(parcel, new R8.a_2()));
        }

        public EducationAndWork$$Parcelable[] newArray(int size) {
            return new EducationAndWork$$Parcelable[size];
        }
    };
    private EducationAndWork educationAndWork$$0;

    public EducationAndWork$$Parcelable(EducationAndWork educationAndWork$$2) {
        educationAndWork$$0 = educationAndWork$$2;
    }

    /**
     * An identity already accepted by identityMap.a yields identityMap.b's instance, or an R8.f_2
     * when identityMap.d holds. Otherwise the new object is passed to identityMap.f twice: first
     * with the reservation from g and, after the five strings are read, with the identity.
     */
    public static EducationAndWork read(Parcel parcel, R8.a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EducationAndWork) identityMap.b(identity);
        }
        int reservation = identityMap.g();
        EducationAndWork educationAndWork = new EducationAndWork();
        identityMap.f(reservation, educationAndWork);
        educationAndWork.income = parcel.readString();
        educationAndWork.educationLevel = parcel.readString();
        educationAndWork.jobTitle = parcel.readString();
        educationAndWork.subjectStudied = parcel.readString();
        educationAndWork.employment = parcel.readString();
        identityMap.f(identity, educationAndWork);
        return educationAndWork;
    }

    /**
     * A value other than -1 from identityMap.c means only that int is written. Parcel.writeString
     * accepts null, so unset fields travel as null and read back as null.
     */
    public static void write(EducationAndWork educationAndWork, Parcel parcel, int i, R8.a_2 identityMap) {
        int id = identityMap.c(educationAndWork);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.e(educationAndWork));
        parcel.writeString(educationAndWork.income);
        parcel.writeString(educationAndWork.educationLevel);
        parcel.writeString(educationAndWork.jobTitle);
        parcel.writeString(educationAndWork.subjectStudied);
        parcel.writeString(educationAndWork.employment);
    }

    public int describeContents() {
        return 0;
    }

    public EducationAndWork getParcel() {
        return educationAndWork$$0;
    }

    /**
     * Each top-level write uses a fresh identityMap.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(educationAndWork$$0, parcel, i, new R8.a_2());
    }
}
