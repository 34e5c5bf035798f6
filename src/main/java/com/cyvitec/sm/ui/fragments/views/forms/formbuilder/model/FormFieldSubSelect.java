/*
 * Groups a named list of FormFieldSelect entries; both fields are public and either may be null.
 */
package com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model;

import java.util.List;

public class FormFieldSubSelect {
    public String name;
    public List<FormFieldSelect> values;

    public FormFieldSubSelect() {
    }

    /**
     * The given list is kept as passed and is not copied.
     */
    public FormFieldSubSelect(String name, List<FormFieldSelect> subValues) {
        this.name = name;
        values = subValues;
    }
}
