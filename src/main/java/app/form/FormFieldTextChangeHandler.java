/*
 * Value-change callback for a text field: the new text and getMaxFormField() go through p8.g_2.o0.
 * The result is stored with updateFieldValue under the field's name and the group's value.
 */
package app.form;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import p8.g_2;

/**
 * Handler for text field value changes.
 */
final class FormFieldTextChangeHandler extends q_2 implements l_2 {
    final FormFieldWrapper wrapper;

    FormFieldTextChangeHandler(FormFieldWrapper wrapper) {
        super(1);
        this.wrapper = wrapper;
    }

    @Override
    public Object Z(Object text) {
        onValueChange((String) text);
        return z_2.a;
    }

    public final void onValueChange(String it) {
        p_2.h(it, "it");
        String truncated = g_2.o0(it, wrapper.getMaxFormField());
        wrapper.getItemState().updateFieldValue(wrapper.getFormField().getName(), wrapper.getFormFieldGroup().getValue(), truncated);
    }
}
