/*
 * Focus callback for a text field: onFocusChanged, reached through Z, stores the field's name as
 * the item state's current key whenever focusState.c() is true; other focus changes leave the
 * state untouched.
 */
package app.form;

import S7.z_2;

import W.i_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

/**
 * Handles focus changes for form fields.
 */
final class FormFieldFocusListener extends q_2 implements l_2 {
    final FormFieldWrapper wrapper;

    FormFieldFocusListener(FormFieldWrapper wrapper) {
        super(1);
        this.wrapper = wrapper;
    }

    @Override
    public Object Z(Object focusState) {
        onFocusChanged((i_2) focusState);
        return z_2.a;
    }

    public final void onFocusChanged(i_2 focusState) {
        p_2.h(focusState, "focusState");
        if (focusState.c()) {
            wrapper.getItemState().setCurrentKey(wrapper.getFormField().getName());
        }
    }
}
