/*
 * Converts a Display tree to and from an Android Parcel, handing each DisplayItems entry to
 * DisplayItems$$Parcelable. writeToParcel and CREATOR each start a fresh R8.a_2 identityMap. The
 * static read and write then pass that one map down through every nested Display and DisplayItems,
 * so a single map spans the whole tree. write emits an identity int followed by the fields in a
 * fixed order, and read consumes the same sequence, so the two methods have to change together.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class Display$$Parcelable
        implements Parcelable,
        ParcelWrapper<Display> {

    /**
     * Each unparcel starts from a new identityMap, so identities are resolved only within one
     * parcelled tree.
     */
    public static final Creator<Display$$Parcelable> CREATOR = new Creator<Display$$Parcelable>() {
        public Display$$Parcelable createFromParcel(Parcel parcel) {
            return new Display$$Parcelable(read(parcel, new R8.a_2()));
        }

        public Display$$Parcelable[] newArray(int size) {
            return new Display$$Parcelable[size];
        }
    };
    private Display display$$0;

    public Display$$Parcelable(Display display$$2) {
        display$$0 = display$$2;
    }

    /**
     * Rebuilds one Display from the parcel's current position. The leading int is the identity
     * that write emitted. When identityMap.a accepts it, no fields are read: the instance comes
     * from identityMap.b, or R8.f_2 is thrown if identityMap.d also holds. Otherwise a new Display
     * is passed to identityMap.f with the reservation from identityMap.g before any children are
     * read, and passed again with the identity once it is complete.
     */
    public static Display read(Parcel parcel, R8.a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Display) identityMap.b(identity);
        }
        int reservation = identityMap.g();
        Display display = new Display();
        identityMap.f(reservation, display);
        // showEdit was written as 1 or 0, and any value other than 1 reads back as false.
        boolean showEdit = true;
        if (parcel.readInt() != 1) {
            showEdit = false;
        }
        display.showEdit = showEdit;
        // A count of -1 stands for a null list. For example, -1 leaves groupDisplay null even
        // though new Display() had already set it to an empty list through init.
        int groupDisplaySize = parcel.readInt();
        ArrayList groupDisplayList = null;
        ArrayList itemsList = null;
        if (groupDisplaySize < 0) {
            groupDisplayList = null;
        } else {
            groupDisplayList = new ArrayList(groupDisplaySize);
            for (int j = 0; j < groupDisplaySize; j = j + 1) {
                // Nested groups reuse this same read with the shared identityMap, so the recursion
                // depth follows the group nesting.
                groupDisplayList.add(read(parcel, identityMap));
            }
        }
        display.groupDisplay = groupDisplayList;
        display.form = parcel.readString();
        display.name = parcel.readString();
        display.type = parcel.readString();
        // Uses the same -1 convention as groupDisplay: itemsList stays null for a negative count.
        int itemsSize = parcel.readInt();
        if (itemsSize >= 0) {
            itemsList = new ArrayList(itemsSize);
            for (int j = 0; j < itemsSize; j = j + 1) {
                itemsList.add(DisplayItems$$Parcelable.read(parcel, identityMap));
            }
        }
        display.items = itemsList;
        identityMap.f(identity, display);
        return display;
    }

    /**
     * Appends one Display in the order read expects: identity, showEdit as 1/0, the groupDisplay
     * count and then each nested Display, form, name, type, the items count and then each
     * DisplayItems. When identityMap.c returns anything but -1, only that int is written. Example:
     * a Display with one nested group and null items writes the id, the flag, 1, the nested
     * Display, three strings, then -1.
     */
    public static void write(Display display, Parcel parcel, int i, R8.a_2 identityMap) {
        int id = identityMap.c(display);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.e(display));
        parcel.writeInt(display.showEdit ? 1 : 0);
        List list = display.groupDisplay;
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            for (Display groupItem : display.groupDisplay) {
                write(groupItem, parcel, i, identityMap);
            }
        }
        parcel.writeString(display.form);
        parcel.writeString(display.name);
        parcel.writeString(display.type);
        List itemsList = display.items;
        // A null items list is written as -1, and the method ends because nothing follows it in
        // the layout.
        if (itemsList == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(itemsList.size());
        for (DisplayItems displayItems : display.items) {
            DisplayItems$$Parcelable.write(displayItems, parcel, i, identityMap);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Display getParcel() {
        return display$$0;
    }

    /**
     * A new identityMap per call means identities are shared only within this one top-level write.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(display$$0, parcel, i, new R8.a_2());
    }
}
