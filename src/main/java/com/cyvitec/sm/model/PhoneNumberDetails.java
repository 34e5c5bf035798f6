/*
 * Holds a phone entry: code, region, number, display text, two flags, and a list of DialCode
 * entries. It fills these from the constructors or from fromJson and carries them through an
 * Android Parcel. In the parcel, the list is stored as a count followed by each DialCode's own
 * parcel data, so writeToParcel and CREATOR must agree on both field order and element format.
 * equals and hashCode cover all seven fields, including the list.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberDetails extends JsonValueReader implements Parcelable
{
    public static final Parcelable.Creator<PhoneNumberDetails> CREATOR = new Parcelable.Creator<PhoneNumberDetails>() {
        @Override
        public final PhoneNumberDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The order is code, region, list, number, display, verified, verifiable. It mirrors
            // writeToParcel, with the list read in between.
            String code = parcel.readString();
            String region = parcel.readString();
            // The count written ahead of the elements tells the loop how many DialCode records to
            // read. A count of 0 yields an empty list, and the reads that follow still line up.
            int count = parcel.readInt();
            ArrayList codes = new ArrayList(count);
            int index = 0;
            while(index != count) {
                // Each element consumes exactly the bytes DialCode.writeToParcel produced for it.
                // Any change to DialCode's parcel format shifts the fields read after the list.
                codes.add(DialCode.CREATOR.createFromParcel(parcel));
                ++index;
            }

            return new PhoneNumberDetails(code, region, codes, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final PhoneNumberDetails[] newArray(int size) {
            return new PhoneNumberDetails[size];
        }
    };
    private String code;
    /**
     * Raw List. writeToParcel casts every element to DialCode, so anything else stored here fails
     * when the object is parcelled.
     */
    private List codes;
    private String display;
    private String number;
    private String region;
    private boolean verifiable;
    private boolean verified;

    public final String getDisplay() {
        return this.display;
    }

    /**
     * All five reference parameters, the codes list included, are rejected when null. Only the two
     * booleans skip the check.
     */
    public PhoneNumberDetails(String code, String region, List codes, String number, String display, boolean verified, boolean verifiable) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(codes, "codes");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(display, "display");
        this.code = code;
        this.region = region;
        this.codes = codes;
        this.number = number;
        this.display = display;
        this.verified = verified;
        this.verifiable = verifiable;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public PhoneNumberDetails(String code, String region, List codes, String number, String display, boolean verified, boolean verifiable, int mask, DefaultConstructorMarker marker) {
    // Bit n of mask replaces parameter n with its default. For example, mask 0x60 resets only
    // verified and verifiable to false, and mask 4 swaps in the list returned by T7.q_2.j().
    this(((mask & 1) == 0 ? code : ""), ((mask & 2) == 0 ? region : ""), ((mask & 4) == 0 ? codes : T7.q_2.j()), ((mask & 8) == 0 ? number : ""), ((mask & 16) == 0 ? display : ""), ((mask & 0x20) == 0 ? verified : false), ((mask & 0x40) == 0 ? verifiable : false));
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.region);
        Iterator iterator = this.codes.iterator();
        // The size goes out before any element so the reader knows how many DialCode records
        // follow.
        out.writeInt(this.codes.size());
        while(iterator.hasNext()) {
            ((DialCode)iterator.next()).writeToParcel(out, flags);
        }

        // These fields come after the list in the parcel, so the reader reaches them only after
        // consuming every element.
        out.writeString(this.number);
        out.writeString(this.display);
        out.writeInt(this.verified ? 1 : 0);
        out.writeInt(this.verifiable ? 1 : 0);
    }

    /**
     * The six scalar fields are always overwritten. codes is replaced only when the "codes" array
     * is present, and otherwise the list already held is kept.
     */
    public final void fromJson(N4.j_2 jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.code = this.getStrictString(jsonObject, "code");
        this.region = this.getStrictString(jsonObject, "region");
        this.number = this.getStrictString(jsonObject, "number");
        this.display = this.getStrictString(jsonObject, "display");
        this.verified = this.getBoolean(jsonObject, "verified");
        this.verifiable = this.getBoolean(jsonObject, "verifiable");
        Iterable codesJson = this.getArray(jsonObject, "codes");
        if(codesJson != null) {
            Collection dialCodes = new ArrayList(T7.q_2.t(((Iterable)codesJson), 10));
            for(Object element: ((Iterable)codesJson)) {
                // A new DialCode is made for each element and then filled by applyJson, so entries
                // never share state.
                DialCode dialCode = new DialCode(null, null, null, false, 15, null);
                // The cast fails with ClassCastException for an element of another type. The
                // scalars above are already overwritten at that point, while codes keeps its old
                // list because the assignment below is not reached.
                gson.JsonObject codeJson = ((N4.g_2)element).i();
                Intrinsics.checkNotNullExpressionValue(codeJson, "it.asJsonObject");
                dialCode.applyJson(codeJson);
                dialCodes.add(dialCode);
            }

            // Assigned only after every element has converted successfully.
            this.codes = T7.q_2.z0(((Collection)dialCodes));
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PhoneNumberDetails)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, ((PhoneNumberDetails)other).code)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.region, ((PhoneNumberDetails)other).region)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.codes, ((PhoneNumberDetails)other).codes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.number, ((PhoneNumberDetails)other).number)) {
            return false;
        }
        // When display and verified both match, the result is whether verifiable matches.
        // Otherwise the result is false.
        return Intrinsics.areEqual(this.display, ((PhoneNumberDetails)other).display) && this.verified == ((PhoneNumberDetails)other).verified ? this.verifiable == ((PhoneNumberDetails)other).verifiable : false;
    }

    @Override
    public int hashCode() {
        // Combines the five reference fields with multiplier 31 in the same order equals checks
        // them. The two flags are then added as 1 or 0, each step multiplying by 31 first.
        int result = ((((this.code.hashCode() * 0x1F + this.region.hashCode()) * 0x1F + this.codes.hashCode()) * 0x1F + this.number.hashCode()) * 0x1F + this.display.hashCode()) * 0x1F;
        result = (result + (this.verified ? 1 : 0)) * 0x1F;
        return result + (this.verifiable ? 1 : 0);
    }

    @Override
    public String toString() {
        String code = this.code;
        String region = this.region;
        List codes = this.codes;
        String number = this.number;
        String display = this.display;
        boolean verified = this.verified;
        boolean verifiable = this.verifiable;
        return "PhoneNumberDetails(code=" + code + ", region=" + region + ", codes=" + codes + ", number=" + number + ", display=" + display + ", verified=" + verified + ", verifiable=" + verifiable + ")";
    }
}
