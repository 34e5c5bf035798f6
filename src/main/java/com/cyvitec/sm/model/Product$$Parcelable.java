/*
 * Parcels a Product and rebuilds it for Android. An identity index goes first, then the members in
 * a fixed order that read must consume exactly as write produced them. An instance already seen is
 * sent as its index alone, booleans travel as 1 or 0, and the fields array carries a leading
 * length, with -1 for null.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Product$$Parcelable
    implements Parcelable, ParcelWrapper<Product>
{

    /**
     * The wrapped product, set by the constructor and returned by getParcel.
     */
    private Product product$$0;

    public void writeToParcel(Parcel parcel$, int flags$) {
        // Each top-level write starts a fresh identity table.
        write(product$$0, parcel$, flags$, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public Product getParcel() {
        return product$$0;
    }

    public Product$$Parcelable(Product product$$2) {
        product$$0 = product$$2;
    }

    public static void write(Product product$$1, Parcel parcel$, int flags$, IdentityCollection ipc$) {
        int index$ = ipc$.getKey(product$$1);
        // -1 from getKey means the object is unseen in this pass, so it is registered and written
        // in full; otherwise only its index goes out.
        if (index$ == -1) {
            parcel$.writeInt(ipc$.put(product$$1));
            parcel$.writeInt(product$$1.isDefault ? 1 : 0);
            parcel$.writeString(product$$1.productID);
            parcel$.writeString(product$$1.gender);
            parcel$.writeInt(product$$1.intervalUnit);
            parcel$.writeString(product$$1.name);
            parcel$.writeString(product$$1.description);
            parcel$.writeInt(product$$1.active ? 1 : 0);
            parcel$.writeString(product$$1.type);
            if (product$$1.fields == null) {
                parcel$.writeInt(-1);
            } else {
                parcel$.writeInt(product$$1.fields.length);
                Field[] arr$ = product$$1.fields;
                int len$ = arr$.length;
                for (int i$ = 0; i$ < len$; ++i$) {
                    Field field$$1 = arr$[i$];
                    // Each Field goes through Field$$Parcelable with the shared table, element by
                    // element in array order.
                    Field$$Parcelable.write(field$$1, parcel$, flags$, new R8.a_2(ipc$));
                }
            }
            // intervalMult is written after the array, so read takes it after the array too.
            parcel$.writeInt(product$$1.intervalMult);
        } else {
            parcel$.writeInt(index$);
        }
    }

    public static Product read(Parcel parcel$, IdentityCollection ipc$) {
        int index$ = parcel$.readInt();
        Product product$$3;
        if (ipc$.containsKey(index$)) {
            // A reserved slot with no instance yet means a member refers back to an object still
            // under construction, which cannot be resolved here.
            if (ipc$.isReserved(index$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            product$$3 = (Product) ipc$.get(index$);
        } else {
            // Reserving and filling the slot before reading members keeps the reader's numbering
            // in step with the order in which the writer calls put.
            int i = ipc$.reserve();
            product$$3 = new Product();
            ipc$.put(i, product$$3);
            // Any value other than 1 reads as false.
            boolean isDefault = parcel$.readInt() == 1;
            product$$3.isDefault = isDefault;
            product$$3.productID = parcel$.readString();
            product$$3.gender = parcel$.readString();
            product$$3.intervalUnit = parcel$.readInt();
            product$$3.name = parcel$.readString();
            product$$3.description = parcel$.readString();
            boolean active = parcel$.readInt() == 1;
            product$$3.active = active;
            product$$3.type = parcel$.readString();
            int sizer$$1 = parcel$.readInt();
            // -1 restores a null array and 0 an empty one.
            Field[] fields = sizer$$1 >= 0 ? new Field[sizer$$1] : null;
            for (int o$$1 = 0; o$$1 < sizer$$1; ++o$$1) {
                Field field$$2;
                field$$2 = Field$$Parcelable.read(parcel$, new R8.a_2(ipc$));
                fields[o$$1] = field$$2;
            }
            product$$3.fields = fields;
            product$$3.intervalMult = parcel$.readInt();
            // Also stored under the parcel's index so that later references resolve to this
            // product.
            ipc$.put(index$, product$$3);
        }
        return product$$3;
    }

    /**
     * Android looks this up by name; each call reads with a new identity table.
     */
    public static final Parcelable.Creator<Product$$Parcelable> CREATOR = new Parcelable.Creator<Product$$Parcelable>() {


        public Product$$Parcelable createFromParcel(Parcel parcel$) {
            return new Product$$Parcelable(Product$$Parcelable.read(parcel$, new IdentityCollection()));
        }

        public Product$$Parcelable[] newArray(int size) {
            return new Product$$Parcelable[size];
        }
    };

}
