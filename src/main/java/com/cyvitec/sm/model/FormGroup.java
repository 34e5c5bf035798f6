/*
 * Describes a named group of form fields: a name, a description and a list of field names.
 * applyJson reads the name and description and appends each primitive element of the "fields" JSON
 * array, as a string, to the list. The list travels in a Parcel as a string list. A bit-mask
 * constructor supplies defaults, including a fresh empty list.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import gson.JsonElement;
import gson.JsonObject;
import gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FormGroup extends JsonValueReader implements Parcelable {
    private String name;
    private String description;
    /**
     * A raw List that is expected to hold Strings, as applyJson adds strings and the parcel writes
     * it as a string list.
     */
    private List fields;

    public FormGroup(String name, String description, List fields) {
        this.name = name;
        this.description = description;
        this.fields = fields;

    }

    /**
     * Mask bit 1 sets name to "", bit 2 sets description to "", and bit 4 puts in a new empty
     * ArrayList for fields. For example, mask 6 keeps the name but blanks the description and
     * starts an empty list.
     */
    public FormGroup(String name, String description, List fields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? new ArrayList() : fields);
    }

    /**
     * Reads name, then description, then the string list, in the order writeToParcel writes them.
     */
    private FormGroup(Parcel in) {
        name = in.readString();
        description = in.readString();
        fields = in.createStringArrayList();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FormGroup)) return false;
        FormGroup that = (FormGroup) obj;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(description, that.description)) return false;
        if (!Objects.equals(fields, that.fields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + description.hashCode()) * 31 + fields.hashCode();
    }

    @Override
    public String toString() {
        return "FormGroup(name=" + name + ", description=" + description + ", fields=" + fields + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeStringList(fields);
    }

    public static final Creator<FormGroup> CREATOR = new Creator<FormGroup>() {
        @Override
        public FormGroup createFromParcel(Parcel in) {
            return new FormGroup(in);
        }

        @Override
        public FormGroup[] newArray(int size) {
            return new FormGroup[size];
        }
    };

    /**
     * Appends to the existing list rather than replacing it, so entries from the constructor or an
     * earlier call stay in place.
     */
    public void applyJson(JsonObject obj) {
        name = getStrictString(obj, "name");
        description = getStrictString(obj, "description");

        Iterable<JsonElement> arr = getArray(obj, "fields");
        if (arr != null) {
            for (JsonElement elem : arr) {
                // Only primitives are kept: for ["a", {"x":1}, 3] the list gains "a" and "3", and
                // the nested object is skipped.
                JsonPrimitive field = elem instanceof JsonPrimitive ? (JsonPrimitive) elem : null;
                if (field != null) {
                    fields.add(field.getAsString());
                }
            }
        }
    }

    /**
     * Returns the list the group itself holds, so changes made through it show up in the group.
     */
    public List getFields() {
        return fields;
    }

    public String getName() {
        return name;
    }
}
