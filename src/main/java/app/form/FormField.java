/*
 * Holds a form field's key, type, error text and list of values, with equality, hash code and
 * string form built from those four. A fifth value, the type index, comes from
 * UtilityMethods.INSTANCE.registrationIconId applied to the key. It is set up through a loader
 * passed to i_2.b and read as an int by getTypeIndex.
 */
package app.form;

import app.config.UtilityMethods;

import S7.h_2;
import S7.i_2;

import f8.a_2;

import g8.p_2;
import g8.q_2;

import java.util.List;

public final class FormField {
    private final String key;

    private final String type;

    private final String error;

    private final List<String> value;

    /**
     * Not used by equals, hashCode or toString, so two fields with the same four values compare
     * equal whatever their type index.
     */
    private final h_2 typeIndex;

    public FormField(String key, String type, String error, List<String> value) {
        p_2.h(key, "key");
        p_2.h(type, "type");
        p_2.h(error, "error");
        p_2.h(value, "value");
        this.key = key;
        this.type = type;
        this.error = error;
        this.value = value;
        // The type index is derived from the key and computed lazily on first access
        final class TypeIndexLoader extends q_2 implements a_2 {
            TypeIndexLoader() {
                super(0);
            }

            @Override
            public final Integer z() {
                return UtilityMethods.INSTANCE.registrationIconId(FormField.this.getKey());
            }
        }
        this.typeIndex = i_2.b(new TypeIndexLoader());
    }

    public final String getKey() {
        return this.key;
    }

    public final int getTypeIndex() {
        // The loaded value is cast to Number before intValue, so it yields an int.
        return ((Number) this.typeIndex.getValue()).intValue();
    }

    public final List<String> getValue() {
        return this.value;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormField)) {
            return false;
        }
        FormField formField = (FormField) obj;
        if (!p_2.c(this.key, formField.key)) {
            return false;
        }
        if (!p_2.c(this.type, formField.type)) {
            return false;
        }
        if (!p_2.c(this.error, formField.error)) {
            return false;
        }
        return p_2.c(this.value, formField.value);
    }

    /**
     * Combines the same four fields as equals with a multiplier of 31, so objects that compare
     * equal always have equal hash codes.
     */
    public int hashCode() {
        return (((((this.key.hashCode() * 31) + this.type.hashCode()) * 31) + this.error.hashCode()) * 31) + this.value.hashCode();
    }

    public String toString() {
        String key = this.key;
        String type = this.type;
        String error = this.error;
        List<String> value = this.value;
        // The printed label is FormFieldCompose, not the class name, so searches through logged
        // output should use that name.
        return "FormFieldCompose(key=" + key + ", type=" + type + ", error=" + error + ", value=" + value + ")";
    }
}
