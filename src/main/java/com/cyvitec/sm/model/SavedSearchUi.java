/*
 * Converts a SavedSearch into SavedSearchUi, an immutable value model. SavedSearchUiMapper.map
 * copies the scalar properties and hands the nested search data to SearchData's mapper and each
 * saved field to SearchField's mapper, which in turn maps every field value through SearchValue's
 * mapper. Each nested type keeps a static factory holding its mapper, and each type defines
 * equals, hashCode and toString over all of its properties. Extra constructors taking an int mask
 * substitute empty defaults for the arguments whose bits are set.
 */
package com.cyvitec.sm.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedSearchUi {
    /**
     * One shared mapper instance; the mapper holds no state, so any caller can reuse it.
     */
    public static final SavedSearchUiMapper factory = new SavedSearchUiMapper(null);
    private final String alert;
    private final String created;
    private final SearchData data;
    /**
     * Holds the SearchField objects produced by map, in the order the saved search returned them.
     */
    private final List fields;
    private final String frequency;
    private final String name;
    private final String runs;
    private final String savedId;

    public static final class SavedSearchUiMapper {

        private SavedSearchUiMapper() {
        }

        /**
         * Serves only as a public route to the private constructor; the marker argument is
         * ignored, and factory passes null.
         */
        public SavedSearchUiMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The mappers call methods on the source objects directly, so savedSearch, its data, its
         * field list and each values list must be present; every list is rebuilt element by
         * element rather than shared with the source.
         */
        public final SavedSearchUi map(SavedSearch savedSearch) {
            String alert = savedSearch.getAlert();
            String created = savedSearch.getCreated();
            SearchData mapSearchData = SearchData.factory.mapSearchData(savedSearch.getData());
            Iterable fields = savedSearch.getFields();
            // collectionSizeOrDefault presizes the list to the source's size when the source is a
            // Collection and to 10 otherwise; the capacity only avoids regrowth and does not limit
            // the count.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
            // The raw Iterable is cast to SearchField elements here, so an element of any other
            // type fails with a ClassCastException inside the loop.
            for (SavedSearch.SearchField searchField : (Iterable<SavedSearch.SearchField>) fields) {
                arrayList.add(SearchField.factory.mapSearchField(searchField));
            }
            List list = (List) arrayList;
            String frequency = savedSearch.getFrequency();
            String name = savedSearch.getName();
            String runs = savedSearch.getRuns();
            String savedID = savedSearch.getSavedID();
            return new SavedSearchUi(alert, created, mapSearchData, list, frequency, name, runs, savedID);
        }
    }

    public static final class SearchData {

        public static final SearchDataMapper factory = new SearchDataMapper(null);
        private final String country;
        private final int gender;
        private final String maxAge;
        private final String minAge;

        public static final class SearchDataMapper {

            private SearchDataMapper() {
            }

            public SearchDataMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Copies the four values across unchanged; gender stays an int while both ages stay
             * strings.
             */
            public final SearchData mapSearchData(SavedSearch.SearchData savedSearchData) {
                return new SearchData(savedSearchData.getCountry(), savedSearchData.getGender(), savedSearchData.getMaxAge(), savedSearchData.getMinAge());
            }
        }

        public SearchData(String country, int gender, String maxAge, String minAge) {
            this.country = country;
            this.gender = gender;
            this.maxAge = maxAge;
            this.minAge = minAge;
        }

        /**
         * Each set bit of mask swaps one argument for its default: 1 sets country to "", 2 sets
         * gender to 0, 4 sets maxAge to "" and 8 sets minAge to "". Mask 15 sets all four bits, so
         * SearchData(null, 0, null, null, 15, null) yields "", 0, "", "".
         */
        public SearchData(String country, int gender, String maxAge, String minAge, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : country,
                    (mask & 2) != 0 ? 0 : gender,
                    (mask & 4) != 0 ? "" : maxAge,
                    (mask & 8) != 0 ? "" : minAge);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchData)) {
                return false;
            }
            SearchData searchData = (SearchData) obj;
            // Intrinsics.areEqual compares null-safely, so two null countries count as equal.
            if (!Intrinsics.areEqual(this.country, searchData.country)) {
                return false;
            }
            if (this.gender != searchData.gender) {
                return false;
            }
            return Intrinsics.areEqual(this.maxAge, searchData.maxAge) && Intrinsics.areEqual(this.minAge, searchData.minAge);
        }

        @Override
        public int hashCode() {
            // Combines the four hashes with multiplier 31 in declaration order; for example
            // country "", gender 2, maxAge "" and minAge "" give ((0 * 31 + 2) * 31 + 0) * 31 + 0
            // = 1922. hashCode is called on each string directly, so every string must be non-null
            // here.
            return (((((this.country.hashCode() * 31) + this.gender) * 31) + this.maxAge.hashCode()) * 31) + this.minAge.hashCode();
        }

        @Override
        public String toString() {
            // The text labels this type as Data rather than SearchData.
            return "Data(Country=" + this.country + ", Gender=" + this.gender + ", MaxAge=" + this.maxAge + ", MinAge=" + this.minAge + ")";
        }
    }

    public static final class SearchField {

        public static final SearchFieldMapper factory = new SearchFieldMapper(null);
        private final String label;
        private final String name;
        private final List values;

        public final String getLabel() {
            return this.label;
        }

        public final String getName() {
            return this.name;
        }

        public final List getValues() {
            return this.values;
        }

        public static final class SearchFieldMapper {

            private SearchFieldMapper() {
            }

            public SearchFieldMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Builds a new list holding one SearchValue per source value, in the same order,
             * through SearchValue's factory.
             */
            public final SearchField mapSearchField(SavedSearch.SearchField savedSearchField) {
                Collection collection;
                String label = savedSearchField.getLabel();
                String name = savedSearchField.getName();
                Iterable values = savedSearchField.getValues();
                collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (SavedSearch.SearchField.FieldValue fieldValue : (Iterable<SavedSearch.SearchField.FieldValue>) values) {
                    collection.add(SearchValue.factory.mapSearchValue(fieldValue));
                }
                return new SearchField(label, name, (List) collection);
            }
        }

        public SearchField(String label, String name, List values) {
            this.label = label;
            this.name = name;
            this.values = values;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchField)) {
                return false;
            }
            SearchField searchField = (SearchField) obj;
            // Two fields are equal only when label, name and the whole values list match; list
            // equality compares the elements pairwise and in order through SearchValue.equals.
            return Intrinsics.areEqual(this.label, searchField.label) && Intrinsics.areEqual(this.name, searchField.name) && Intrinsics.areEqual(this.values, searchField.values);
        }

        @Override
        public int hashCode() {
            return (((this.label.hashCode() * 31) + this.name.hashCode()) * 31) + this.values.hashCode();
        }

        @Override
        public String toString() {
            return "Field(label=" + this.label + ", name=" + this.name + ", values=" + this.values + ")";
        }

        public static final class SearchValue {

            public static final SearchValueMapper factory = new SearchValueMapper(null);
            private final Object key;
            private final String name;

            public final String getName() {
                return this.name;
            }

            public static final class SearchValueMapper {

                private SearchValueMapper() {
                }

                public SearchValueMapper(DefaultConstructorMarker marker) {
                    this();
                }

                public final SearchValue mapSearchValue(SavedSearch.SearchField.FieldValue fieldValue) {
                    Object key = fieldValue.getKey();
                    // A missing key is replaced with a fresh Object so hashCode below never sees
                    // null; such a key equals only itself, so two values both built from null keys
                    // never compare equal, even when their names match.
                    if (key == null) {
                        key = new Object();
                    }
                    return new SearchValue(key, fieldValue.getName());
                }
            }

            public SearchValue(Object key, String name) {
                this.key = key;
                this.name = name;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchValue)) {
                    return false;
                }
                SearchValue searchValue = (SearchValue) obj;
                if (!Intrinsics.areEqual(this.key, searchValue.key)) {
                    return false;
                }
                return Intrinsics.areEqual(this.name, searchValue.name);
            }

            @Override
            public int hashCode() {
                // With a key hash of 3 and a name hash of 5 this gives 3 * 31 + 5 = 98; name must
                // be non-null.
                return (this.key.hashCode() * 31) + this.name.hashCode();
            }

            @Override
            public String toString() {
                return "Value(key=" + this.key + ", name=" + this.name + ")";
            }
        }
    }

    public SavedSearchUi(String alert, String created, SearchData data, List fields, String frequency, String name, String runs, String savedID) {
        this.alert = alert;
        this.created = created;
        this.data = data;
        this.fields = fields;
        this.frequency = frequency;
        this.name = name;
        this.runs = runs;
        this.savedId = savedID;
    }

    public final String getAlert() {
        return this.alert;
    }

    public final List getFields() {
        return this.fields;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSavedId() {
        return this.savedId;
    }

    public SavedSearchUi(String alert, String created, SearchData data, List fields, String frequency, String name, String runs, String savedID, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 128 stand for the eight arguments in order. A set bit replaces a string
        // with "", data with a SearchData whose mask 15 makes it "", 0, "", "", and fields with an
        // empty list. Mask 255, for example, builds an object made entirely of defaults.
        this((mask & 1) != 0 ? "" : alert,
                (mask & 2) != 0 ? "" : created,
                (mask & 4) != 0 ? new SearchData(null, 0, null, null, 15, null) : data,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : fields,
                (mask & 16) != 0 ? "" : frequency,
                (mask & 32) != 0 ? "" : name,
                (mask & 64) != 0 ? "" : runs,
                (mask & 128) != 0 ? "" : savedID);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedSearchUi)) {
            return false;
        }
        SavedSearchUi savedSearchUi = (SavedSearchUi) obj;
        // All eight properties take part, including those without getters, so two searches
        // differing only in created or runs are not equal.
        return Intrinsics.areEqual(this.alert, savedSearchUi.alert) && Intrinsics.areEqual(this.created, savedSearchUi.created) && Intrinsics.areEqual(this.data, savedSearchUi.data) && Intrinsics.areEqual(this.fields, savedSearchUi.fields) && Intrinsics.areEqual(this.frequency, savedSearchUi.frequency) && Intrinsics.areEqual(this.name, savedSearchUi.name) && Intrinsics.areEqual(this.runs, savedSearchUi.runs) && Intrinsics.areEqual(this.savedId, savedSearchUi.savedId);
    }

    @Override
    public int hashCode() {
        // Chains the eight hashes with multiplier 31 in constructor order, with data and fields
        // contributing SearchData.hashCode and the list's own hashCode; every property must be
        // non-null for this to return.
        return (((((((((((((this.alert.hashCode() * 31) + this.created.hashCode()) * 31) + this.data.hashCode()) * 31) + this.fields.hashCode()) * 31) + this.frequency.hashCode()) * 31) + this.name.hashCode()) * 31) + this.runs.hashCode()) * 31) + this.savedId.hashCode();
    }

    @Override
    public String toString() {
        // The text labels the savedId property as savedID.
        return "SavedSearchUi(alert=" + this.alert + ", created=" + this.created + ", data=" + this.data + ", fields=" + this.fields + ", frequency=" + this.frequency + ", name=" + this.name + ", runs=" + this.runs + ", savedID=" + this.savedId + ")";
    }
}
