/*
 * Flattens a PreferenceOptionTest into an Android Parcel and rebuilds it, following the Parceler
 * wrapper contract. The wrapper holds one instance: writeToParcel hands it to the static write,
 * and CREATOR passes a fresh IdentityCollection to the static read. Both static methods first
 * exchange an identity index, so an instance already seen in the same pass travels as that index
 * alone. Members then go in one fixed order, and read must consume exactly the sequence write
 * produced, because reordering either side misaligns every later value. Collections carry a
 * leading size, with -1 marking null.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreferenceOptionTest$$Parcelable implements Parcelable, ParcelWrapper<PreferenceOptionTest> {

    /**
     * The wrapped instance, set once by the constructor and returned unchanged by getParcel.
     */
    private PreferenceOptionTest preferenceOptionTest$$0;

    /**
     * Android looks up this static field by name to rebuild the wrapper; each createFromParcel
     * call starts a new identity table, so indexes never carry over between parcels.
     */
    public static final Parcelable.Creator<PreferenceOptionTest$$Parcelable> CREATOR = new Parcelable.Creator<PreferenceOptionTest$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        @Override
        public PreferenceOptionTest$$Parcelable createFromParcel(Parcel parcel$
        ) {
            return new PreferenceOptionTest$$Parcelable(PreferenceOptionTest$$Parcelable.read(parcel$, new IdentityCollection()));
        }

        // Returns an array of nulls of the requested size, as the Creator contract expects.
        @Override
        public PreferenceOptionTest$$Parcelable[] newArray(int size$) {
            return new PreferenceOptionTest$$Parcelable[size$];
        }
    };

    public PreferenceOptionTest$$Parcelable(PreferenceOptionTest preferenceOptionTest$$3) {
        preferenceOptionTest$$0 = preferenceOptionTest$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$, int flags$) {
        // A new identity table for each top-level write numbers indexes from the start for each
        // parcel.
        PreferenceOptionTest$$Parcelable.write(preferenceOptionTest$$0, parcel$, flags$, new IdentityCollection());
    }

    /**
     * Reads the index first: a known index returns the instance already rebuilt in this pass,
     * while a reserved but unfilled index signals a loop and is rejected.
     */
    public static PreferenceOptionTest read(Parcel parcel$, IdentityCollection ipc$) {
        int index$ = parcel$.readInt();
        PreferenceOptionTest preferenceOptionTest$$1;
        if (ipc$.containsKey(index$)) {
            if (ipc$.isReserved(index$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PreferenceOptionTest) ipc$.get(index$);
        }

        // The slot is reserved and the empty instance put there before any member is read. This
        // mirrors write, which registers the object before writing its members, so indexes on both
        // sides line up.
        int i = ipc$.reserve();
        PreferenceOptionTest preferenceOptionTest$$2 = new PreferenceOptionTest();
        ipc$.put(i, preferenceOptionTest$$2);
        preferenceOptionTest$$2.rule_type = parcel$.readString();
        // A size of -1 restores null and 0 an empty list; for example, 2 followed by "a" and "b"
        // yields the list [a, b] in that order.
        int sizer$$1 = parcel$.readInt();
        List<String> valueSort = sizer$$1 < 0 ? null : new ArrayList<String>(sizer$$1);
        for (int o$$1 = 0; o$$1 < sizer$$1; o$$1++) {
            String value$$2 = parcel$.readString();
            valueSort.add(value$$2);
        }
        preferenceOptionTest$$2.valueSort = valueSort;
        preferenceOptionTest$$2.defaultValue = parcel$.readString();
        int sizer$$2 = parcel$.readInt();
        // The map is presized from the entry count via MapsUtil; entries arrive as alternating key
        // and value strings.
        Map<String, String> values = sizer$$2 < 0 ? null : new HashMap<String, String>(MapsUtil.initialHashMapCapacity(sizer$$2));
        for (int o$$2 = 0; o$$2 < sizer$$2; o$$2++) {
            String key$$1 = parcel$.readString();
            String value$$3 = parcel$.readString();
            values.put(key$$1, value$$3);
        }
        preferenceOptionTest$$2.values = values;
        preferenceOptionTest$$2.name = parcel$.readString();
        preferenceOptionTest$$2.description = parcel$.readString();
        preferenceOptionTest$$2.label = parcel$.readString();
        preferenceOptionTest$$2.sort = parcel$.readInt();
        preferenceOptionTest$$2.type = parcel$.readString();
        int sizer$$3 = parcel$.readInt();
        // Each array element is read through Field$$Parcelable with the shared table, matching the
        // write side element for element.
        Field[] fields = sizer$$3 < 0 ? null : new Field[sizer$$3];
        for (int o$$3 = 0; o$$3 < sizer$$3; o$$3++) {
            Field field$$1;
            field$$1 = Field$$Parcelable.read(parcel$, new R8.a_2(ipc$));
            fields[o$$3] = field$$1;
        }
        preferenceOptionTest$$2.fields = fields;
        preferenceOptionTest$$2.value = parcel$.readInt();
        preferenceOptionTest$$2.order = parcel$.readString();
        // Registering again under the parcel's index makes later references to the same index
        // resolve to this instance.
        ipc$.put(index$, preferenceOptionTest$$2);
        preferenceOptionTest$$1 = preferenceOptionTest$$2;
        return preferenceOptionTest$$1;
    }

    /**
     * When getKey returns -1 the object is unseen in this pass and is written in full; otherwise
     * only its index goes out, and read returns the earlier copy.
     */
    public static void write(PreferenceOptionTest preferenceOptionTest$$4, Parcel parcel$, int flags$, IdentityCollection ipc$) {
        int index$ = ipc$.getKey(preferenceOptionTest$$4);
        if (index$ != -1) {
            parcel$.writeInt(index$);
        } else {
            int i = ipc$.put(preferenceOptionTest$$4);
            parcel$.writeInt(i);
            parcel$.writeString(preferenceOptionTest$$4.rule_type);
            // A null collection is written as -1 so that read can tell null from empty.
            if (preferenceOptionTest$$4.valueSort == null) {
                parcel$.writeInt(-1);
            } else {
                parcel$.writeInt(preferenceOptionTest$$4.valueSort.size());
                for (String value$$4 : preferenceOptionTest$$4.valueSort) {
                    parcel$.writeString(value$$4);
                }
            }
            parcel$.writeString(preferenceOptionTest$$4.defaultValue);
            if (preferenceOptionTest$$4.values == null) {
                parcel$.writeInt(-1);
            } else {
                parcel$.writeInt(preferenceOptionTest$$4.values.size());
                // read rebuilds the entries into a HashMap, so entry order is not preserved across
                // the parcel.
                for (Map.Entry<String, String> entry$$1 : preferenceOptionTest$$4.values.entrySet()) {
                    parcel$.writeString(entry$$1.getKey());
                    parcel$.writeString(entry$$1.getValue());
                }
            }
            parcel$.writeString(preferenceOptionTest$$4.name);
            parcel$.writeString(preferenceOptionTest$$4.description);
            parcel$.writeString(preferenceOptionTest$$4.label);
            parcel$.writeInt(preferenceOptionTest$$4.sort);
            parcel$.writeString(preferenceOptionTest$$4.type);
            if (preferenceOptionTest$$4.fields == null) {
                parcel$.writeInt(-1);
            } else {
                parcel$.writeInt(preferenceOptionTest$$4.fields.length);
                for (Field field$$2 : preferenceOptionTest$$4.fields) {
                    Field$$Parcelable.write(field$$2, parcel$, flags$, new R8.a_2(ipc$));
                }
            }
            // value and order are written last, so read also takes them last.
            parcel$.writeInt(preferenceOptionTest$$4.value);
            parcel$.writeString(preferenceOptionTest$$4.order);
        }
    }

    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PreferenceOptionTest getParcel() {
        return preferenceOptionTest$$0;
    }

}
