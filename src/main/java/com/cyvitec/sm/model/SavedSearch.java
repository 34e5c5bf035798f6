/*
 * Models a saved search as a set of strings, a SearchData of country, gender and age bounds, and a
 * list of SearchField, each holding FieldValue entries. Objects are filled either by loadFromJson,
 * which reads an N4.j_2 by key and builds each nested type with its own loadFromJson, or by the
 * Creators, which rebuild the whole structure from a Parcel. At every level writeToParcel writes
 * in exactly the order its Creator reads, with each list's size written as an int before its
 * elements, so both sides must change together.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SavedSearch extends JsonFieldReader implements Parcelable
{
    /**
     * Rebuilds through SavedSearchCreator, which reads the layout writeToParcel produces.
     */
    public static final Parcelable.Creator<SavedSearch> CREATOR = new SavedSearchCreator();

    private String alert;
    private String created;
    private SearchData data;
    private List<SearchField> fields;
    private String frequency;
    private String name;
    private String runs;
    private String savedID;

    /**
     * The given list is stored as is, not copied, so later loadFromJson or loadFields calls add to
     * the caller's list.
     */
    public SavedSearch(String alert, String created, SearchData data, List<SearchField> fields,
                       String frequency, String name, String runs, String savedID) {
        this.alert = alert;
        this.created = created;
        this.data = data;
        this.fields = fields;
        this.frequency = frequency;
        this.name = name;
        this.runs = runs;
        this.savedID = savedID;
    }

    /**
     * Defaults are empty strings, an empty SearchData and a mutable empty ArrayList, so hashCode
     * meets no null field and the load methods can append fields.
     */
    public SavedSearch() {
        this("", "", new SearchData(), new ArrayList<SearchField>(), "", "", "", "");
    }

    public String getAlert() {
        return alert;
    }

    public String getCreated() {

        return created;
    }

    public SearchData getData() {
        return data;
    }

    /**
     * Returns the live list, so a caller's changes show up in equals, hashCode and the parcel.
     */
    public List<SearchField> getFields() {

        return fields;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getName() {
        return name;
    }

    public String getRuns() {
        return runs;
    }

    public String getSavedID() {
        return savedID;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Appends every object element of the array to the fields.
    public final void loadFields(N4.f_2 jsonArray) {
        // Elements that are not N4.j_2 are skipped, and nothing already in fields is removed, so
        // calling this twice with the same array doubles the entries.
        for (N4.g_2 jsonElement : jsonArray) {
            N4.j_2 fieldObject = jsonElement instanceof N4.j_2 ? (N4.j_2)jsonElement : null;
            if (fieldObject != null) {
                SearchField field = new SearchField();
                field.loadFromJson(fieldObject);
                fields.add(field);
            }
        }
    }

    /**
     * Each string is overwritten with whatever readString returns, while data is replaced only
     * when findObject gives a non-null object; otherwise the previous SearchData stays.
     */
    public final void loadFromJson(N4.j_2 jsonObject) {
        alert = readString(jsonObject, "alert");
        created = readString(jsonObject, "created");
        N4.j_2 dataObject = findObject(jsonObject, "data");
        if (dataObject != null) {
            SearchData searchData = new SearchData();
            searchData.loadFromJson(dataObject);
            data = searchData;
        }
        // Fields are appended to the existing list rather than replacing it, so a second load on
        // the same object keeps the fields from the first.
        Iterable rawFields = findArray(jsonObject, "fields");
        if (rawFields != null) {
            for (N4.g_2 jsonElement : (Iterable<N4.g_2>) rawFields) {
                N4.j_2 fieldObject = jsonElement instanceof N4.j_2 ? (N4.j_2)jsonElement : null;
                if (fieldObject != null) {
                    SearchField field = new SearchField();
                    field.loadFromJson(fieldObject);
                    fields.add(field);
                }
            }
        }
        frequency = readString(jsonObject, "frequency");
        name = readString(jsonObject, "name");
        runs = readString(jsonObject, "runs");
        savedID = readString(jsonObject, "savedID");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedSearch)) {
            return false;
        }
        SavedSearch other = (SavedSearch) o;
        // Objects.equals tolerates null on either side; fields compare as lists, so both the order
        // and each SearchField's equals matter.
        return Objects.equals(alert, other.alert)
                && Objects.equals(created, other.created)
                && Objects.equals(data, other.data)
                && Objects.equals(fields, other.fields)
                && Objects.equals(frequency, other.frequency)
                && Objects.equals(name, other.name)
                && Objects.equals(runs, other.runs)
                && Objects.equals(savedID, other.savedID);
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the same order equals compares them; unlike
        // equals it calls hashCode on each field directly, so every field must be non-null, as the
        // no-arg constructor's defaults are.
        return ((((((alert.hashCode() * 31 + created.hashCode()) * 31 + data.hashCode()) * 31 + fields.hashCode())
                * 31 + frequency.hashCode()) * 31 + name.hashCode()) * 31 + runs.hashCode()) * 31 + savedID.hashCode();
    }

    @Override
    public String toString() {
        return "SavedSearch(alert=" + alert + ", created=" + created + ", data=" + data + ", fields=" + fields
                + ", frequency=" + frequency + ", name=" + name + ", runs=" + runs + ", savedID=" + savedID + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the contract with SavedSearchCreator: alert, created, data inline, field
        // count, each field, then frequency, name, runs and savedID.
        out.writeString(alert);
        out.writeString(created);
        // data goes inline through its own writeToParcel with no null marker, so it must be
        // non-null, and SearchData.CREATOR reads it straight back.
        data.writeToParcel(out, flags);
        // The size goes first so the creator knows how many SearchField records to read; two
        // fields, for example, write 2 followed by two label, name and values blocks.
        out.writeInt(fields.size());
        for (SearchField field : fields) {
            field.writeToParcel(out, flags);
        }
        out.writeString(frequency);
        out.writeString(name);
        out.writeString(runs);
        out.writeString(savedID);
    }

    /**
     * Search criteria inside a SavedSearch, written inline by the enclosing writeToParcel and read
     * back by SearchDataCreator at the matching position.
     */
    public static final class SearchData extends JsonValueReader
    {
        public static final Parcelable.Creator<SearchData> CREATOR = new SearchDataCreator();

        private String country;
        private int gender;
        private String maxAge;
        private String minAge;

        public SearchData(String country, int gender, String maxAge, String minAge) {
            this.country = country;
            this.gender = gender;
            this.maxAge = maxAge;
            this.minAge = minAge;
        }

        public SearchData() {
            this("", 0, "", "");
        }

        public String getCountry() {
            return country;
        }

        public int getGender() {
            return gender;
        }

        public String getMaxAge() {
            return maxAge;
        }

        public String getMinAge() {
            return minAge;
        }

        /**
         * These keys are capitalized, unlike the lowercase keys SavedSearch reads, and all four
         * fields are assigned on every call with whatever the reader methods return.
         */
        public final void loadFromJson(N4.j_2 jsonObject) {
            country = getStrictString(jsonObject, "Country");
            gender = getInt(jsonObject, "Gender");
            maxAge = getStrictString(jsonObject, "MaxAge");
            minAge = getStrictString(jsonObject, "MinAge");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchData)) {
                return false;
            }
            SearchData other = (SearchData) o;
            return Objects.equals(country, other.country)
                    && gender == other.gender
                    && Objects.equals(maxAge, other.maxAge)
                    && Objects.equals(minAge, other.minAge);
        }

        @Override
        public int hashCode() {
            // Calls hashCode on the three strings directly, so they must be non-null; gender is
            // added as its plain int value.
            return ((country.hashCode() * 31 + gender) * 31 + maxAge.hashCode()) * 31 + minAge.hashCode();
        }

        @Override
        public String toString() {
            return "Data(Country=" + country + ", Gender=" + gender + ", MaxAge=" + maxAge + ", MinAge=" + minAge + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(country);
            out.writeInt(gender);
            out.writeString(maxAge);
            out.writeString(minAge);
        }

        public static final class SearchDataCreator implements Parcelable.Creator<SearchData>
        {
            @Override
            public final SearchData createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the reads happen in the written order
                // and line up with the constructor's parameters.
                return new SearchData(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
            }

            @Override
            public final SearchData[] newArray(int size) {
                return new SearchData[size];
            }
        }
    }

    /**
     * One named criterion with a label and a list of FieldValue options, written inline with a
     * size prefix before its values.
     */
    public static final class SearchField extends JsonValueReader
    {
        public static final Parcelable.Creator<SearchField> CREATOR = new SearchFieldCreator();

        private String label;
        private String name;
        private List<FieldValue> values;

        public SearchField(String label, String name, List<FieldValue> values) {
            this.label = label;
            this.name = name;
            this.values = values;
        }

        public SearchField() {
            this("", "", new ArrayList<FieldValue>());
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public List<FieldValue> getValues() {
            return values;
        }

        /**
         * label and name are always reassigned, but values are appended to, so reloading keeps
         * earlier values; array elements that are not N4.j_2 are skipped.
         */
        public final void loadFromJson(N4.j_2 jsonObject) {
            label = getStrictString(jsonObject, "label");
            name = getStrictString(jsonObject, "name");
            Iterable rawItems = getArray(jsonObject, "values");
            if (rawItems != null) {
                for (N4.g_2 jsonElement : (Iterable<N4.g_2>) rawItems) {
                    N4.j_2 valueObject = jsonElement instanceof N4.j_2 ? (N4.j_2)jsonElement : null;
                    if (valueObject != null) {
                        FieldValue value = new FieldValue();
                        value.loadFromJson(valueObject);
                        values.add(value);
                    }
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchField)) {
                return false;
            }
            SearchField other = (SearchField) o;
            return Objects.equals(label, other.label)
                    && Objects.equals(name, other.name)
                    && Objects.equals(values, other.values);
        }

        @Override
        public int hashCode() {
            // label, name and values must be non-null here; values adds its List hash, which
            // depends on element order.
            return (label.hashCode() * 31 + name.hashCode()) * 31 + values.hashCode();
        }

        @Override
        public String toString() {
            return "Field(label=" + label + ", name=" + name + ", values=" + values + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(label);
            out.writeString(name);
            // The count goes first so SearchFieldCreator can size its list and loop; each
            // FieldValue then writes its key and its name.
            out.writeInt(values.size());
            for (FieldValue value : values) {
                value.writeToParcel(out, flags);
            }
        }

        /**
         * A key and name pair whose key is whatever object getPrimitive yields, or null from the
         * no-arg constructor.
         */
        public static final class FieldValue extends JsonValueReader
        {
            public static final Parcelable.Creator<FieldValue> CREATOR = new FieldValueCreator();

            private Object key;
            private String name;

            public FieldValue(Object key, String name) {
                this.key = key;
                this.name = name;
            }

            public FieldValue() {
                this(null, "");
            }

            public Object getKey() {
                return key;
            }

            public String getName() {
                return name;
            }

            public final void loadFromJson(N4.j_2 jsonObject) {
                // key keeps the object getPrimitive returns, so whether two FieldValues are equal
                // depends on that object's own equals.
                key = getPrimitive(jsonObject, "key");
                name = getStrictString(jsonObject, "name");
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FieldValue)) {
                    return false;
                }
                FieldValue other = (FieldValue) o;
                return Objects.equals(key, other.key)
                        && Objects.equals(name, other.name);
            }

            @Override
            public int hashCode() {
                // A null key adds 0, so here only name has to be non-null.
                return (key == null ? 0 : key.hashCode()) * 31 + name.hashCode();
            }

            @Override
            public String toString() {
                return "Value(key=" + key + ", name=" + name + ")";
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                // writeValue records the key's type along with it so readValue can restore it; a
                // key of a type Parcel cannot write makes this call throw.
                out.writeValue(key);
                out.writeString(name);
            }

            public static final class FieldValueCreator implements Parcelable.Creator<FieldValue>
            {
                @Override
                public final FieldValue createFromParcel(Parcel parcel) {
                    // The class loader is handed to readValue for key types that need class
                    // lookup; key is read before name, matching the write order.
                    return new FieldValue(parcel.readValue(FieldValue.class.getClassLoader()), parcel.readString());
                }

                @Override
                public final FieldValue[] newArray(int size) {
                    return new FieldValue[size];
                }
            }
        }

        public static final class SearchFieldCreator implements Parcelable.Creator<SearchField>
        {
            @Override
            public final SearchField createFromParcel(Parcel parcel) {
                String label = parcel.readString();
                String name = parcel.readString();
                // A negative count makes the ArrayList constructor throw; otherwise the loop reads
                // exactly count FieldValue records, relying on the writer having put that many.
                int count = parcel.readInt();
                ArrayList<FieldValue> values = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    values.add(FieldValue.CREATOR.createFromParcel(parcel));
                }
                return new SearchField(label, name, values);
            }

            @Override
            public final SearchField[] newArray(int size) {
                return new SearchField[size];
            }
        }
    }

    public static final class SavedSearchCreator implements Parcelable.Creator<SavedSearch>
    {
        @Override
        public final SavedSearch createFromParcel(Parcel parcel) {
            String alert = parcel.readString();
            String created = parcel.readString();
            // SearchData carries no null marker, so it is read directly after created.
            SearchData data = SearchData.CREATOR.createFromParcel(parcel);
            int count = parcel.readInt();
            // Count prefix from writeToParcel; a count of 0, for example, gives an empty list and
            // reading moves straight on to frequency.
            ArrayList<SearchField> fields = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                fields.add(SearchField.CREATOR.createFromParcel(parcel));
            }
            String frequency = parcel.readString();
            String name = parcel.readString();
            String runs = parcel.readString();
            String savedID = parcel.readString();
            return new SavedSearch(alert, created, data, fields, frequency, name, runs, savedID);
        }

        @Override
        public final SavedSearch[] newArray(int size) {
            return new SavedSearch[size];
        }
    }
}
