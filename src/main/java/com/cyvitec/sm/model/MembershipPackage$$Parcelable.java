/*
 * Converts a MembershipPackage to and from an Android Parcel by writing its fields one at a time
 * and reading them back in the same order. write first asks parcelIdentityMap.c for an id. If that
 * id is not -1 it writes only the id. Otherwise it writes the int from e, then every field, and
 * passes the same map to PaymentMethod$$Parcelable and Field$$Parcelable for the list and the
 * array. read mirrors this: for an id that a accepts it returns the instance from b, and otherwise
 * it creates a package and fills it. CREATOR and writeToParcel each start with a fresh a_2, so ids
 * only span one top-level parcel call.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import R8.a_2;
import R8.e_2;
import R8.f_2;

import java.util.ArrayList;

public class MembershipPackage$$Parcelable implements Parcelable, e_2 {
    private MembershipPackage membershipPackage;
    /**
     * Android calls CREATOR to rebuild the wrapper, and callers then reach the restored
     * MembershipPackage through getParcel.
     */
    public static final Parcelable.Creator<MembershipPackage$$Parcelable> CREATOR = new Parcelable.Creator<MembershipPackage$$Parcelable>() {
        @Override
        public MembershipPackage$$Parcelable createFromParcel(Parcel parcel) {
            return new MembershipPackage$$Parcelable(MembershipPackage$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public MembershipPackage$$Parcelable[] newArray(int i) {
            return new MembershipPackage$$Parcelable[i];
        }
    };

    /**
     * Reads fields in exactly the order write emits them, one read per write with the same type.
     * Reordering, retyping or adding a field on one side alone makes every later value come from
     * the wrong bytes.
     */
    public static MembershipPackage read(Parcel parcel, a_2 parcelIdentityMap) {
        ArrayList arrayList;
        Field[] fieldArr;
        int readInt = parcel.readInt();
        if (parcelIdentityMap.a(readInt)) {
            if (parcelIdentityMap.d(readInt)) {
                // Raised when d reports true for an id that a accepted; deserialization stops
                // instead of returning a partly built package.
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MembershipPackage) parcelIdentityMap.b(readInt);
        }
        int nextId = parcelIdentityMap.g();
        MembershipPackage membershipPackage = new MembershipPackage();
        // The empty instance is stored under nextId before any nested PaymentMethod or Field read
        // uses the map, and it is stored again under readInt at the end, once every field is
        // filled.
        parcelIdentityMap.f(nextId, membershipPackage);
        membershipPackage.recurringAmount = parcel.readFloat();
        membershipPackage.dayPrice = parcel.readString();
        membershipPackage.recurringPeriod = parcel.readString();
        membershipPackage.initialPrice = parcel.readString();
        membershipPackage.autoDescription = parcel.readString();
        membershipPackage.recurringPrice = parcel.readString();
        // Booleans travel as ints and only 1 reads back as true, so any other value, including 2,
        // gives false.
        membershipPackage.isRecurring = parcel.readInt() == 1;
        membershipPackage.shortDescription = parcel.readString();
        membershipPackage.defaultForDataBinding = parcel.readInt() == 1;
        membershipPackage.initialPeriod = parcel.readString();
        membershipPackage.isDefault = parcel.readInt() == 1;
        membershipPackage.initialAmount = parcel.readFloat();
        int readInt2 = parcel.readInt();
        // A negative count means write saw a null list and emitted -1, so null is restored; a
        // count of 0 gives an empty ArrayList, not null.
        if (readInt2 < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(readInt2);
            for (int i = 0; i < readInt2; i++) {
                arrayList.add(PaymentMethod$$Parcelable.read(parcel, parcelIdentityMap));
            }
        }
        membershipPackage.paymentMethods = arrayList;
        membershipPackage.currency = parcel.readString();
        membershipPackage.track = parcel.readString();
        int readInt3 = parcel.readInt();
        // Same convention as the list: -1 restores a null array, and 0 gives an empty array.
        if (readInt3 < 0) {
            fieldArr = null;
        } else {
            fieldArr = new Field[readInt3];
            for (int i2 = 0; i2 < readInt3; i2++) {
                fieldArr[i2] = Field$$Parcelable.read(parcel, parcelIdentityMap);
            }
        }
        membershipPackage.fields = fieldArr;
        membershipPackage.key = parcel.readString();
        parcelIdentityMap.f(readInt, membershipPackage);
        return membershipPackage;
    }

    public static void write(MembershipPackage membershipPackage, Parcel parcel, int i, a_2 parcelIdentityMap) {
        // When c returns an id other than -1, only that id is written and every field is skipped,
        // so the reading side must take the instance from the map instead of reading fields.
        int id = parcelIdentityMap.c(membershipPackage);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(parcelIdentityMap.e(membershipPackage));
        parcel.writeFloat(membershipPackage.recurringAmount);
        parcel.writeString(membershipPackage.dayPrice);
        parcel.writeString(membershipPackage.recurringPeriod);
        parcel.writeString(membershipPackage.initialPrice);
        parcel.writeString(membershipPackage.autoDescription);
        parcel.writeString(membershipPackage.recurringPrice);
        // Written as 1 or 0 so that the == 1 test in read restores the exact value.
        parcel.writeInt(membershipPackage.isRecurring ? 1 : 0);
        parcel.writeString(membershipPackage.shortDescription);
        parcel.writeInt(membershipPackage.defaultForDataBinding ? 1 : 0);
        parcel.writeString(membershipPackage.initialPeriod);
        parcel.writeInt(membershipPackage.isDefault ? 1 : 0);
        parcel.writeFloat(membershipPackage.initialAmount);
        // -1 marks a null list so read can restore null; an empty list writes 0 and comes back
        // empty, not null.
        if (membershipPackage.paymentMethods == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(membershipPackage.paymentMethods.size());
            for (PaymentMethod paymentMethod : membershipPackage.paymentMethods) {
                PaymentMethod$$Parcelable.write(paymentMethod, parcel, i, parcelIdentityMap);
            }
        }
        parcel.writeString(membershipPackage.currency);
        parcel.writeString(membershipPackage.track);
        Field[] fieldArr = membershipPackage.fields;
        if (fieldArr == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(fieldArr.length);
            // Each Field goes through Field$$Parcelable with the same map and flags, so its ids
            // share one numbering with this package and its payment methods.
            for (Field field : membershipPackage.fields) {
                Field$$Parcelable.write(field, parcel, i, parcelIdentityMap);
            }
        }
        parcel.writeString(membershipPackage.key);
    }

    @Override
    public MembershipPackage getParcel() {
        return this.membershipPackage;
    }

    public MembershipPackage$$Parcelable(MembershipPackage membershipPackage) {
        this.membershipPackage = membershipPackage;
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flagged, following the Parcelable
        // contract.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new a_2 on each call keeps the ids written here independent of any other writeToParcel
        // call.
        write(this.membershipPackage, parcel, i, new a_2());
    }
}
