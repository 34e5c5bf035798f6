/*
 * Converts a single DisplayItems to and from an Android Parcel. It works either on its own,
 * through CREATOR and writeToParcel, or as part of a Display, through the static read and write
 * with the caller's R8.a_2 identityMap. write emits an identity int and then display, name, label,
 * type and displayUpgrade, and read takes them back in that same order.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DisplayItems$$Parcelable
        implements Parcelable,
        ParcelWrapper<DisplayItems> {

    public static final Creator<DisplayItems$$Parcelable> CREATOR = new Creator<DisplayItems$$Parcelable>() {
        public DisplayItems$$Parcelable createFromParcel(Parcel parcel) {
            return new DisplayItems$$Parcelable(read(parcel, new R8.a_2()));
        }

        public DisplayItems$$Parcelable[] newArray(int size) {
            return new DisplayItems$$Parcelable[size];
        }
    };
    private DisplayItems displayItems$$0;

    public DisplayItems$$Parcelable(DisplayItems displayItems$$2) {
        displayItems$$0 = displayItems$$2;
    }

    /**
     * Uses the same identity handling as Display$$Parcelable.read. An identity accepted by
     * identityMap.a returns identityMap.b's instance, or throws R8.f_2 when identityMap.d holds.
     * Only a new identity causes the five fields to be read.
     */
    public static DisplayItems read(Parcel parcel, R8.a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DisplayItems) identityMap.b(identity);
        }
        int reservation = identityMap.g();
        DisplayItems displayItems = new DisplayItems();
        identityMap.f(reservation, displayItems);
        boolean displayUpgrade = true;
        // new DisplayItems() starts display at true, but the parcel value replaces it here: 1
        // gives true and anything else gives false.
        displayItems.display = parcel.readInt() == 1;
        displayItems.name = parcel.readString();
        displayItems.label = parcel.readString();
        displayItems.type = parcel.readString();
        if (parcel.readInt() != 1) {
            displayUpgrade = false;
        }
        displayItems.displayUpgrade = displayUpgrade;
        identityMap.f(identity, displayItems);
        return displayItems;
    }

    /**
     * When identityMap.c gives anything but -1, only that int is written, so a repeated instance
     * takes one int. Booleans are stored as 1 or 0.
     */
    public static void write(DisplayItems displayItems, Parcel parcel, int i, R8.a_2 identityMap) {
        int id = identityMap.c(displayItems);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.e(displayItems));
        parcel.writeInt(displayItems.display ? 1 : 0);
        parcel.writeString(displayItems.name);
        parcel.writeString(displayItems.label);
        parcel.writeString(displayItems.type);
        parcel.writeInt(displayItems.displayUpgrade ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    public DisplayItems getParcel() {
        return displayItems$$0;
    }

    /**
     * Starts its own identityMap, so a standalone write shares no identities with any Display
     * write.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(displayItems$$0, parcel, i, new R8.a_2());
    }
}
