/*
 * Keeps a per-name FormField copy of a list of FormFieldUi entries and passes form actions to
 * three callbacks given at construction. The constructor and resetFields build fieldMap from each
 * entry's name, type, error and value. updateValue replaces one entry in fieldMap and then calls
 * updateFormValue with the raw value, the group name and the matching FormFieldUi. areFieldsFilled
 * reads only fieldMap, so it reflects the latest updateValue or resetFields call. A separate
 * selection, selectedKey and selectedValue, starts empty and with a "Select Country" placeholder.
 */
package app.form;

import I.C0_2;
import I.X_2;

import R.u_2;

import T7.k_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;
import com.cyvitec.sm.model.FormUi.Value;

import f8.l_2;
import f8.q_2;

import g8.p_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FormController {

    /**
     * Keyed by field name. resetFields rebuilds it whole, updateValue changes one entry at a time,
     * and areFieldsFilled reads nothing else.
     */
    private final u_2 fieldMap;

    /**
     * Holder whose getValue is cast to Value by getSelectedValue; setSelectedValue writes through
     * setValue instead of replacing the holder.
     */
    private X_2 selectedValue;

    private String selectedKey;

    /**
     * Only the constructor and updateValue iterate this list; resetFields leaves it as it is, so
     * updateValue still looks names up in the list given at construction.
     */
    private final r8.b_2 formFields;

    private final q_2 updateFormValue;

    private final l_2 checkValidation;

    private final l_2 clickNext;

    public FormController(r8.b_2 formFields, q_2 updateFormValue, l_2 checkValidation, l_2 clickNext) {
        p_2.h(formFields, "formFields");
        p_2.h(updateFormValue, "updateFormValue");
        p_2.h(checkValidation, "checkValidation");
        p_2.h(clickNext, "clickNext");
        this.formFields = formFields;
        this.updateFormValue = updateFormValue;
        this.checkValidation = checkValidation;
        this.clickNext = clickNext;
        this.fieldMap = C0_2.e();
        this.selectedValue = C0_2.g(new Value(null, null, "Select Country", null, 11, null), null, 2, null);
        this.selectedKey = "";
        // Each FormFieldUi yields one FormField stored under its name, copying type, error and
        // value.
        for (FormFieldUi name : (Iterable<FormFieldUi>) this.formFields) {
            this.fieldMap.put(name.getName(), new FormField(name.getName(), name.getType(), name.getError(), name.getValue()));
        }
    }

    public final u_2 getFieldMap() {
        return this.fieldMap;
    }

    public final Value getSelectedValue() {
        return (Value) this.selectedValue.getValue();
    }

    public final String getSelectedKey() {
        return this.selectedKey;
    }

    /**
     * Splits fieldMap's values into a "binary" group and a "nonbinary" group, then checks only the
     * fields for which k_2.D(keys, key) holds. It returns false at the first failing field, so
     * nonbinary fields are always checked before binary ones.
     */
    public final boolean areFieldsFilled(String[] keys) {
        p_2.h(keys, "keys");
        // Copies the map's values into a list before grouping.
        ArrayList fields = new ArrayList(this.fieldMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.fieldMap.entrySet()) {
            fields.add((FormField) entry.getValue());
        }
        // Checkbox fields are "binary", all others "nonbinary"
        Map groups = new LinkedHashMap();
        for (FormField formField : (List<FormField>) fields) {
            Object group = "binary";
            if (!p_2.c(formField.getType(), "checkbox")) {
                group = "nonbinary";
            }
            Object groupList = groups.get(group);
            // A group list is created only when its first field arrives, so a group with no fields
            // has no entry and the null checks below skip it.
            if (groupList == null) {
                groupList = new ArrayList();
                groups.put(group, groupList);
            }
            ((List) groupList).add(formField);
        }
        List nonBinaryFields = (List) groups.get("nonbinary");
        if (nonBinaryFields != null) {
            for (FormField nonBinaryField : (List<FormField>) nonBinaryFields) {
                // A nonbinary field fails only when its value list is empty; its contents are not
                // inspected.
                if (k_2.D(keys, nonBinaryField.getKey()) && nonBinaryField.getValue().isEmpty()) {
                    return false;
                }
            }
        }
        // A requested checkbox counts as filled only when its first value is "1"
        List<FormField> binaryFields = (List) groups.get("binary");
        if (binaryFields != null) {
            for (FormField binaryField : binaryFields) {
                if (k_2.D(keys, binaryField.getKey())) {
                    List values = binaryField.getValue();
                    // The isEmpty test runs first so get(0) is never called on an empty list.
                    if (values.isEmpty() || !p_2.c(binaryField.getValue().get(0), "1")) {
                        return false;
                    }
                }
            }
        }
        // Also reached when fieldMap is empty, since both group lookups then return null.
        return true;
    }

    public final void validateField(String key) {
        p_2.h(key, "key");
        if (!p_2.c(key, "County")) {
            // The key is wrapped in a one-element array, the same shape onClickNext passes to
            // clickNext.
            this.checkValidation.Z(new String[]{key});
        }
    }

    public final void onClickNext(String[] keys) {
        p_2.h(keys, "keys");
        this.clickNext.Z(keys);
    }

    /**
     * Finds the first FormFieldUi whose name matches key under p_2.c, and passes each search
     * result to p_2.e before using it. The new FormField takes type and error from that
     * FormFieldUi, not from the entry it replaces.
     */
    public final void updateValue(String key, String groupName, String value) {
        p_2.h(key, "key");
        p_2.h(groupName, "groupName");
        p_2.h(value, "value");
        Object match = null;
        for (FormFieldUi formFieldUi : (Iterable<FormFieldUi>) this.formFields) {
            if (p_2.c(formFieldUi.getName(), key)) {
                match = formFieldUi;
                break;
            }
        }
        p_2.e(match);
        FormFieldUi matchedField = (FormFieldUi) match;
        // An empty string is stored as T7.q_2.j() and any other string as T7.q_2.d(value).
        // fieldMap is written before the callback runs.
        this.fieldMap.put(key, new FormField(matchedField.getName(), matchedField.getType(), matchedField.getError(), value.length() == 0 ? T7.q_2.j() : T7.q_2.d(value)));
        q_2 callback = this.updateFormValue;
        Object updatedField = null;
        for (FormFieldUi formFieldUi : (Iterable<FormFieldUi>) this.formFields) {
            if (p_2.c(formFieldUi.getName(), key)) {
                updatedField = formFieldUi;
                break;
            }
        }
        p_2.e(updatedField);
        callback.U(value, groupName, updatedField);
    }

    public final void resetFields(List<FormFieldUi> formFields) {
        p_2.h(formFields, "formFields");
        // Clearing first drops every name that is not in the new list.
        this.fieldMap.clear();
        for (FormFieldUi formFieldUi : formFields) {
            this.fieldMap.put(formFieldUi.getName(), new FormField(formFieldUi.getName(), formFieldUi.getType(), formFieldUi.getError(), formFieldUi.getValue()));
        }
    }

    public final void setSelectedKey(String key) {
        p_2.h(key, "key");
        this.selectedKey = key;
    }

    public final void setSelectedValue(Value value) {
        p_2.h(value, "value");
        this.selectedValue.setValue(value);
    }
}
