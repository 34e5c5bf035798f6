/*
 * Value-change callback that TextEntryField caches against both states, the field and
 * onUpdateFormValue. Each new string is passed through p8.g_2.o0 with the integer held in the
 * input-type state, stored into the text state, then reported upward.
 */
package formfields;

import I.X_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.p_2;

import g8.q_2;

final class ValueChangeAction extends q_2 implements f8.l_2 {
    final p_2 val$onUpdateFormValue;
    final FormUi.FormFieldUi val$formField;
    final X_2 val$inputTypeState;
    final X_2 val$textState;

    ValueChangeAction(p_2 function2, FormUi.FormFieldUi formFieldUi, X_2 mutableState, X_2 mutableState2) {
        super(1);
        this.val$onUpdateFormValue = function2;
        this.val$formField = formFieldUi;
        this.val$inputTypeState = mutableState;
        this.val$textState = mutableState2;
    }

    @Override
    public Object Z(Object obj) {
        invoke((String) obj);
        return z_2.a;
    }

    public final void invoke(String it) {
        g8.p_2.h(it, "it");
        String strTruncateTo = p8.g_2.o0(it, TextEntryField.accessGetInt(this.val$inputTypeState));
        TextEntryField.accessSetText(this.val$textState, strTruncateTo);
        // The stored and the reported values are the same processed string. It is wrapped by
        // T7.q_2.d and sent with the field as the second argument.
        this.val$onUpdateFormValue.V(T7.q_2.d(strTruncateTo), this.val$formField);
    }
}
