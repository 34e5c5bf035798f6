/*
 * Holds a selectable entry as a public id and value pair, where equality compares both fields and
 * treats two nulls as equal.
 */
package com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model;

public class FormFieldSelect {
    public String id;
    public String value;

    public FormFieldSelect() {
    }

    public FormFieldSelect(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Both fields must match, with null matching only null: ("a", null) equals ("a", null) but
        // not ("a", "x"); objects of other types are never equal.
        return (obj instanceof FormFieldSelect)
                && (id == null ? ((FormFieldSelect) obj).id == null : id.equals(((FormFieldSelect) obj).id))
                && (value == null ? ((FormFieldSelect) obj).value == null : value.equals(((FormFieldSelect) obj).value));
    }
}
