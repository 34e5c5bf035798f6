/*
 * Holds one country entry: a code, a name, blocked and accepted flags, and an immutable flag. It
 * fills these from the constructors or fromJson and carries them through an Android Parcel. Only
 * blocked and accepted can be changed afterwards, through their setters, and both take part in
 * equals and hashCode. Changing them therefore changes an instance's hash and equality.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceCountry extends JsonValueReader implements Parcelable
{

    private String countryCode;
    private String name;
    /**
     * blocked and accepted are changed in place by the setters below. The other fields change only
     * through the constructors or fromJson.
     */
    private boolean blocked;
    private boolean accepted;
    private boolean immutable;

    public static final Parcelable.Creator<PreferenceCountry> CREATOR = new Parcelable.Creator<PreferenceCountry>() {
        @Override
        public final PreferenceCountry createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order. The three flags come back from ints, where nonzero
            // means true.
            return new PreferenceCountry(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final PreferenceCountry[] newArray(int size) {
            return new PreferenceCountry[size];
        }
    };

    public final boolean isAccepted() {
        return this.accepted;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final boolean isImmutable() {
        return this.immutable;
    }


    public PreferenceCountry(String countryCode, String name, boolean blocked, boolean accepted, boolean immutable) {
        super();
        // Only the two Strings are checked for null. The three flags are primitives.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(name, "name");
        this.countryCode = countryCode;
        this.name = name;
        this.blocked = blocked;
        this.accepted = accepted;
        this.immutable = immutable;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public PreferenceCountry(String countryCode, String name, boolean blocked, boolean accepted, boolean immutable, int mask, DefaultConstructorMarker marker) {
    // Bit n of mask replaces parameter n with its default. For example, mask 3 gives "" for both
    // strings and keeps the passed flags, and mask 0x1C clears all three flags.
    this((mask & 1) == 0 ? countryCode : "", (mask & 2) == 0 ? name : "",
            (mask & 4) == 0 ? blocked : false, (mask & 8) == 0 ? accepted : false, (mask & 16) == 0 ? immutable : false);
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.countryCode);
        out.writeString(this.name);
        // Flags are written as 1 or 0 to match the != 0 reads in CREATOR.
        out.writeInt(this.blocked ? 1 : 0);
        out.writeInt(this.accepted ? 1 : 0);
        out.writeInt(this.immutable ? 1 : 0);
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Overwrites all five fields through the inherited JsonValueReader helpers.
     */
    public final void fromJson(N4.j_2 jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.countryCode = this.getStrictString(jsonObject, "countryCode");
        this.name = this.getStrictString(jsonObject, "name");
        this.blocked = this.getBoolean(jsonObject, "blocked");
        this.accepted = this.getBoolean(jsonObject, "accepted");
        this.immutable = this.getBoolean(jsonObject, "immutable");
    }

    /**
     * accepted is part of equals and hashCode, so setting it on an instance already held in a
     * hash-based collection leaves it filed under its old hash.
     */
    public final void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PreferenceCountry)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.countryCode, ((PreferenceCountry)other).countryCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((PreferenceCountry)other).name)) {
            return false;
        }
        if(this.blocked != ((PreferenceCountry)other).blocked) {
            return false;
        }
        // When accepted matches, the result is whether immutable matches. Otherwise the result is
        // false.
        return this.accepted == ((PreferenceCountry)other).accepted ? this.immutable == ((PreferenceCountry)other).immutable : false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31, each flag counting 1 or 0. For
        // example, with H the string part, blocked true, accepted false and immutable true, the
        // result is ((H+1)*31+0)*31+1.
        int result = (this.countryCode.hashCode() * 0x1F + this.name.hashCode()) * 0x1F;
        result = (result + (this.blocked ? 1 : 0)) * 0x1F;
        result = (result + (this.accepted ? 1 : 0)) * 0x1F;
        return result + (this.immutable ? 1 : 0);
    }

    @Override
    public String toString() {
        // Every field is listed in declaration order.
        return "PreferenceCountry(countryCode=" + this.countryCode + ", name=" + this.name + ", blocked=" + this.blocked + ", accepted=" + this.accepted + ", immutable=" + this.immutable + ")";
    }
}
