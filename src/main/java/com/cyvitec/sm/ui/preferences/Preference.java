/*
 * Holds one settings preference read from a JSON object, with its options keyed by name, and
 * passes it between Android components as a Parcelable. A Preference is usually built with empty
 * values and then filled by populateFromJson. That method creates one Option for each entry of the
 * "options" object, gives it the preference's group, lets it parse its own fields, and then orders
 * the options by their sort value through PreferenceOptionComparator. writeToParcel and the two
 * Creator classes must write and read fields in the same fixed order, with each option's key
 * written just before that option's fields. Equality and hashing cover every field.
 */
package com.cyvitec.sm.ui.preferences;

import gson.JsonArray;
import gson.JsonElement;
import gson.JsonObject;

import collections.CollectionsKt;
import collections.MapsKt;

import kotlin.Pair;

import android.os.Parcel;
import android.os.Parcelable;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

import com.cyvitec.sm.model.JsonValueReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Preference extends JsonValueReader implements Parcelable {
    /**
     * Rebuilds a Preference by reading the values in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Preference> CREATOR = new PreferenceCreator();

    private String description;

    private String group;

    private String name;

    /**
     * After populateFromJson this is the map built from the sorted list; after unparcelling it is
     * a LinkedHashMap in the order the options were written.
     */
    private Map<String, Option> options;

    private int sort;

    /**
     * Null for any of the four object arguments throws at once; the options map is stored as
     * given.
     */
    public Preference(String description, String group, String name, Map<String, Option> options, int sort) {
        super();
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(options, "options");
        this.description = description;
        this.group = group;
        this.name = name;
        this.options = options;
        this.sort = sort;
    }

    // Fills in defaults for every argument whose bit is set in defaultsMask
    public Preference(String description, String group, String name, Map options, int sort, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 24 sets bits 8 and 16, so an empty HashMap and 0 replace the
        // passed options and sort, while description, group and name pass through unchanged.
        this((defaultsMask & 1) != 0 ? "" : description, (defaultsMask & 2) != 0 ? "" : group, (defaultsMask & 4) != 0 ? "" : name, (defaultsMask & 8) != 0 ? new HashMap() : options, (defaultsMask & 16) != 0 ? 0 : sort);
    }

    public final Map<String, Option> getOptions() {
        return this.options;
    }

    public final int getSort() {
        return this.sort;
    }

    /**
     * Overwrites the scalar fields; options are replaced only when an "options" object is present,
     * otherwise the earlier map stays.
     */
    public final void populateFromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.description = getStrictString(jsonObject, "description");
        // Group must be read before the options loop below, because each new Option receives
        // this.group as its own group.
        this.group = getStrictString(jsonObject, "group");
        this.name = getStrictString(jsonObject, "name");
        this.sort = getInt(jsonObject, "sort");
        JsonObject childObject = getObject(jsonObject, "options");
        if (childObject != null) {
            // Temporary unordered map; keys come from a JSON object's key set, so no key appears
            // twice.
            HashMap map = new HashMap();
            Set<String> keys = childObject.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "childObject.keySet()");
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                // Gson throws here if an entry under "options" is not itself a JSON object.
                JsonObject optionObject = childObject.getAsJsonObject(key);
                // Each option gets fresh empty lists, because Option.populateFromJson appends to
                // them rather than replacing them.
                Option option = new Option("", "", "", "", "", "", 0, "", "", new ArrayList(), new ArrayList(), this.group);
                Intrinsics.checkNotNullExpressionValue(optionObject, "optionObject");
                option.populateFromJson(optionObject);
                Intrinsics.checkNotNullExpressionValue(key, "it");
                map.put(key, option);
            }
            // Options are kept in ascending order of their sort value
            this.options = MapsKt.toMap((Iterable) CollectionsKt.sortedWith((Iterable) MapsKt.toList(map), new PreferenceOptionComparator()));
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        // Maps compare by their entries regardless of iteration order, so two preferences whose
        // options were inserted in different orders are still equal.
        if (!Intrinsics.areEqual(this.description, preference.description) || !Intrinsics.areEqual(this.group, preference.group) || !Intrinsics.areEqual(this.name, preference.name) || !Intrinsics.areEqual(this.options, preference.options) || this.sort != preference.sort) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual factor 31, using the same five fields as equals so equal
        // objects give equal hashes.
        return (this.options.hashCode() + ((this.name.hashCode() + ((this.group.hashCode() + (this.description.hashCode() * 31)) * 31)) * 31)) * 31 + this.sort;
    }

    @Override
    public final String toString() {
        String description = this.description;
        String group = this.group;
        String name = this.name;
        Map<String, Option> options = this.options;
        int sort = this.sort;
        StringBuilder sb = new StringBuilder("Preference(description=");
        sb.append(description);
        sb.append(", group=");
        sb.append(group);
        sb.append(", name=");
        sb.append(name);
        sb.append(", options=");
        sb.append(options);
        sb.append(", sort=");
        sb.append(sort);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Order: description, group, name, option count, then one key and option for each entry, and
     * sort last; PreferenceCreator reads in this same sequence.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.description);
        parcel.writeString(this.group);
        parcel.writeString(this.name);
        Map<String, Option> map = this.options;
        parcel.writeInt(map.size());
        for (Map.Entry<String, Option> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            // Each option is written inline with no class marker, so the reader must call
            // Option.CREATOR directly rather than a generic parcelable read.
            entry.getValue().writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.sort);
    }

    /**
     * One selectable setting inside a preference, with its label, type, current value and the list
     * of allowed values; its group is copied from the parent preference and is not read from JSON.
     */
    public static final class Option extends JsonValueReader implements Parcelable {
        public static final Parcelable.Creator<Option> CREATOR = new OptionCreator();

        private String defaultValue;

        private String description;

        private String group;

        private String label;

        private String name;

        private String order;

        private String ruleType;

        private int sort;

        private String type;

        private String value;

        /**
         * Keys of the allowed values, in display order; populateFromJson uses them to pick entries
         * out of a "values" object.
         */
        private List<String> valueSort;

        /**
         * Allowed values as key and display text pairs, built by populateFromJson from either form
         * of "values".
         */
        private List<Pair<String, String>> valuesList;

        /**
         * Null for any object argument throws; the check names match the JSON keys, such as
         * "default" and "rule_type".
         */
        public Option(String defaultValue, String description, String label, String name, String order, String ruleType, int sort, String type, String value, List<String> valueSort, List<Pair<String, String>> valuesList, String group) {
            super();
            Intrinsics.checkNotNullParameter(defaultValue, "default");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(order, "order");
            Intrinsics.checkNotNullParameter(ruleType, "rule_type");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(valueSort, "valueSort");
            Intrinsics.checkNotNullParameter(valuesList, "valuesList");
            Intrinsics.checkNotNullParameter(group, "group");
            this.defaultValue = defaultValue;
            this.description = description;
            this.label = label;
            this.name = name;
            this.order = order;
            this.ruleType = ruleType;
            this.sort = sort;
            this.type = type;
            this.value = value;
            this.valueSort = valueSort;
            this.valuesList = valuesList;
            this.group = group;
        }

        // Fills in defaults for every argument whose bit is set in defaultsMask
        public Option(String defaultValue, String description, String label, String name, String order, String ruleType, int sort, String type, String value, List valueSort, List valuesList, String group, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: with bit 2048 set, group becomes "" whatever was passed, and with bits 512
            // and 1024 both value lists start as new empty ArrayLists.
            this((defaultsMask & 1) != 0 ? "" : defaultValue, (defaultsMask & 2) != 0 ? "" : description, (defaultsMask & 4) != 0 ? "" : label, (defaultsMask & 8) != 0 ? "" : name, (defaultsMask & 16) != 0 ? "" : order, (defaultsMask & 32) != 0 ? "" : ruleType, (defaultsMask & 64) != 0 ? 0 : sort, (defaultsMask & 128) != 0 ? "" : type, (defaultsMask & 256) != 0 ? "" : value, (defaultsMask & 512) != 0 ? new ArrayList() : valueSort, (defaultsMask & 1024) != 0 ? new ArrayList() : valuesList, (defaultsMask & 2048) != 0 ? "" : group);
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getName() {
            return this.name;
        }

        public final String getRuleType() {
            return this.ruleType;
        }

        public final int getSort() {
            return this.sort;
        }

        /**
         * The only field changed after parsing through a setter; null is rejected.
         */
        public final void setValue(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public final List<Pair<String, String>> getValuesList() {
            return this.valuesList;
        }

        /**
         * Fills every field but group from the JSON; the two lists are appended to, so calling
         * this twice on one option would repeat their entries.
         */
        public final void populateFromJson(JsonObject jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            this.defaultValue = getStrictString(jsonObject, "default");
            this.description = getStrictString(jsonObject, "description");
            this.label = getStrictString(jsonObject, "label");
            this.name = getStrictString(jsonObject, "name");
            this.order = getStrictString(jsonObject, "order");
            this.ruleType = getStrictString(jsonObject, "rule_type");
            this.sort = getInt(jsonObject, "sort");
            this.type = getStrictString(jsonObject, "type");
            // Unlike the other text fields, value is read through getString instead of
            // getStrictString.
            this.value = getString(jsonObject, "value");
            // This must come before the "values" step, because the object form of "values" is
            // looked up through these keys.
            Iterable<JsonElement> array = getArray(jsonObject, "valueSort");
            if (array != null) {
                for (JsonElement jsonElement : array) {
                    List<String> list = this.valueSort;
                    Intrinsics.checkNotNullExpressionValue(jsonElement, "it");
                    list.add(elementAsString(jsonElement));
                }
            }
            // "values" is either an array keyed by position or an object keyed by the valueSort entries
            if (jsonObject.get("values") instanceof JsonArray) {
                Iterable<JsonElement> values = getArray(jsonObject, "values");
                if (values != null) {
                    int i = 0;
                    for (Object obj : values) {
                        int next = i + 1;
                        // The index can only turn negative after int overflow, so this check stops
                        // counting past the largest int.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Example: values ["Low","High"] become the pairs ("0","Low") and
                        // ("1","High"); each element must be a JSON primitive.
                        this.valuesList.add(new Pair<>(String.valueOf(i), ((JsonElement) obj).getAsJsonPrimitive().getAsString()));
                        i = next;
                    }
                }
            } else if (jsonObject.get("values") instanceof JsonObject) {
                JsonObject object = getObject(jsonObject, "values");
                if (object != null) {
                    // Example: with valueSort ["b","a"] and values {"a":"A","b":"B"}, the result
                    // is ("b","B") then ("a","A"); keys in values that are not listed in valueSort
                    // are skipped.
                    for (String key : this.valueSort) {
                        this.valuesList.add(new Pair<>(key, getStrictString(object, key)));
                    }
                }
            }
        }

        public final String getDefaultValue() {
            return this.defaultValue;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getGroup() {
            return this.group;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Option)) {
                return false;
            }
            Option option = (Option) obj;
            if (!Intrinsics.areEqual(this.defaultValue, option.defaultValue) || !Intrinsics.areEqual(this.description, option.description) || !Intrinsics.areEqual(this.label, option.label) || !Intrinsics.areEqual(this.name, option.name) || !Intrinsics.areEqual(this.order, option.order) || !Intrinsics.areEqual(this.ruleType, option.ruleType) || this.sort != option.sort || !Intrinsics.areEqual(this.type, option.type) || !Intrinsics.areEqual(this.value, option.value) || !Intrinsics.areEqual(this.valueSort, option.valueSort) || !Intrinsics.areEqual(this.valuesList, option.valuesList) || !Intrinsics.areEqual(this.group, option.group)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same twelve fields as equals, folded with factor 31, with sort mixed in as
            // an int between ruleType and type.
            return this.group.hashCode() + ((this.valuesList.hashCode() + ((this.valueSort.hashCode() + ((this.value.hashCode() + ((this.type.hashCode() + ((((this.ruleType.hashCode() + ((this.order.hashCode() + ((this.name.hashCode() + ((this.label.hashCode() + ((this.description.hashCode() + (this.defaultValue.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31) + this.sort) * 31)) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public final String toString() {
            String defaultValue = this.defaultValue;
            String description = this.description;
            String label = this.label;
            String name = this.name;
            String order = this.order;
            String ruleType = this.ruleType;
            int sort = this.sort;
            String type = this.type;
            String value = this.value;
            List<String> valueSort = this.valueSort;
            List<Pair<String, String>> valuesList = this.valuesList;
            String group = this.group;
            StringBuilder append = new StringBuilder("Option(default=").append(defaultValue);
            append.append(", description=");
            append.append(description);
            append.append(", label=");
            append.append(label);
            append.append(", name=");
            append.append(name);
            append.append(", order=");
            append.append(order);
            append.append(", rule_type=");
            append.append(ruleType);
            append.append(", sort=");
            append.append(sort);
            append.append(", type=");
            append.append(type);
            append.append(", value=");
            append.append(value);
            append.append(", valueSort=");
            append.append(valueSort);
            append.append(", valuesList=");
            append.append(valuesList);
            append.append(", group=");
            append.append(group);
            append.append(")");
            return append.toString();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.defaultValue);
            parcel.writeString(this.description);
            parcel.writeString(this.label);
            parcel.writeString(this.name);
            parcel.writeString(this.order);
            parcel.writeString(this.ruleType);
            parcel.writeInt(this.sort);
            parcel.writeString(this.type);
            parcel.writeString(this.value);
            // Written as a string list so the reader can rebuild it with createStringArrayList.
            parcel.writeStringList(this.valueSort);
            List<Pair<String, String>> list = this.valuesList;
            parcel.writeInt(list.size());
            for (Pair<String, String> pair : list) {
                // Kotlin's Pair is Serializable, so each pair goes into the parcel through Java
                // serialization and comes back with readSerializable.
                parcel.writeSerializable(pair);
            }
            parcel.writeString(this.group);
        }

        public static final class OptionCreator implements Parcelable.Creator<Option> {
            @Override
            public final Option createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String defaultValue = parcel.readString();
                String description = parcel.readString();
                String label = parcel.readString();
                String name = parcel.readString();
                String order = parcel.readString();
                String ruleType = parcel.readString();
                int sort = parcel.readInt();
                String type = parcel.readString();
                String value = parcel.readString();
                ArrayList<String> valueSort = parcel.createStringArrayList();
                int valuesCount = parcel.readInt();
                ArrayList valuesList = new ArrayList(valuesCount);
                // Reads exactly as many pairs as the count written before them; a count of 0 gives
                // an empty list.
                for (int i = 0; i != valuesCount; i++) {
                    valuesList.add(parcel.readSerializable());
                }
                // The last argument reads group only after every earlier read has run, which
                // matches group being written last.
                return new Option(defaultValue, description, label, name, order, ruleType, sort, type, value, valueSort, valuesList, parcel.readString());
            }

            @Override
            public final Option[] newArray(int size) {
                return new Option[size];
            }
        }
    }

    public static final class PreferenceCreator implements Parcelable.Creator<Preference> {
        @Override
        public final Preference createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String description = parcel.readString();
            String group = parcel.readString();
            String name = parcel.readString();
            int optionCount = parcel.readInt();
            LinkedHashMap linkedHashMap = new LinkedHashMap(optionCount);
            for (int i = 0; i != optionCount; i++) {
                linkedHashMap.put(parcel.readString(), Option.CREATOR.createFromParcel(parcel));
            }
            // Sort is read after all options because writeToParcel writes it last.
            return new Preference(description, group, name, linkedHashMap, parcel.readInt());
        }

        @Override
        public final Preference[] newArray(int size) {
            return new Preference[size];
        }
    }
}
