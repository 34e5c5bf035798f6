/*
 * Holds a form's description and its field descriptions, and moves them between Android components
 * as Parcelables. Companion converters turn FormDto objects into these types. A field is built
 * from its DTO by mapping each option through Option and Value converters and each extras object
 * through its own converter. Each Parcelable writes its fields in a fixed order, with every list
 * preceded by its size, and its Creator reads them back in exactly that order, so the two sides
 * must always change together. FormFieldUi and ExtrasPhoneNumber have bit-mask copy helpers, and
 * Value.Data derives an Integer from its code through a lazy delegate.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.UtilityMethods;
import arrayutil.ArrayUtils;
import functions.NavigationHandler;
import lazyinit.LazyFactory;
import lazyinit.LazyValue;
import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;
import runtime.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Top-level form model made of three strings and five lists, all passed through
 * checkNotNullParameter by the constructor. equals, hashCode and toString cover all eight fields.
 * The parcel holds name, title and description, then the five lists in declaration order, each
 * written as a count followed by its elements.
 */
public final class FormUi implements Parcelable {

    private final String name;

    private final String title;

    private final String description;

    /**
     * Each FormFieldUi is written with its own writeToParcel and read back through
     * FormFieldUi.CREATOR, so the element type must stay Parcelable.
     */
    private final List<FormFieldUi> fields;

    /**
     * Elements here are untyped. They go out through Parcel.writeValue and come back through
     * readValue with FormUi's class loader, so each element must be a type that Parcel.writeValue
     * can marshal.
     */
    private final List<Object> errors;

    /**
     * Same untyped handling as errors; in the parcel it follows errors and comes before groups.
     */
    private final List<Object> order;

    private final List<Object> groups;

    /**
     * The last run in the FormUi parcel, written with Form.writeToParcel and rebuilt with
     * Form.CREATOR.
     */
    private final List<Form> list;

    /**
     * Android finds this field by its name when it unparcels a FormUi, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<FormUi> CREATOR = new FormUiCreator();

    /**
     * The lists are stored by reference without copying, so a caller that later changes a passed
     * list also changes this object's equals and hashCode results.
     */
    public FormUi(String name, String title, String description, List<FormFieldUi> fields, List<Object> errors, List<Object> order, List<Object> groups, List<Form> list) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(list, "list");
        this.name = name;
        this.title = title;
        this.description = description;
        this.fields = fields;
        this.errors = errors;
        this.order = order;
        this.groups = groups;
        this.list = list;
    }

    /**
     * Returns the stored list itself, so callers share the same instance.
     */
    public final List<FormFieldUi> getFields() {
        return this.fields;
    }

    /**
     * 0 declares that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the eight fields in declaration order through Intrinsics.areEqual and returns false
     * at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormUi)) return false;
        FormUi otherFormUi = (FormUi)other;
        if (!Intrinsics.areEqual(this.name, otherFormUi.name)) return false;
        if (!Intrinsics.areEqual(this.title, otherFormUi.title)) return false;
        if (!Intrinsics.areEqual(this.description, otherFormUi.description)) return false;
        if (!Intrinsics.areEqual(this.fields, otherFormUi.fields)) return false;
        if (!Intrinsics.areEqual(this.errors, otherFormUi.errors)) return false;
        if (!Intrinsics.areEqual(this.order, otherFormUi.order)) return false;
        if (!Intrinsics.areEqual(this.groups, otherFormUi.groups)) return false;
        if (!Intrinsics.areEqual(this.list, otherFormUi.list)) return false;
        return true;
    }

    /**
     * Folds the field hashes with multiplier 31 in declaration order:
     * ((((((name*31+title)*31+description)*31+fields)*31+errors)*31+order)*31+groups)*31+list. Int
     * overflow wraps silently, and because the fields match those in equals, equal forms hash
     * alike.
     */
    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31 + this.title.hashCode();
        result = (result * 31 + this.description.hashCode()) * 31 + this.fields.hashCode();
        result = (result * 31 + this.errors.hashCode()) * 31 + this.order.hashCode();
        result = (result * 31 + this.groups.hashCode()) * 31 + this.list.hashCode();
        return result;
    }

    /**
     * Prints every field as name=value in declaration order, with each list rendered by its own
     * toString.
     */
    @Override
    public String toString() {
        String head = "FormUi(name="+this.name;
        String text = head+", title="+this.title+", description="+this.description+", fields="+this.fields+", errors="+this.errors+", order="+this.order+", groups="+this.groups+", list="+this.list+")";
        return text;
    }

    /**
     * This write order is the wire format that FormUiCreator.createFromParcel reads. Moving,
     * adding or dropping a write without the matching read shifts every value after it.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.title);
        out.writeString(this.description);
        List fieldList = this.fields;
        // The size comes first so the reader knows how many FormFieldUi records follow; an empty
        // list writes only the 0.
        out.writeInt(fieldList.size());
        for (FormFieldUi field : (List<FormFieldUi>)fieldList) {
            field.writeToParcel(out, flags);
        }
        List errorList = this.errors;
        out.writeInt(errorList.size());
        // writeValue stores a type tag with each element, which lets readValue rebuild these
        // Object lists without a declared element type.
        for (Object error : errorList) {
            out.writeValue(error);
        }
        List orderList = this.order;
        out.writeInt(orderList.size());
        for (Object orderItem : orderList) {
            out.writeValue(orderItem);
        }
        List groupList = this.groups;
        out.writeInt(groupList.size());
        for (Object group : groupList) {
            out.writeValue(group);
        }
        List formList = this.list;
        out.writeInt(formList.size());
        for (Form form : (List<Form>)formList) {
            form.writeToParcel(out, flags);
        }
    }

    /**
     * One form field with 21 properties: display text, selection flags, three option lists,
     * current and revertible values, phone and validation extras, an optional nested maxFormField
     * and three search display flags. Instances come from Companion.fromFormField, from copy and
     * copyWithDefaults, or from FormFieldUiCreator, which must read in the same order that
     * writeToParcel writes.
     */
    public final static class FormFieldUi implements Parcelable {

        /**
         * The single shared converter instance that fromDto delegates to.
         */
        public static final Companion Companion = new Companion(null);

        /**
         * FormFieldUiCreator also uses this to read a nested maxFormField recursively.
         */
        public static final Parcelable.Creator<FormFieldUi> CREATOR = new FormFieldUiCreator();

        /**
         * Companion.fromFormField under the name Kotlin callers use (they cannot reach the
         * Companion field, which the nested Companion class hides).
         */
        public static FormFieldUi fromDto(FormDto.FormFieldUi formField, String formName) {
            return Companion.fromFormField(formField, formName);
        }

        private final String name;

        private final String type;

        private final boolean required;

        private final String label;

        private final String description;

        private final String error;

        private final boolean isSelectable;

        private final boolean isSelectableGroup;

        /**
         * options, areaOptions and countyOptions share the Option type. They are parceled as three
         * separate size-prefixed runs in this order.
         */
        private final List<Option> options;

        private final List<Option> areaOptions;

        private final List<Option> countyOptions;

        /**
         * Untyped placeholder, parceled with writeValue and readValue using FormFieldUi's class
         * loader. When bit 2048 is set, the masked constructor substitutes a fresh new Object().
         */
        private final Object placeHolderValue;

        /**
         * Parceled with writeStringList and read back with createStringArrayList.
         */
        private final List<String> value;

        /**
         * fromFormField fills this from the DTO value even when it empties value, so value and
         * valueToRevert can differ from the moment of construction.
         */
        private final List<String> valueToRevert;

        /**
         * fromFormField takes this from its formName argument, not from the DTO's own form name.
         */
        private final String formName;

        /**
         * extrasPhoneNumber and extrasValidation are never null. When their bits are set, the
         * masked constructor supplies all-default instances built with masks 15 and 7.
         */
        private final ExtrasPhoneNumber extrasPhoneNumber;

        private final ExtrasValidation extrasValidation;

        /**
         * The only reference field without a null check. Null is parceled as a single 0 int; a
         * present value is parceled as 1 followed by the whole nested field, which may carry its
         * own maxFormField.
         */
        private final FormFieldUi maxFormField;

        /**
         * fromFormField does not read the three search flags from the DTO, so they start false
         * there. They take other values only through copy, the full constructor or a parcel.
         */
        private final boolean isSearchMainDisplay;

        private final boolean isSearchFilterDisplay;

        private final boolean isSearchQuickClearable;

        /**
         * Stores every argument as given. Every parameter except the booleans and maxFormField
         * goes through checkNotNullParameter first, and the raw List parameters are not checked
         * for element type.
         */
        public FormFieldUi(String name, String type, boolean required, String label, String description, String error, boolean isSelectable, boolean isSelectableGroup, List options, List areaOptions, List countyOptions, Object placeHolderValue, List value, List valueToRevert, String formName, ExtrasPhoneNumber extrasPhoneNumber, ExtrasValidation extrasValidation, FormFieldUi maxFormField, boolean isSearchMainDisplay, boolean isSearchFilterDisplay, boolean isSearchQuickClearable) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(areaOptions, "areaOptions");
            Intrinsics.checkNotNullParameter(countyOptions, "countyOptions");
            Intrinsics.checkNotNullParameter(placeHolderValue, "placeHolderValue");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(valueToRevert, "valueToRevert");
            Intrinsics.checkNotNullParameter(formName, "formName");
            Intrinsics.checkNotNullParameter(extrasPhoneNumber, "extrasPhoneNumber");
            Intrinsics.checkNotNullParameter(extrasValidation, "extrasValidation");
            this.name = name;
            this.type = type;
            this.required = required;
            this.label = label;
            this.description = description;
            this.error = error;
            this.isSelectable = isSelectable;
            this.isSelectableGroup = isSelectableGroup;
            this.options = options;
            this.areaOptions = areaOptions;
            this.countyOptions = countyOptions;
            this.placeHolderValue = placeHolderValue;
            this.value = value;
            this.valueToRevert = valueToRevert;
            this.formName = formName;
            this.extrasPhoneNumber = extrasPhoneNumber;
            this.extrasValidation = extrasValidation;
            this.maxFormField = maxFormField;
            this.isSearchMainDisplay = isSearchMainDisplay;
            this.isSearchFilterDisplay = isSearchFilterDisplay;
            this.isSearchQuickClearable = isSearchQuickClearable;
        }

        /**
         * Builds a changed copy of $this. Bits run in parameter order, from 1 for name to 1048576
         * for isSearchQuickClearable. A set bit keeps $this's value for that slot; a clear bit
         * takes the argument. To change only value, set every other bit: 2097151 - 4096 = 2093055.
         * The result goes through copy, so a null in a slot whose bit is clear still meets copy's
         * checks.
         */
        public static FormFieldUi copyWithDefaults(FormFieldUi $this, String name, String type, boolean required, String label, String description, String error, boolean isSelectable, boolean isSelectableGroup, List options, List areaOptions, List countyOptions, Object placeHolderValue, List value, List valueToRevert, String formName, ExtrasPhoneNumber extrasPhoneNumber, ExtrasValidation extrasValidation, FormFieldUi maxFormField, boolean isSearchMainDisplay, boolean isSearchFilterDisplay, boolean isSearchQuickClearable, int i, Object object) {
            name = ((i & 1) != 0) ? $this.name : name;
            type = ((i & 2) != 0) ? $this.type : type;
            required = ((i & 4) != 0) ? $this.required : required;
            label = ((i & 8) != 0) ? $this.label : label;
            description = ((i & 16) != 0) ? $this.description : description;
            error = ((i & 32) != 0) ? $this.error : error;
            isSelectable = ((i & 64) != 0) ? $this.isSelectable : isSelectable;
            isSelectableGroup = ((i & 128) != 0) ? $this.isSelectableGroup : isSelectableGroup;
            options = ((i & 256) != 0) ? $this.options : options;
            areaOptions = ((i & 512) != 0) ? $this.areaOptions : areaOptions;
            countyOptions = ((i & 1024) != 0) ? $this.countyOptions : countyOptions;
            placeHolderValue = ((i & 2048) != 0) ? $this.placeHolderValue : placeHolderValue;
            value = ((i & 4096) != 0) ? $this.value : value;
            valueToRevert = ((i & 8192) != 0) ? $this.valueToRevert : valueToRevert;
            formName = ((i & 16384) != 0) ? $this.formName : formName;
            extrasPhoneNumber = ((i & 32768) != 0) ? $this.extrasPhoneNumber : extrasPhoneNumber;
            extrasValidation = ((i & 65536) != 0) ? $this.extrasValidation : extrasValidation;
            maxFormField = ((i & 131072) != 0) ? $this.maxFormField : maxFormField;
            isSearchMainDisplay = ((i & 262144) != 0) ? $this.isSearchMainDisplay : isSearchMainDisplay;
            isSearchFilterDisplay = ((i & 524288) != 0) ? $this.isSearchFilterDisplay : isSearchFilterDisplay;
            isSearchQuickClearable = ((i & 1048576) != 0) ? $this.isSearchQuickClearable : isSearchQuickClearable;
            FormFieldUi FormFieldUi = $this.copy(name, type, required, label, description, error, isSelectable, isSelectableGroup, options, areaOptions, countyOptions, placeHolderValue, value, valueToRevert, formName, extrasPhoneNumber, extrasValidation, maxFormField, isSearchMainDisplay, isSearchFilterDisplay, isSearchQuickClearable);
            return FormFieldUi;
        }

        public final boolean isSearchFilterDisplay() {
            return this.isSearchFilterDisplay;
        }

        public final boolean isSearchMainDisplay() {
            return this.isSearchMainDisplay;
        }

        public final boolean isSearchQuickClearable() {
            return this.isSearchQuickClearable;
        }

        public final boolean isSelectable() {
            return this.isSelectable;
        }

        public final boolean isSelectableGroup() {
            return this.isSelectableGroup;
        }

        /**
         * Like the other list getters, this returns the stored list rather than a copy.
         */
        public final List<Option> getOptions() {
            return this.options;
        }

        public final List<Option> getAreaOptions() {
            return this.areaOptions;
        }

        public final List<Option> getCountyOptions() {
            return this.countyOptions;
        }

        /**
         * Repeats the constructor's checkNotNullParameter calls on the same parameter names, then
         * builds a new instance from exactly the given values.
         */
        public final FormFieldUi copy(String name, String type, boolean required, String label, String description, String error, boolean isSelectable, boolean isSelectableGroup, List options, List areaOptions, List countyOptions, Object placeHolderValue, List value, List valueToRevert, String formName, ExtrasPhoneNumber extrasPhoneNumber, ExtrasValidation extrasValidation, FormFieldUi maxFormField, boolean isSearchMainDisplay, boolean isSearchFilterDisplay, boolean isSearchQuickClearable) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(areaOptions, "areaOptions");
            Intrinsics.checkNotNullParameter(countyOptions, "countyOptions");
            Intrinsics.checkNotNullParameter(placeHolderValue, "placeHolderValue");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(valueToRevert, "valueToRevert");
            Intrinsics.checkNotNullParameter(formName, "formName");
            Intrinsics.checkNotNullParameter(extrasPhoneNumber, "extrasPhoneNumber");
            Intrinsics.checkNotNullParameter(extrasValidation, "extrasValidation");
            FormFieldUi FormFieldUi = new FormFieldUi(name, type, required, label, description, error, isSelectable, isSelectableGroup, options, areaOptions, countyOptions, placeHolderValue, value, valueToRevert, formName, extrasPhoneNumber, extrasValidation, maxFormField, isSearchMainDisplay, isSearchFilterDisplay, isSearchQuickClearable);
            return FormFieldUi;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getError() {
            return this.error;
        }

        public final ExtrasPhoneNumber getExtrasPhoneNumber() {
            return this.extrasPhoneNumber;
        }

        public final ExtrasValidation getExtrasValidation() {
            return this.extrasValidation;
        }

        public final String getFormName() {
            return this.formName;
        }

        public final String getLabel() {
            return this.label;
        }

        public final FormFieldUi getMaxFormField() {
            return this.maxFormField;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean getRequired() {
            return this.required;
        }

        public final String getType() {
            return this.type;
        }

        /**
         * Defaulting constructor. For each set bit in i the argument is discarded and a fixed
         * default is used instead: an empty string, false, ArrayUtils.emptyList(), a fresh Object,
         * an ExtrasPhoneNumber built with mask 15, an ExtrasValidation built with mask 7, or null
         * for maxFormField. The substitution happens before the main constructor runs, so any
         * masked slot may be passed null.
         */
        public FormFieldUi(java.lang.String name, java.lang.String type, boolean required, java.lang.String label, java.lang.String description, java.lang.String error, boolean isSelectable, boolean isSelectableGroup, java.util.List options, java.util.List areaOptions, java.util.List countyOptions, java.lang.Object placeHolderValue, java.util.List value, java.util.List valueToRevert, java.lang.String formName, com.cyvitec.sm.model.FormUi.ExtrasPhoneNumber extrasPhoneNumber, com.cyvitec.sm.model.FormUi.ExtrasValidation extrasValidation, com.cyvitec.sm.model.FormUi.FormFieldUi maxFormField, boolean isSearchMainDisplay, boolean isSearchFilterDisplay, boolean isSearchQuickClearable, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: i = 3 sets bits 1 and 2, so name and type become empty strings whatever was
            // passed, while the other 19 arguments are kept as given.
            this(((i & 1) != 0) ? "" : name,
                    ((i & 2) != 0) ? "" : type,
                    ((i & 4) != 0) ? false : required,
                    ((i & 8) != 0) ? "" : label,
                    ((i & 16) != 0) ? "" : description,
                    ((i & 32) != 0) ? "" : error,
                    ((i & 64) != 0) ? false : isSelectable,
                    ((i & 128) != 0) ? false : isSelectableGroup,
                    ((i & 256) != 0) ? ArrayUtils.emptyList() : options,
                    ((i & 512) != 0) ? ArrayUtils.emptyList() : areaOptions,
                    ((i & 1024) != 0) ? ArrayUtils.emptyList() : countyOptions,
                    ((i & 2048) != 0) ? new Object() : placeHolderValue,
                    ((i & 4096) != 0) ? ArrayUtils.emptyList() : value,
                    ((i & 8192) != 0) ? ArrayUtils.emptyList() : valueToRevert,
                    ((i & 16384) != 0) ? "" : formName,
                    ((i & 32768) != 0) ? new ExtrasPhoneNumber(null, null, null, null, 15, null) : extrasPhoneNumber,
                    ((i & 65536) != 0) ? new ExtrasValidation(null, 0, 0, 7, null) : extrasValidation,
                    ((i & 131072) != 0) ? null : maxFormField,
                    ((i & 262144) != 0) ? false : isSearchMainDisplay,
                    ((i & 524288) != 0) ? false : isSearchFilterDisplay,
                    ((i & 1048576) != 0) ? false : isSearchQuickClearable);
        }

        public final List<String> getValue() {
            return this.value;
        }

        public final List<String> getValueToRevert() {
            return this.valueToRevert;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Compares all 21 fields in declaration order. Booleans are compared with != and every
         * other field through Intrinsics.areEqual, including the nullable maxFormField.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FormFieldUi)) return false;
            FormFieldUi otherFormFieldUi = (FormFieldUi)other;
            if (!Intrinsics.areEqual(this.name, otherFormFieldUi.name)) return false;
            if (!Intrinsics.areEqual(this.type, otherFormFieldUi.type)) return false;
            if (this.required != otherFormFieldUi.required) return false;
            if (!Intrinsics.areEqual(this.label, otherFormFieldUi.label)) return false;
            if (!Intrinsics.areEqual(this.description, otherFormFieldUi.description)) return false;
            if (!Intrinsics.areEqual(this.error, otherFormFieldUi.error)) return false;
            if (this.isSelectable != otherFormFieldUi.isSelectable) return false;
            if (this.isSelectableGroup != otherFormFieldUi.isSelectableGroup) return false;
            if (!Intrinsics.areEqual(this.options, otherFormFieldUi.options)) return false;
            if (!Intrinsics.areEqual(this.areaOptions, otherFormFieldUi.areaOptions)) return false;
            if (!Intrinsics.areEqual(this.countyOptions, otherFormFieldUi.countyOptions)) return false;
            if (!Intrinsics.areEqual(this.placeHolderValue, otherFormFieldUi.placeHolderValue)) return false;
            if (!Intrinsics.areEqual(this.value, otherFormFieldUi.value)) return false;
            if (!Intrinsics.areEqual(this.valueToRevert, otherFormFieldUi.valueToRevert)) return false;
            if (!Intrinsics.areEqual(this.formName, otherFormFieldUi.formName)) return false;
            if (!Intrinsics.areEqual(this.extrasPhoneNumber, otherFormFieldUi.extrasPhoneNumber)) return false;
            if (!Intrinsics.areEqual(this.extrasValidation, otherFormFieldUi.extrasValidation)) return false;
            if (!Intrinsics.areEqual(this.maxFormField, otherFormFieldUi.maxFormField)) return false;
            if (this.isSearchMainDisplay != otherFormFieldUi.isSearchMainDisplay) return false;
            if (this.isSearchFilterDisplay != otherFormFieldUi.isSearchFilterDisplay) return false;
            if (this.isSearchQuickClearable != otherFormFieldUi.isSearchQuickClearable) return false;
            return true;
        }

        /**
         * A 31-multiplier fold over all 21 fields in declaration order, with each boolean
         * contributing 1 or 0. Example: the first line gives (name*31 + type)*31 + 1 when required
         * is true, and each later field multiplies that running value by 31 again.
         */
        @Override
        public int hashCode() {
            int result = (this.name.hashCode() * 31 + this.type.hashCode()) * 31 + (this.required ? 1 : 0);
            result = ((result * 31 + this.label.hashCode()) * 31 + this.description.hashCode()) * 31 + this.error.hashCode();
            result = (result * 31 + (this.isSelectable ? 1 : 0)) * 31 + (this.isSelectableGroup ? 1 : 0);
            result = ((result * 31 + this.options.hashCode()) * 31 + this.areaOptions.hashCode()) * 31 + this.countyOptions.hashCode();
            result = ((result * 31 + this.placeHolderValue.hashCode()) * 31 + this.value.hashCode()) * 31 + this.valueToRevert.hashCode();
            result = ((result * 31 + this.formName.hashCode()) * 31 + this.extrasPhoneNumber.hashCode()) * 31 + this.extrasValidation.hashCode();
            // maxFormField is the only field that may be null here and contributes 0 when absent.
            // A present one hashes with this same method, including any field nested inside it.
            result = result * 31 + (this.maxFormField == null ? 0 : this.maxFormField.hashCode());
            result = (result * 31 + (this.isSearchMainDisplay ? 1 : 0)) * 31 + (this.isSearchFilterDisplay ? 1 : 0);
            return result * 31 + (this.isSearchQuickClearable ? 1 : 0);
        }

        /**
         * Built in two concatenations that meet at formName. The output lists all 21 fields and
         * embeds maxFormField's own toString, or null.
         */
        @Override
        public String toString() {
            String head = "FormFieldUi(name="+this.name;
            String body = head+", type="+this.type+", required="+this.required+", label="+this.label+", description="+this.description+", error="+this.error+", isSelectable="+this.isSelectable+", isSelectableGroup="+this.isSelectableGroup+", options="+this.options+", areaOptions="+this.areaOptions+", countyOptions="+this.countyOptions+", placeHolderValue="+this.placeHolderValue+", value="+this.value+", valueToRevert="+this.valueToRevert+", formName="+this.formName;
            char closingParen = ')';
            String text = body+", extrasPhoneNumber="+this.extrasPhoneNumber+", extrasValidation="+this.extrasValidation+", maxFormField="+this.maxFormField+", isSearchMainDisplay="+this.isSearchMainDisplay+", isSearchFilterDisplay="+this.isSearchFilterDisplay+", isSearchQuickClearable="+this.isSearchQuickClearable+closingParen;
            return text;
        }

        /**
         * Wire order read by FormFieldUiCreator: strings and 0/1 ints for the first eight fields,
         * the three size-prefixed Option runs, the placeholder, the two string lists, formName,
         * both extras, the maxFormField marker and nested record, then the three search flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.name);
            out.writeString(this.type);
            // Booleans travel as int 1 or 0, and the reader treats any non-zero int as true.
            out.writeInt(this.required ? 1 : 0);
            out.writeString(this.label);
            out.writeString(this.description);
            out.writeString(this.error);
            out.writeInt(this.isSelectable ? 1 : 0);
            out.writeInt(this.isSelectableGroup ? 1 : 0);
            List optionList = this.options;
            out.writeInt(optionList.size());
            for (Option option : (List<Option>)optionList) {
                option.writeToParcel(out, flags);
            }
            List areaOptionList = this.areaOptions;
            out.writeInt(areaOptionList.size());
            for (Option areaOption : (List<Option>)areaOptionList) {
                areaOption.writeToParcel(out, flags);
            }
            List countyOptionList = this.countyOptions;
            out.writeInt(countyOptionList.size());
            for (Option countyOption : (List<Option>)countyOptionList) {
                countyOption.writeToParcel(out, flags);
            }
            // writeValue records the runtime type along with the value, so the reader needs no
            // declared type for the placeholder.
            out.writeValue(this.placeHolderValue);
            // writeStringList stores the size and then each string, and createStringArrayList on
            // the reading side returns a new ArrayList.
            out.writeStringList(this.value);
            out.writeStringList(this.valueToRevert);
            out.writeString(this.formName);
            // Both extras write their fields inline with no presence marker, since neither can be
            // null here.
            this.extrasPhoneNumber.writeToParcel(out, flags);
            this.extrasValidation.writeToParcel(out, flags);
            FormFieldUi maybeMaxFormField = this.maxFormField;
            // The 0/1 marker lets the reader tell an absent maxFormField from the start of a
            // nested record.
            if (maybeMaxFormField == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                maybeMaxFormField.writeToParcel(out, flags);
            }
            // The search flags come last, after any nested record, so a nested field's own flags
            // are read before the outer field's flags.
            out.writeInt(this.isSearchMainDisplay ? 1 : 0);
            out.writeInt(this.isSearchFilterDisplay ? 1 : 0);
            out.writeInt(this.isSearchQuickClearable ? 1 : 0);
        }

        /**
         * One selectable option: four strings plus a list of Value entries. Companion.fromOption
         * builds it from a FormDto option, and it is parceled as the four strings followed by the
         * size-prefixed values.
         */
        public final static class Option implements Parcelable {

            public static final Companion Companion = new Companion(null);

            private final String id;

            private final String key;

            private final String type;

            private final String value;

            private final List<Value> values;

            public static final Parcelable.Creator<Option> CREATOR = new OptionCreator();

            public final String getId() {
                return this.id;
            }

            public final String getKey() {
                return this.key;
            }

            public final String getType() {
                return this.type;
            }

            public final String getValue() {
                return this.value;
            }

            public final List<Value> getValues() {
                return this.values;
            }

            /**
             * All five arguments go through checkNotNullParameter, and values is stored by
             * reference.
             */
            public Option(String id, String key, String type, String value, List<Value> values) {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(values, "values");
                this.id = id;
                this.key = key;
                this.type = type;
                this.value = value;
                this.values = values;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Compares id, key, type, value and values in that order through Intrinsics.areEqual.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Option)) return false;
                Option otherOption = (Option)other;
                if (!Intrinsics.areEqual(this.id, otherOption.id)) return false;
                if (!Intrinsics.areEqual(this.key, otherOption.key)) return false;
                if (!Intrinsics.areEqual(this.type, otherOption.type)) return false;
                if (!Intrinsics.areEqual(this.value, otherOption.value)) return false;
                if (!Intrinsics.areEqual(this.values, otherOption.values)) return false;
                return true;
            }

            /**
             * hash = ((((id*31 + key)*31 + type)*31 + value)*31 + values), folded in field order.
             */
            @Override
            public int hashCode() {
                int result = this.id.hashCode() * 31 + this.key.hashCode();
                result = (result * 31 + this.type.hashCode()) * 31 + this.value.hashCode();
                result = result * 31 + this.values.hashCode();
                return result;
            }

            @Override
            public String toString() {
                String head = "Option(id="+this.id;
                String text = head+", key="+this.key+", type="+this.type+", value="+this.value+", values="+this.values+')';
                return text;
            }

            /**
             * Layout read back by OptionCreator: id, key, type, value, then the size of values
             * followed by each Value record.
             */
            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(this.id);
                out.writeString(this.key);
                out.writeString(this.type);
                out.writeString(this.value);
                List valueList = this.values;
                out.writeInt(valueList.size());
                for (Value valueItem : (List<Value>)valueList) {
                    valueItem.writeToParcel(out, flags);
                }
            }

            public static final class Companion {

                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Maps the DTO option field by field and converts each element of its values list
                 * with Value.Companion.fromOption. The results go into a new list presized through
                 * ArrayUtils.collectionSizeOrDefault and keep source order; an empty source gives
                 * an empty list.
                 */
                public final Option fromOption(FormDto.FormFieldUi.FieldOption option) {
                    Intrinsics.checkNotNullParameter(option, "option");
                    FormDto.FormFieldUi.FieldOption source = option;
                    String id = source.getId();
                    String key = source.getKey();
                    String type = source.getType();
                    String value = source.getValue();
                    Iterable sourceValues = (Iterable)source.getValues();
                    Collection values = ((Collection)(new ArrayList(ArrayUtils.collectionSizeOrDefault(sourceValues, 10))));
                    for (Object sourceValue : sourceValues) {
                        // Each element is cast to FormDto.FormValue, so an element of any other
                        // type throws ClassCastException here.
                        values.add((Object)Value.Companion.fromOption((FormDto.FormValue)sourceValue));
                    }
                    Option result = new Option(id, key, type, value, (List)values);
                    return result;
                }
            }

            public final static class OptionCreator implements Parcelable.Creator<Option> {

                /**
                 * Reads in exactly the order Option.writeToParcel wrote, then rebuilds valueCount
                 * Value records with Value.CREATOR.
                 */
                @Override
                public final Option createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "in");
                    String id = in.readString();
                    String key = in.readString();
                    String type = in.readString();
                    String value = in.readString();
                    int valueCount;
                    valueCount = in.readInt();
                    // A negative count makes new ArrayList throw IllegalArgumentException, so the
                    // != loop test is reached only with a count of zero or more.
                    ArrayList values = new ArrayList(valueCount);
                    int index = 0;
                    while (index != valueCount) {
                        values.add((Object)Value.CREATOR.createFromParcel(in));
                        index++;
                    }
                    Option result = new Option(id, key, type, value, (List)values);
                    return result;
                }

                /**
                 * Parcelable.Creator uses this for typed arrays; every element starts as null.
                 */
                @Override
                public final Option[] newArray(int size) {
                    return new Option[size];
                }
            }
        }

        /**
         * Converter from the DTO form field to this model, reached directly or through
         * FormFieldUi.fromDto.
         */
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Copies scalars from the DTO, converts options element by element, and converts both
             * extras through their companions. It then builds the field with the masked
             * constructor so that the slots the DTO does not supply take their defaults.
             */
            public final FormFieldUi fromFormField(FormDto.FormFieldUi formField, String formName) {
                Intrinsics.checkNotNullParameter(formField, "formField");
                Intrinsics.checkNotNullParameter(formName, "formName");
                FormDto.FormFieldUi source = formField;
                String name = source.getName();
                String type = source.getType();
                String label = source.getLabel();
                boolean required = source.isRequired();
                String description = source.getDescription();
                String error = source.getError();
                boolean isSelectable = source.isSelectable();
                boolean isSelectableGroup = source.isSelectableGroup();
                Iterable sourceOptions = (Iterable)source.getOptions();
                Collection options = ((Collection)(new ArrayList(ArrayUtils.collectionSizeOrDefault(sourceOptions, 10))));
                // Each option is converted through Option.Companion.fromOption in source order; an
                // element that is not a FieldOption fails the cast.
                for (Object sourceOption : sourceOptions) {
                    options.add((Object)Option.Companion.fromOption((FormDto.FormFieldUi.FieldOption)sourceOption));
                }
                Object placeHolderValue = source.getPlaceHolderValue();
                // The test uses the DTO's own getFormName, not the formName argument. Example: a
                // DTO with form name "registerSignup" and value ["a"] yields value [] here, while
                // any other form name keeps ["a"].
                List value = Intrinsics.areEqual(source.getFormName(), "registerSignup") ?ArrayUtils.emptyList(): source.getValue();
                // Always the DTO value, so a registerSignup field still keeps its original entries
                // for reverting.
                List valueToRevert = source.getValue();
                ExtrasPhoneNumber extrasPhoneNumber = ExtrasPhoneNumber.Companion.fromPhoneNumber(source.getExtrasPhoneNumber());
                ExtrasValidation extrasValidation = ExtrasValidation.Companion.fromValidation(source.getExtrasValidation());
                // area/county options, maxFormField and the search flags take their defaults
                FormFieldUi result = new FormFieldUi(name, type, required, label, description, error, isSelectable, isSelectableGroup, (List)options, null, null, placeHolderValue, value, valueToRevert, formName, extrasPhoneNumber, extrasValidation, null, false, false, false, 1967616, null);
                // The mask in the call above is 1967616 = 512 + 1024 + 131072 + 262144 + 524288 +
                // 1048576, the bits for areaOptions, countyOptions, maxFormField and the three
                // search flags. The nulls and false values passed in those slots are therefore
                // replaced by empty lists, null and false.
                return result;
            }
        }

        /**
         * Mirror of FormFieldUi.writeToParcel; each read must stay in step with its matching
         * write.
         */
        public final static class FormFieldUiCreator implements Parcelable.Creator<FormFieldUi> {

            /**
             * Strings, the three Option runs, the placeholder, the string lists and both extras
             * are read strictly in write order, and every run uses a count-driven loop like
             * OptionCreator's.
             */
            @Override
            public final FormFieldUi createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                String name = in.readString();
                String type = in.readString();
                boolean required = 0 != in.readInt();
                String label = in.readString();
                String description = in.readString();
                String error = in.readString();
                boolean isSelectable = 0 != in.readInt();
                boolean isSelectableGroup = 0 != in.readInt();
                int optionCount;
                optionCount = in.readInt();
                ArrayList options = new ArrayList(optionCount);
                int optionIndex = 0;
                while (optionIndex != optionCount) {
                    options.add((Object)Option.CREATOR.createFromParcel(in));
                    optionIndex++;
                }
                int areaOptionCount;
                areaOptionCount = in.readInt();
                ArrayList areaOptions = new ArrayList(areaOptionCount);
                int areaOptionIndex = 0;
                while (areaOptionIndex != areaOptionCount) {
                    areaOptions.add((Object)Option.CREATOR.createFromParcel(in));
                    areaOptionIndex++;
                }
                int countyOptionCount;
                countyOptionCount = in.readInt();
                ArrayList countyOptions = new ArrayList(countyOptionCount);
                int countyOptionIndex = 0;
                while (countyOptionIndex != countyOptionCount) {
                    countyOptions.add((Object)Option.CREATOR.createFromParcel(in));
                    countyOptionIndex++;
                }
                // FormFieldUi's class loader lets readValue resolve this app's classes when the
                // placeholder holds one.
                Object placeHolderValue = in.readValue(FormFieldUi.class.getClassLoader());
                ArrayList value = in.createStringArrayList();
                ArrayList valueToRevert = in.createStringArrayList();
                String formName = in.readString();
                ExtrasPhoneNumber extrasPhoneNumber = ExtrasPhoneNumber.CREATOR.createFromParcel(in);
                ExtrasValidation extrasValidation = ExtrasValidation.CREATOR.createFromParcel(in);
                // A 0 marker means no nested field was written. Any other value means a full
                // FormFieldUi record follows, which is read recursively through CREATOR before the
                // search flags.
                FormFieldUi maybeMaxFormField;
                if (0 == in.readInt()) {
                    maybeMaxFormField = null;
                } else {
                    maybeMaxFormField = FormFieldUi.CREATOR.createFromParcel(in);
                }
                boolean isSearchMainDisplay = 0 != in.readInt();
                boolean isSearchFilterDisplay = 0 != in.readInt();
                boolean isSearchQuickClearable = 0 != in.readInt();
                // Only maybeMaxFormField may be null here; every other value goes through the
                // constructor's checkNotNullParameter calls.
                FormFieldUi result = new FormFieldUi(name, type, required, label, description, error, isSelectable, isSelectableGroup, (List)options, (List)areaOptions, (List)countyOptions, placeHolderValue, (List)value, (List)valueToRevert, formName, extrasPhoneNumber, extrasValidation, maybeMaxFormField, isSearchMainDisplay, isSearchFilterDisplay, isSearchQuickClearable);
                return result;
            }

            @Override
            public final FormFieldUi[] newArray(int size) {
                return new FormFieldUi[size];
            }
        }
    }

    /**
     * Phone-number extras: a list of DialCode entries plus three strings.
     * Companion.fromPhoneNumber builds it from the DTO, copyWithDefaults changes it by bit mask,
     * and it is parceled as size-prefixed dial codes followed by the three strings.
     */
    public final static class ExtrasPhoneNumber implements Parcelable {

        private final List<DialCode> dialCodes;

        private final String dialCode;

        private final String dialRegion;

        private final String dialNumber;

        public static final Companion Companion = new Companion(null);

        public static final Parcelable.Creator<ExtrasPhoneNumber> CREATOR = new ExtrasPhoneNumberCreator();

        /**
         * Bit 1 stands for dialCodes, 2 for dialCode, 4 for dialRegion and 8 for dialNumber, and a
         * set bit keeps $this's value. Example: i = 7 with a new dialNumber keeps the codes, code
         * and region and replaces only the number.
         */
        public static ExtrasPhoneNumber copyWithDefaults(ExtrasPhoneNumber $this, List dialCodes, String dialCode, String dialRegion, String dialNumber, int i, Object object) {
            dialCodes = ((i & 1) != 0) ? $this.dialCodes : dialCodes;
            dialCode = ((i & 2) != 0) ? $this.dialCode : dialCode;
            dialRegion = ((i & 4) != 0) ? $this.dialRegion : dialRegion;
            dialNumber = ((i & 8) != 0) ? $this.dialNumber : dialNumber;
            ExtrasPhoneNumber ExtrasPhoneNumber = $this.copy(dialCodes, dialCode, dialRegion, dialNumber);
            return ExtrasPhoneNumber;
        }

        /**
         * Repeats the constructor's four checkNotNullParameter calls before building the new
         * instance.
         */
        public final ExtrasPhoneNumber copy(List dialCodes, String dialCode, String dialRegion, String dialNumber) {
            Intrinsics.checkNotNullParameter(dialCodes, "dialCodes");
            Intrinsics.checkNotNullParameter(dialCode, "dialCode");
            Intrinsics.checkNotNullParameter(dialRegion, "dialRegion");
            Intrinsics.checkNotNullParameter(dialNumber, "dialNumber");
            ExtrasPhoneNumber result = new ExtrasPhoneNumber(dialCodes, dialCode, dialRegion, dialNumber);
            return result;
        }

        public final String getDialCode() {
            return this.dialCode;
        }

        public final List<DialCode> getDialCodes() {
            return this.dialCodes;
        }

        public final String getDialRegion() {
            return this.dialRegion;
        }

        /**
         * Mask 15, as FormFieldUi's defaults pass it, sets all four bits. It yields an empty
         * dialCodes list and three empty strings and ignores the null arguments.
         */
        public ExtrasPhoneNumber(java.util.List dialCodes, java.lang.String dialCode, java.lang.String dialRegion, java.lang.String dialNumber, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(((i & 1) != 0) ? ArrayUtils.emptyList() : dialCodes,
                    ((i & 2) != 0) ? "" : dialCode,
                    ((i & 4) != 0) ? "" : dialRegion,
                    ((i & 8) != 0) ? "" : dialNumber);
        }

        public ExtrasPhoneNumber(List dialCodes, String dialCode, String dialRegion, String dialNumber) {
            Intrinsics.checkNotNullParameter(dialCodes, "dialCodes");
            Intrinsics.checkNotNullParameter(dialCode, "dialCode");
            Intrinsics.checkNotNullParameter(dialRegion, "dialRegion");
            Intrinsics.checkNotNullParameter(dialNumber, "dialNumber");
            this.dialCodes = dialCodes;
            this.dialCode = dialCode;
            this.dialRegion = dialRegion;
            this.dialNumber = dialNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Compares all four fields in declaration order, stopping at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ExtrasPhoneNumber)) return false;
            ExtrasPhoneNumber otherExtrasPhoneNumber = (ExtrasPhoneNumber)other;
            if (!Intrinsics.areEqual(this.dialCodes, otherExtrasPhoneNumber.dialCodes)) return false;
            if (!Intrinsics.areEqual(this.dialCode, otherExtrasPhoneNumber.dialCode)) return false;
            if (!Intrinsics.areEqual(this.dialRegion, otherExtrasPhoneNumber.dialRegion)) return false;
            if (!Intrinsics.areEqual(this.dialNumber, otherExtrasPhoneNumber.dialNumber)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // hash = ((dialCodes*31 + dialCode)*31 + dialRegion)*31 + dialNumber.
            int result = this.dialCodes.hashCode() * 31 + this.dialCode.hashCode();
            result = (result * 31 + this.dialRegion.hashCode()) * 31 + this.dialNumber.hashCode();
            return result;
        }

        @Override
        public String toString() {
            String head = "ExtrasPhoneNumber(dialCodes="+this.dialCodes;
            String text = head+", dialCode="+this.dialCode+", dialRegion="+this.dialRegion+", dialNumber="+this.dialNumber+')';
            return text;
        }

        /**
         * DialCode records come first, each written by DialCode.writeToParcel, so
         * ExtrasPhoneNumberCreator must read them before the strings.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            List dialCodeList = this.dialCodes;
            out.writeInt(dialCodeList.size());
            for (DialCode dialCodeItem : (List<DialCode>)dialCodeList) {
                dialCodeItem.writeToParcel(out, flags);
            }
            out.writeString(this.dialCode);
            out.writeString(this.dialRegion);
            out.writeString(this.dialNumber);
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Copies the DTO's four values directly. dialCodes is passed on as getDialCodes
             * returns it, without converting its elements, so they must already be DialCode
             * instances for writeToParcel's cast to hold.
             */
            public final ExtrasPhoneNumber fromPhoneNumber(FormDto.ExtrasPhoneNumber phoneNumber) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                FormDto.ExtrasPhoneNumber source = phoneNumber;
                List dialCodes = source.getDialCodes();
                String dialCode = source.getDialCode();
                String dialRegion = source.getDialRegion();
                String dialNumber = source.getDialNumber();
                ExtrasPhoneNumber result = new ExtrasPhoneNumber(dialCodes, dialCode, dialRegion, dialNumber);
                return result;
            }
        }

        /**
         * Reads dialCodeCount DialCode records through DialCode.CREATOR, then the three strings,
         * matching ExtrasPhoneNumber.writeToParcel.
         */
        public final static class ExtrasPhoneNumberCreator implements Parcelable.Creator<ExtrasPhoneNumber> {

            @Override
            public final ExtrasPhoneNumber createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                int dialCodeCount;
                dialCodeCount = in.readInt();
                ArrayList dialCodes = new ArrayList(dialCodeCount);
                int index = 0;
                while (index != dialCodeCount) {
                    dialCodes.add((Object)DialCode.CREATOR.createFromParcel(in));
                    index++;
                }
                String dialCode = in.readString();
                String dialRegion = in.readString();
                String dialNumber = in.readString();
                ExtrasPhoneNumber result = new ExtrasPhoneNumber((List)dialCodes, dialCode, dialRegion, dialNumber);
                return result;
            }

            @Override
            public final ExtrasPhoneNumber[] newArray(int size) {
                return new ExtrasPhoneNumber[size];
            }
        }
    }

    /**
     * Validation extras: a callback string and two int limits. They are parceled as the string
     * followed by the two ints, and Companion.fromValidation builds them from the DTO.
     */
    public final static class ExtrasValidation implements Parcelable {

        private final String apiCallback;

        private final int maxCharCount;

        private final int maxWordCount;

        public static final Companion Companion = new Companion(null);

        public static final Parcelable.Creator<ExtrasValidation> CREATOR = new ExtrasValidationCreator();

        public final String getApiCallback() {
            return this.apiCallback;
        }

        public final int getMaxCharCount() {
            return this.maxCharCount;
        }

        public final int getMaxWordCount() {
            return this.maxWordCount;
        }

        /**
         * Mask 7, as FormFieldUi's defaults pass it, sets all three bits and gives an empty
         * callback and limits of 0 and 0.
         */
        public ExtrasValidation(java.lang.String apiCallback, int maxCharCount, int maxWordCount, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(((i & 1) != 0) ? "" : apiCallback,
                    ((i & 2) != 0) ? 0 : maxCharCount,
                    ((i & 4) != 0) ? 0 : maxWordCount);
        }

        /**
         * maxCharCount and maxWordCount are stored without range checks, so zero or negative
         * limits are kept as given.
         */
        public ExtrasValidation(String apiCallback, int maxCharCount, int maxWordCount) {
            Intrinsics.checkNotNullParameter(apiCallback, "apiCallback");
            this.apiCallback = apiCallback;
            this.maxCharCount = maxCharCount;
            this.maxWordCount = maxWordCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ExtrasValidation)) return false;
            ExtrasValidation otherExtrasValidation = (ExtrasValidation)other;
            if (!Intrinsics.areEqual(this.apiCallback, otherExtrasValidation.apiCallback)) return false;
            if (this.maxCharCount != otherExtrasValidation.maxCharCount) return false;
            if (this.maxWordCount != otherExtrasValidation.maxWordCount) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The ints are added unhashed. Example: with apiCallback hash h, maxCharCount 10 and
            // maxWordCount 2, the result is (h*31 + 10)*31 + 2 = 961h + 312.
            int result = this.apiCallback.hashCode() * 31 + this.maxCharCount;
            result = result * 31 + this.maxWordCount;
            return result;
        }

        @Override
        public String toString() {
            String text = "ExtrasValidation(apiCallback="+this.apiCallback+", maxCharCount="+this.maxCharCount+", maxWordCount="+this.maxWordCount+')';
            return text;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.apiCallback);
            out.writeInt(this.maxCharCount);
            out.writeInt(this.maxWordCount);
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Copies the three DTO values unchanged.
             */
            public final ExtrasValidation fromValidation(FormDto.ExtrasValidation validation) {
                Intrinsics.checkNotNullParameter(validation, "validation");
                FormDto.ExtrasValidation source = validation;
                String apiCallback = source.getApiCallback();
                int maxCharCount = source.getMaxCharCount();
                int maxWordCount = source.getMaxWordCount();
                ExtrasValidation result = new ExtrasValidation(apiCallback, maxCharCount, maxWordCount);
                return result;
            }
        }

        /**
         * Reads apiCallback, maxCharCount and maxWordCount in the order
         * ExtrasValidation.writeToParcel wrote them.
         */
        public final static class ExtrasValidationCreator implements Parcelable.Creator<ExtrasValidation> {

            @Override
            public final ExtrasValidation createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                String apiCallback = in.readString();
                int maxCharCount = in.readInt();
                int maxWordCount = in.readInt();
                ExtrasValidation result = new ExtrasValidation(apiCallback, maxCharCount, maxWordCount);
                return result;
            }

            @Override
            public final ExtrasValidation[] newArray(int size) {
                return new ExtrasValidation[size];
            }
        }
    }

    /**
     * Rebuilds a FormUi in FormUi.writeToParcel's order: three strings, then fields, errors,
     * order, groups and forms, each as a count followed by that many elements.
     */
    public final static class FormUiCreator implements Parcelable.Creator<FormUi> {

        @Override
        public final FormUi createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String name = in.readString();
            String title = in.readString();
            String description = in.readString();
            int fieldCount;
            fieldCount = in.readInt();
            ArrayList fields = new ArrayList(fieldCount);
            int fieldIndex = 0;
            while (fieldIndex != fieldCount) {
                fields.add((Object)FormFieldUi.CREATOR.createFromParcel(in));
                fieldIndex++;
            }
            int errorCount;
            errorCount = in.readInt();
            ArrayList errors = new ArrayList(errorCount);
            // Untyped elements come back through readValue with FormUi's class loader, so any
            // app-defined element class must be loadable through that loader.
            for (int errorIndex = 0; errorIndex != errorCount; errorIndex++) {
                errors.add((Object)in.readValue(FormUi.class.getClassLoader()));
            }
            int orderCount;
            orderCount = in.readInt();
            ArrayList order = new ArrayList(orderCount);
            for (int orderIndex = 0; orderIndex != orderCount; orderIndex++) {
                order.add((Object)in.readValue(FormUi.class.getClassLoader()));
            }
            int groupCount;
            groupCount = in.readInt();
            ArrayList groups = new ArrayList(groupCount);
            for (int groupIndex = 0; groupIndex != groupCount; groupIndex++) {
                groups.add((Object)in.readValue(FormUi.class.getClassLoader()));
            }
            int formCount;
            formCount = in.readInt();
            ArrayList forms = new ArrayList(formCount);
            for (int formIndex = 0; formIndex != formCount; formIndex++) {
                // Form records are rebuilt last, through Form.CREATOR, matching their position in
                // the write.
                forms.add((Object)Form.CREATOR.createFromParcel(in));
            }
            FormUi result = new FormUi(name, title, description, (List)fields, (List)errors, (List)order, (List)groups, (List)forms);
            return result;
        }

        @Override
        public final FormUi[] newArray(int size) {
            return new FormUi[size];
        }
    }

    /**
     * One option value: three strings and a Data holding a code. It is parceled as id, type and
     * value, then Data's own code string.
     */
    public final static class Value implements Parcelable {

        private final String id;

        private final String type;

        private final String value;

        private final Data data;

        public static final Companion Companion = new Companion(null);

        public static final Parcelable.Creator<Value> CREATOR = new ValueCreator();

        public final Data getData() {
            return this.data;
        }

        public final String getId() {
            return this.id;
        }

        public final String getValue() {
            return this.value;
        }

        /**
         * Bit 8 substitutes new Data(null, 1, null), a Data whose code defaults to an empty
         * string, so a null data argument is accepted when that bit is set.
         */
        public Value(java.lang.String id, java.lang.String type, java.lang.String value, com.cyvitec.sm.model.FormUi.Value.Data data, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(((i & 1) != 0) ? "" : id,
                    ((i & 2) != 0) ? "" : type,
                    ((i & 4) != 0) ? "" : value,
                    ((i & 8) != 0) ? new Data(null, 1, null) : data);
        }

        public Value(String id, String type, String value, Data data) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(data, "data");
            this.id = id;
            this.type = type;
            this.value = value;
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Value)) return false;
            Value otherValue = (Value)other;
            if (!Intrinsics.areEqual(this.id, otherValue.id)) return false;
            if (!Intrinsics.areEqual(this.type, otherValue.type)) return false;
            if (!Intrinsics.areEqual(this.value, otherValue.value)) return false;
            if (!Intrinsics.areEqual(this.data, otherValue.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // hash = ((id*31 + type)*31 + value)*31 + data, and data's hash is the hash of its
            // code alone.
            int result = this.id.hashCode() * 31 + this.type.hashCode();
            result = (result * 31 + this.value.hashCode()) * 31 + this.data.hashCode();
            return result;
        }

        @Override
        public String toString() {
            String head = "Value(id="+this.id;
            String text = head+", type="+this.type+", value="+this.value+", data="+this.data+')';
            return text;
        }

        /**
         * Data writes itself inline with no presence marker, since the constructor requires it.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.type);
            out.writeString(this.value);
            this.data.writeToParcel(out, flags);
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Copies the three strings and converts the DTO's data through
             * Data.Companion.fromData.
             */
            public final Value fromOption(FormDto.FormValue option) {
                Intrinsics.checkNotNullParameter(option, "option");
                FormDto.FormValue source = option;
                String id = source.getId();
                String type = source.getType();
                String value = source.getValue();
                Data data = Data.Companion.fromData(source.getData());
                Value result = new Value(id, type, value, data);
                return result;
            }
        }

        /**
         * Holds a code string and derives codeValue, an Integer, from it through
         * UtilityMethods.instance.flagIconId. Only code takes part in equals, hashCode, toString
         * and the parcel, so the derived value is never transferred and is rebuilt from code on
         * the reading side.
         */
        public final static class Data implements Parcelable {

            private final String code;

            /**
             * Delegate that wraps the flagIconId lookup. It is not parceled, so every Data
             * instance, including an unparceled one, gets its own.
             */
            private final LazyValue codeValue$delegate;

            public static final Companion Companion = new Companion(null);

            public static final Parcelable.Creator<Data> CREATOR = new DataCreator();

            public final String getCode() {
                return this.code;
            }

            /**
             * Reads through the delegate, so the flagIconId call sits behind LazyFactory.lazy
             * instead of being a plain field read.
             */
            public final Integer getCodeValue() {
                return (Integer)this.codeValue$delegate.getValue();
            }

            public Data(java.lang.String code, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this(((i & 1) != 0) ? "" : code);
            }

            public Data(String code) {
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
                // A local lambda class that captures the enclosing Data as Data.this, so the
                // lookup uses this instance's code.
                final class CodeValueLambda extends Lambda implements NavigationHandler {

                    CodeValueLambda() {
                        super(0);
                    }

                    @Override
                    public final Integer invoke() {
                        return UtilityMethods.instance.flagIconId(Data.this.getCode());
                    }
                }
                // Created after code is assigned. The lambda reads code through getCode, so code
                // must be set before anything can run the lookup.
                this.codeValue$delegate = LazyFactory.lazy(new CodeValueLambda());
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Data)) return false;
                Data otherData = (Data)other;
                if (!Intrinsics.areEqual(this.code, otherData.code)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // The same as code's hash, which matches equals comparing code alone.
                return this.code.hashCode();
            }

            @Override
            public String toString() {
                return "Data(code="+this.code+')';
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(this.code);
            }

            public static final class Companion {

                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Copies only the DTO's code; the new Data builds its own delegate.
                 */
                public final Data fromData(FormDto.FormValue.FormValueData data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    FormDto.FormValue.FormValueData source = data;
                    String code = source.getCode();
                    Data result = new Data(code);
                    return result;
                }
            }

            public final static class DataCreator implements Parcelable.Creator<Data> {

                /**
                 * Reads only the code string that Data.writeToParcel wrote; the constructor then
                 * attaches a fresh delegate.
                 */
                @Override
                public final Data createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "in");
                    String code = in.readString();
                    Data result = new Data(code);
                    return result;
                }

                @Override
                public final Data[] newArray(int size) {
                    return new Data[size];
                }
            }
        }

        /**
         * Reads id, type and value, then hands the trailing Data record to Data.CREATOR, matching
         * Value.writeToParcel.
         */
        public final static class ValueCreator implements Parcelable.Creator<Value> {

            @Override
            public final Value createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                String id = in.readString();
                String type = in.readString();
                String value = in.readString();
                Value result = new Value(id, type, value, Data.CREATOR.createFromParcel(in));
                return result;
            }

            @Override
            public final Value[] newArray(int size) {
                return new Value[size];
            }
        }
    }
}
