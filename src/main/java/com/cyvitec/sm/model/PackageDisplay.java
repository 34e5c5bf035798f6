/*
 * Holds display data for purchasable packages and for payment methods, as value objects that can
 * pass through an Android Parcel. PackageDisplay and its nested PaymentMethod each write their
 * fields to a Parcel in a fixed order. Their CREATOR objects read the fields back in that same
 * order and pass them to the constructor. Each type also defines field-by-field equals, hashCode
 * and toString. PaymentMethod is nested inside PackageDisplay but holds no reference to it.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;
import g8.h_2;
import g8.p_2;

/**
 * Fields are set once by the constructor and only read afterwards: there are no setters, and
 * dayPrice and initialPeriod have no getter.
 */
public final class PackageDisplay implements Parcelable {

    /**
     * Android finds this through the public static field named CREATOR when unparcelling, so the
     * field's name and static modifier must stay.
     */
    public static final Parcelable.Creator<PackageDisplay> CREATOR = new PackageDisplayCreator();

    private String currency;
    private String description;
    private String dayPrice;
    /**
     * The only float field. equals compares it with Float.compare and hashCode uses
     * Float.floatToIntBits, so NaN equals NaN while 0.0f and -0.0f differ, consistently in both
     * methods.
     */
    private float initialAmount;
    private String initialPeriod;
    private boolean isDefault;
    private String key;
    private String price;
    private String productId;
    private String title;
    private String track;

    /**
     * Argument order matches the order writeToParcel writes and PackageDisplayCreator reads, which
     * lets the creator pass its reads directly into this call.
     */
    public PackageDisplay(String productId, String title, String description, String currency, float initialAmount, String initialPeriod, String price, String dayPrice, boolean isDefault, String key, String track) {
        p_2.h(productId, "productId");
        p_2.h(title, "title");
        p_2.h(description, "description");
        p_2.h(currency, "currency");
        p_2.h(initialPeriod, "initialPeriod");
        p_2.h(price, "price");
        p_2.h(dayPrice, "dayPrice");
        p_2.h(key, "key");
        p_2.h(track, "track");
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.currency = currency;
        this.initialAmount = initialAmount;
        this.initialPeriod = initialPeriod;
        this.price = price;
        this.dayPrice = dayPrice;
        this.isDefault = isDefault;
        this.key = key;
        this.track = track;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final float getInitialAmount() {
        return this.initialAmount;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTrack() {
        return this.track;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public PackageDisplay(String productId, String title, String description, String currency, float initialAmount, String initialPeriod, String price, String dayPrice, boolean isDefault, String key, String track, int defaultsMask, h_2 defaultConstructorMarker) {
        // Bits run from 1 for productId to 1024 for track. Example: mask 16 alone sets
        // initialAmount to 0.0f and keeps all other arguments. The final test is written with == 0
        // and its branches swapped, but it chooses the same way as the others.
        this((defaultsMask & 1) != 0 ? "" : productId, (defaultsMask & 2) != 0 ? "" : title, (defaultsMask & 4) != 0 ? "" : description, (defaultsMask & 8) != 0 ? "" : currency, (defaultsMask & 16) != 0 ? 0.0f : initialAmount, (defaultsMask & 32) != 0 ? "" : initialPeriod, (defaultsMask & 64) != 0 ? "" : price, (defaultsMask & 128) != 0 ? "" : dayPrice, (defaultsMask & 256) != 0 ? false : isDefault, (defaultsMask & 512) != 0 ? "" : key, (defaultsMask & 1024) == 0 ? track : "");
    }

    /**
     * 0 means the parcelled data holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when all eleven fields match: strings are compared through p_2.c, the float
     * through Float.compare and isDefault by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDisplay)) {
            return false;
        }
        PackageDisplay packageDisplay = (PackageDisplay) obj;
        if (!p_2.c(this.productId, packageDisplay.productId)) {
            return false;
        }
        if (!p_2.c(this.title, packageDisplay.title)) {
            return false;
        }
        if (!p_2.c(this.description, packageDisplay.description)) {
            return false;
        }
        if (!p_2.c(this.currency, packageDisplay.currency)) {
            return false;
        }
        if (Float.compare(this.initialAmount, packageDisplay.initialAmount) != 0) {
            return false;
        }
        if (!p_2.c(this.initialPeriod, packageDisplay.initialPeriod)) {
            return false;
        }
        if (!p_2.c(this.price, packageDisplay.price)) {
            return false;
        }
        if (!p_2.c(this.dayPrice, packageDisplay.dayPrice)) {
            return false;
        }
        if (this.isDefault != packageDisplay.isDefault) {
            return false;
        }
        if (!p_2.c(this.key, packageDisplay.key)) {
            return false;
        }
        return p_2.c(this.track, packageDisplay.track);
    }

    @Override
    public int hashCode() {
        // Folds productId through dayPrice in declaration order with a multiplier of 31, using the
        // float's bit pattern. hashCode is called directly on every string field, so none may be
        // null.
        int result = (((((((this.productId.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.currency.hashCode()) * 31 + Float.floatToIntBits(this.initialAmount)) * 31 + this.initialPeriod.hashCode()) * 31 + this.price.hashCode()) * 31 + this.dayPrice.hashCode()) * 31;
        result = (result + (this.isDefault ? 1 : 0)) * 31;
        return (result + this.key.hashCode()) * 31 + this.track.hashCode();
    }

    @Override
    public String toString() {
        return "PackageDisplay(productId=" + this.productId + ", title=" + this.title + ", description=" + this.description
                + ", currency=" + this.currency + ", initialAmount=" + this.initialAmount + ", initialPeriod="
                + this.initialPeriod + ", price=" + this.price + ", dayPrice=" + this.dayPrice + ", isDefault="
                + this.isDefault + ", key=" + this.key + ", track=" + this.track + ")";
    }

    /**
     * Writes the eleven fields in constructor order. PackageDisplayCreator reads them back in
     * exactly this order, so any change here needs the same change there, or values land in the
     * wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        p_2.h(parcel, "out");
        parcel.writeString(this.productId);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.currency);
        parcel.writeFloat(this.initialAmount);
        parcel.writeString(this.initialPeriod);
        parcel.writeString(this.price);
        parcel.writeString(this.dayPrice);
        // Parcel has no plain boolean write here, so the flag goes out as int 1 or 0 and the
        // creator turns it back with != 0.
        parcel.writeInt(this.isDefault ? 1 : 0);
        parcel.writeString(this.key);
        parcel.writeString(this.track);
    }

    /**
     * Describes one way to pay, with a description, an id, an iframe flag and a name. As in the
     * outer class, the fields are fixed after construction, and only name has a getter.
     */
    public static final class PaymentMethod implements Parcelable {

        /**
         * The static CREATOR Android needs for unparcelling; it reads in the order writeToParcel
         * below writes.
         */
        public static final Parcelable.Creator<PaymentMethod> CREATOR = new PaymentMethodCreator();

        private String description;

        private String id;
        private boolean iframe;

        private String name;

        public final String getName() {
            return this.name;
        }

        public PaymentMethod(String description, String id, boolean iframe, String name) {
            p_2.h(description, "description");
            p_2.h(id, "id");
            p_2.h(name, "name");
            this.description = description;
            this.id = id;
            this.iframe = iframe;
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentMethod)) {
                return false;
            }
            PaymentMethod paymentMethod = (PaymentMethod) obj;
            if (!p_2.c(this.description, paymentMethod.description)) {
                return false;
            }
            if (!p_2.c(this.id, paymentMethod.id)) {
                return false;
            }
            if (this.iframe != paymentMethod.iframe) {
                return false;
            }
            return p_2.c(this.name, paymentMethod.name);
        }

        @Override
        public int hashCode() {
            // The same 31-based fold as the outer class; iframe adds 1 or 0 before the last
            // multiply.
            int result = (this.description.hashCode() * 31 + this.id.hashCode()) * 31;
            return (result + (this.iframe ? 1 : 0)) * 31 + this.name.hashCode();
        }

        @Override
        public String toString() {
            return "PaymentMethod(description=" + this.description + ", id=" + this.id + ", iframe=" + this.iframe
                    + ", name=" + this.name + ")";
        }

        /**
         * Writes description, then id, then iframe as 1 or 0, then name; PaymentMethodCreator must
         * read the same sequence.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            p_2.h(parcel, "out");
            parcel.writeString(this.description);
            parcel.writeString(this.id);
            parcel.writeInt(this.iframe ? 1 : 0);
            parcel.writeString(this.name);
        }

        public static final class PaymentMethodCreator implements Parcelable.Creator {
            @Override 
            public final PaymentMethod createFromParcel(Parcel parcel) {
                p_2.h(parcel, "parcel");
                // Java evaluates arguments left to right, so these reads consume the parcel in the
                // order writeToParcel wrote description, id, iframe and name.
                return new PaymentMethod(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            }

            @Override 
            public final PaymentMethod[] newArray(int i) {
                // Returns an array of length i with every slot null, for the framework to fill.
                return new PaymentMethod[i];
            }
        }
    }

    public static final class PackageDisplayCreator implements Parcelable.Creator {
        @Override 
        public final PackageDisplay createFromParcel(Parcel parcel) {
            p_2.h(parcel, "parcel");
            // Relies on left-to-right argument evaluation: each read matches one write in
            // writeToParcel, from productId to track, and the int read becomes isDefault.
            return new PackageDisplay(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override 
        public final PackageDisplay[] newArray(int i) {
            // Returns an array of length i whose slots all start as null.
            return new PackageDisplay[i];
        }
    }
}
