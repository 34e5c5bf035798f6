/*
 * Holds the completion state of a multi-step form read from JSON: two overall flags, one StepForm
 * per step with the completion of each of its fields, a Verification object and two picture flags.
 * An instance is usually built with defaults and then filled by fromJson. fromJson picks out the
 * step entries by key prefix, lets each StepForm parse its own fields, and hands the
 * "verification" and "pictures" sub-objects to their own parsers. Every shown type extends
 * JsonFieldReader, whose helpers return false or null instead of throwing when a key is absent or
 * of another type. equals, hashCode and toString cover every field.
 */
package com.cyvitec.sm.model;

import gson.JsonElement;
import gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CheckCompletionDto extends JsonFieldReader {
    /**
     * Filled from the JSON key "isCompleted", not "completed", and printed under that name by
     * toString.
     */
    private boolean completed;
    private boolean showEmptyErrors;
    /**
     * Keyed by each step's JSON key, for example "registerBasic". Each fromJson call replaces the
     * whole map, so steps from an earlier parse do not survive.
     */
    private Map<String, StepForm> stepForms;
    private Verification verification;
    private Pictures pictures;

    /**
     * A null map, verification or pictures is rejected here at once, so the getters, equals and
     * hashCode can use these fields without null checks.
     */
    public CheckCompletionDto(boolean isCompleted, boolean showEmptyErrors, Map<String, StepForm> stepForms, Verification verification, Pictures pictures) {
        Intrinsics.checkNotNullParameter(stepForms, "stepForms");
        Intrinsics.checkNotNullParameter(verification, "verification");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        this.completed = isCompleted;
        this.showEmptyErrors = showEmptyErrors;
        this.stepForms = stepForms;
        this.verification = verification;
        this.pictures = pictures;
    }

    public final Map<String, StepForm> getStepForms() {
        return this.stepForms;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    /**
     * One step's own completion flag and its fields in JSON entry order. The default instance
     * holds false and an empty list until fromJson fills it.
     */
    public static final class StepForm extends JsonFieldReader {
        private boolean completed;
        private List<Field> fields;

        public StepForm(boolean completed, List<Field> fields) {
            Intrinsics.checkNotNullParameter(fields, "fields");
            this.completed = completed;
            this.fields = fields;
        }

        public final boolean getCompleted() {
            return this.completed;
        }

        public final List<Field> getFields() {
            return this.fields;
        }

        /**
         * "completed" is read strictly, so a missing, null or non-boolean value gives false. The
         * field list is replaced only when "fields" holds a JSON object; otherwise the previous
         * list stays, which is empty for a default-built StepForm.
         */
        public final void fromJson(JsonObject jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            this.completed = readBoolean(jsonObject, "completed");
            JsonObject findObject = findObject(jsonObject, "fields");
            if (findObject != null) {
                Set<Map.Entry<String, JsonElement>> entrySet = findObject.entrySet();
                Intrinsics.checkNotNullExpressionValue(entrySet, "fieldsObject.entrySet()");
                ArrayList<Field> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    // Each entry gets a fresh Field built with both defaults, and update then sets
                    // its name and flag. For example, {"email": false} yields Field(name=email,
                    // completed=false). The value goes straight to getAsBoolean, without the type
                    // check that readBoolean applies.
                    Field field = new Field(null, false, 3, null);
                    String key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "it.key");
                    field.update(key, entry.getValue().getAsBoolean());
                    arrayList.add(field);
                }
                // The new list replaces the old one rather than adding to it.
                this.fields = arrayList;
            }
        }

        // bits of i mark the parameters that take their default value
        public StepForm(boolean z, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: i = 3 sets both bits and gives StepForm(false, empty list), the starting
            // point the parent's fromJson uses.
            this((i & 1) != 0 ? false : z, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StepForm)) {
                return false;
            }
            StepForm stepForm = (StepForm) obj;
            // The fields are compared as lists, so two steps with the same fields in a different
            // order are not equal.
            return this.completed == stepForm.completed && Intrinsics.areEqual(this.fields, stepForm.fields);
        }

        public int hashCode() {
            int i = this.completed ? 1 : 0;
            // Example: completed true with an empty field list gives 1 * 31 + 1 = 32, since an
            // empty List hashes to 1.
            return (i * 31) + this.fields.hashCode();
        }

        public String toString() {
            return "StepForm(completed=" + this.completed + ", fields=" + this.fields + ')';
        }

        /**
         * A single field's name and completion flag. update makes it mutable, so a default
         * instance can be filled from one JSON entry.
         */
        public static final class Field extends JsonFieldReader {
            private boolean completed;
            private String name;

            public Field(String name, boolean completed) {
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
                this.completed = completed;
            }

            public final boolean getCompleted() {
                return this.completed;
            }

            public final String getName() {
                return this.name;
            }

            /**
             * Overwrites both values. The null check on key keeps name non-null, which hashCode
             * relies on when it calls name.hashCode().
             */
            public final void update(String key, boolean completed) {
                Intrinsics.checkNotNullParameter(key, "key");
                this.name = key;
                this.completed = completed;
            }

            // bits of i mark the parameters that take their default value
            public Field(String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Field)) {
                    return false;
                }
                Field field = (Field) obj;
                return Intrinsics.areEqual(this.name, field.name) && this.completed == field.completed;
            }

            public int hashCode() {
                // Example: name "" with completed true gives 0 * 31 + 1 = 1.
                int hashCode = this.name.hashCode() * 31;
                int i = this.completed ? 1 : 0;
                return hashCode + i;
            }

            public String toString() {
                return "Field(name=" + this.name + ", completed=" + this.completed + ')';
            }
        }
    }

    /**
     * Two flags: whether any pictures exist and whether a primary one is set. Both default to
     * false.
     */
    public static final class Pictures extends JsonFieldReader {
        private boolean hasPictures;
        private boolean hasPrimary;

        public Pictures(boolean hasPictures, boolean hasPrimary) {
            this.hasPictures = hasPictures;
            this.hasPrimary = hasPrimary;
        }

        /**
         * Each flag reads false when its key is missing, null or not a boolean, so a missing key
         * and an explicit false give the same result.
         */
        public final void fromJson(JsonObject jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            this.hasPictures = readBoolean(jsonObject, "hasPictures");
            this.hasPrimary = readBoolean(jsonObject, "hasPrimary");
        }

        // bits of i mark the parameters that take their default value
        public Pictures(boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pictures)) {
                return false;
            }
            Pictures pictures = (Pictures) obj;
            return this.hasPictures == pictures.hasPictures && this.hasPrimary == pictures.hasPrimary;
        }

        /**
         * i starts at 1 and drops to 0 when hasPrimary is false, so the result is hasPictures * 31
         * + hasPrimary, each counted as 0 or 1. For example, true/true gives 32, true/false gives
         * 31 and false/true gives 1.
         */
        public int hashCode() {
            boolean z = this.hasPictures;
            int i = 1;
            int i2 = z ? 1 : 0;
            int i4 = i2 * 31;
            boolean z2 = this.hasPrimary;
            if (!z2) {
                i = z2 ? 1 : 0;
            }
            return i4 + i;
        }

        public String toString() {
            return "Pictures(hasPictures=" + this.hasPictures + ", hasPrimary=" + this.hasPrimary + ')';
        }
    }

    /**
     * The two flags are read first, then the step forms are rebuilt from scratch. verification and
     * pictures are replaced only when their key holds an object; otherwise their earlier values
     * remain.
     */
    public final void fromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.completed = readBoolean(jsonObject, "isCompleted");
        this.showEmptyErrors = readBoolean(jsonObject, "showEmptyErrors");
        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "jsonObject.entrySet()");
        // step forms are the entries whose key starts with "register"
        ArrayList<Map.Entry<String, JsonElement>> stepEntries = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            String key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "it.key");
            // The match is case-sensitive because the third argument is false, so a key such as
            // "Register1" is skipped. The "isCompleted", "verification" and "pictures" keys never
            // match. For example, {"registerA":{…},"pictures":{…}} yields a single step keyed
            // "registerA".
            if (StringsKt.startsWith(key, "register", false)) {
                stepEntries.add(entry);
            }
        }
        Collection<Pair<String, StepForm>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stepEntries, 10));
        for (Map.Entry<String, JsonElement> entry : stepEntries) {
            String key = entry.getKey();
            StepForm stepForm = new StepForm(false, null, 3, null);
            // Each matched value must be a JSON object, because getAsJsonObject is called here
            // without the type check that findObject does below.
            JsonObject stepObject = entry.getValue().getAsJsonObject();
            Intrinsics.checkNotNullExpressionValue(stepObject, "it.value.asJsonObject");
            stepForm.fromJson(stepObject);
            pairs.add(TuplesKt.to(key, stepForm));
        }
        // toMap keeps the entry order of the JSON object. No key can repeat, because all keys come
        // from one object's entries.
        this.stepForms = MapsKt.toMap(pairs);
        JsonObject findObject = findObject(jsonObject, "verification");
        if (findObject != null) {
            // As with StepForm and Pictures, a default instance is built first and then fills
            // itself from the sub-object.
            Verification verification2 = new Verification(false, false, false, false, null, false, false, false, null, false, 1023, null);
            verification2.parseVerification(findObject);
            this.verification = verification2;
        }
        JsonObject findObject2 = findObject(jsonObject, "pictures");
        if (findObject2 != null) {
            Pictures pictures2 = new Pictures(false, false, 3, null);
            pictures2.fromJson(findObject2);
            this.pictures = pictures2;
        }
    }

    // bits of i mark the parameters that take their default value
    public CheckCompletionDto(boolean z, boolean z2, Map map, Verification verification, Pictures pictures, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 28 sets bits 4, 8 and 16. That keeps the two flags passed in and uses an
        // empty map, a default Verification and Pictures(false, false).
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? MapsKt.emptyMap() : map, (i & 8) != 0 ? new Verification(false, false, false, false, null, false, false, false, null, false, 1023, null) : verification, (i & 16) != 0 ? new Pictures(false, false, 3, null) : pictures);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckCompletionDto)) {
            return false;
        }
        CheckCompletionDto checkCompletionDto = (CheckCompletionDto) obj;
        // stepForms is compared as a map, so key order does not matter, but each StepForm compares
        // its field list in order.
        return this.completed == checkCompletionDto.completed && this.showEmptyErrors == checkCompletionDto.showEmptyErrors && Intrinsics.areEqual(this.stepForms, checkCompletionDto.stepForms) && Intrinsics.areEqual(this.verification, checkCompletionDto.verification) && Intrinsics.areEqual(this.pictures, checkCompletionDto.pictures);
    }

    public int hashCode() {
        boolean z = this.completed;
        int i = 1;
        int i2 = z ? 1 : 0;
        int i4 = i2 * 31;
        boolean z2 = this.showEmptyErrors;
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        // The two flags are combined the same way as in Pictures: completed true and
        // showEmptyErrors false give 31 + 0 = 31. The map, verification and pictures hashes are
        // then folded in, each after a multiplication by 31.
        return ((((((i4 + i) * 31) + this.stepForms.hashCode()) * 31) + this.verification.hashCode()) * 31) + this.pictures.hashCode();
    }

    public String toString() {
        boolean z = this.completed;
        boolean z2 = this.showEmptyErrors;
        Map<String, StepForm> map = this.stepForms;
        Verification verification = this.verification;
        Pictures pictures = this.pictures;
        return "CheckCompletionDto(isCompleted=" + z + ", showEmptyErrors=" + z2 + ", stepForms=" + map + ", verification=" + verification + ", pictures=" + pictures + ')';
    }
}
