/*
 * Holds nine values (product id, name, default flag, description, two interval integers, active
 * flag, type and gender) and carries them between a JSON reader, an Android Parcel and value
 * comparison. Values come in through the nine-argument constructor, through the masked constructor
 * that substitutes defaults, or through fromJson, which overwrites every field in place.
 * writeToParcel and CREATOR walk the fields in the same order, so a parcel round trip rebuilds an
 * object that equals the original. equals, hashCode and toString all cover the same nine fields.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentIdModel extends JsonValueReader implements Parcelable
{
    /**
     * Rebuilds instances from a Parcel. It is the read half of writeToParcel and must stay in step
     * with it.
     */
    public static final Parcelable.Creator<PaymentIdModel> CREATOR = new Parcelable.Creator<PaymentIdModel>() {
        @Override
        public final PaymentIdModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads happen in exactly the order
            // writeToParcel writes. The two booleans travel as ints, and any nonzero int reads
            // back as true. Adding or reordering a field on only one side shifts every later value
            // into the wrong parameter.
            return new PaymentIdModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final PaymentIdModel[] newArray(int size) {
            return new PaymentIdModel[size];
        }
    };
    /**
     * Fields are not final because fromJson overwrites all of them after construction.
     */
    private String description;
    private boolean active;
    private String gender;
    private int intervalMult;
    private int intervalUnit;
    private boolean isDefault;
    private String name;
    private String productId;
    private String type;

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    /**
     * The five String parameters are rejected when null by the Intrinsics checks. The booleans and
     * ints are primitives and need no check.
     */
    public PaymentIdModel(String productID, String name, boolean isDefault, String description, int intervalMult, int intervalUnit, boolean active, String type, String gender) {
        super();
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.productId = productID;
        this.name = name;
        this.isDefault = isDefault;
        this.description = description;
        this.intervalMult = intervalMult;
        this.intervalUnit = intervalUnit;
        this.active = active;
        this.type = type;
        this.gender = gender;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public PaymentIdModel(String productID, String name, boolean isDefault, String description, int intervalMult, int intervalUnit, boolean active, String type, String gender, int mask, DefaultConstructorMarker marker) {
    // Bit n of mask stands for parameter n, counting from zero. For example, mask 8 (bit 3)
    // replaces only description with "", and mask 0x30 replaces both interval ints with 0.
    // Replacement happens before the main constructor runs its null checks.
    this(((mask & 1) == 0 ? productID : ""), ((mask & 2) == 0 ? name : ""), ((mask & 4) == 0 ? isDefault : false), ((mask & 8) == 0 ? description : ""), ((mask & 16) == 0 ? intervalMult : 0), ((mask & 0x20) == 0 ? intervalUnit : 0), ((mask & 0x40) == 0 ? active : false), ((mask & 0x80) == 0 ? type : ""), ((mask & 0x100) == 0 ? gender : ""));
    }

    public PaymentIdModel() {
        // 0x1FF sets all nine low bits. Every null placeholder is therefore swapped for "", and
        // every boolean and int for false or 0, before the null checks run, so the null arguments
        // passed here never reach them.
        this(null, null, false, null, 0, 0, false, null, null, 0x1FF, null);
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.productId);
        out.writeString(this.name);
        // Booleans are written as 1 or 0 because the read side turns them back with != 0.
        out.writeInt(this.isDefault ? 1 : 0);
        out.writeString(this.description);
        out.writeInt(this.intervalMult);
        out.writeInt(this.intervalUnit);
        out.writeInt(this.active ? 1 : 0);
        out.writeString(this.type);
        out.writeString(this.gender);
    }

    /**
     * Overwrites all nine fields in one pass, using the inherited JsonValueReader helpers for each
     * value type. The key for productId is spelled "productID", matching the constructor parameter
     * and toString rather than the field name.
     */
    public final void fromJson(N4.j_2 jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.productId = this.getStrictString(jsonObject, "productID");
        this.name = this.getStrictString(jsonObject, "name");
        this.isDefault = this.getBoolean(jsonObject, "isDefault");
        this.description = this.getStrictString(jsonObject, "description");
        this.intervalMult = this.getInt(jsonObject, "intervalMult");
        this.intervalUnit = this.getInt(jsonObject, "intervalUnit");
        this.active = this.getBoolean(jsonObject, "active");
        this.type = this.getStrictString(jsonObject, "type");
        this.gender = this.getStrictString(jsonObject, "gender");
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PaymentIdModel)) {
            return false;
        }
        // Fields are compared in declaration-of-constructor order. A mismatch on any field returns
        // false at once.
        if(!Intrinsics.areEqual(this.productId, ((PaymentIdModel)other).productId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((PaymentIdModel)other).name)) {
            return false;
        }
        if(this.isDefault != ((PaymentIdModel)other).isDefault) {
            return false;
        }
        if(!Intrinsics.areEqual(this.description, ((PaymentIdModel)other).description)) {
            return false;
        }
        if(this.intervalMult != ((PaymentIdModel)other).intervalMult) {
            return false;
        }
        if(this.intervalUnit != ((PaymentIdModel)other).intervalUnit) {
            return false;
        }
        return this.active == ((PaymentIdModel)other).active && Intrinsics.areEqual(this.type, ((PaymentIdModel)other).type) && Intrinsics.areEqual(this.gender, ((PaymentIdModel)other).gender);
    }

    @Override
    public int hashCode() {
        // Folds each field into the running value with multiplier 31, booleans counting as 1 or 0,
        // in the same order equals checks them. Objects that are equal therefore always hash
        // alike. For example, isDefault true adds 1 before the next multiply by 31.
        int result = (this.productId.hashCode() * 0x1F + this.name.hashCode()) * 0x1F;
        result = ((((result + (this.isDefault ? 1 : 0)) * 0x1F + this.description.hashCode()) * 0x1F + this.intervalMult) * 0x1F + this.intervalUnit) * 0x1F;
        return ((result + (this.active ? 1 : 0)) * 0x1F + this.type.hashCode()) * 0x1F + this.gender.hashCode();
    }

    @Override
    public String toString() {
        // Labels productId as "productID", the same spelling used by the JSON key.
        return "PaymentIdModel(productID=" + this.productId + ", name=" + this.name + ", isDefault=" + this.isDefault + ", description=" + this.description + ", intervalMult=" + this.intervalMult + ", intervalUnit=" + this.intervalUnit + ", active=" + this.active + ", type=" + this.type + ", gender=" + this.gender + ")";
    }
}
