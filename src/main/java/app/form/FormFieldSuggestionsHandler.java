/*
 * Keyboard action for a text field. It first calls d_2.a on the focus manager and then hides the
 * software keyboard when there is one. Next it collects the names of every field in the wrapper's
 * field group, in iteration order, into a String array. That array goes to the item state's
 * setFormFields.
 */
package app.form;

import C.u_2;

import S7.z_2;

import W.d_2;
import W.e_2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.cyvitec.sm.model.FormUi;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keyboard action handler: clears focus, hides the keyboard and passes the group's field names on.
 */
final class FormFieldSuggestionsHandler extends q_2 implements l_2 {
    final FormFieldWrapper wrapper;

    final SoftwareKeyboardController keyboardController;

    final e_2 focusManager;

    FormFieldSuggestionsHandler(e_2 focusManager, SoftwareKeyboardController keyboardController, FormFieldWrapper wrapper) {
        super(1);
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.wrapper = wrapper;
    }

    @Override
    public Object Z(Object receiver) {
        applySuggestions((u_2) receiver);
        return z_2.a;
    }

    public final void applySuggestions(u_2 $this$$receiver) {
        p_2.h($this$$receiver, "$this$$receiver");
        d_2.a(focusManager, false, 1, null);
        SoftwareKeyboardController keyboardController = this.keyboardController;
        // A null keyboard controller only skips the hide step; the field names are still passed
        // on.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        BaseJsonModel itemState = wrapper.getItemState();
        Iterable fields = (Iterable) wrapper.getFormFieldGroup().getFields();
        // The list is sized with T7.q_2.t(fields, 10) before it is filled. An empty group produces
        // an empty array, which is still passed to setFormFields.
        Collection names = new ArrayList<>(T7.q_2.t(fields, 10));
        for (FormUi.FormFieldUi field : (Iterable<FormUi.FormFieldUi>) fields) {
            names.add(field.getName());
        }
        itemState.setFormFields((String[]) names.toArray(new String[0]));
    }
}
