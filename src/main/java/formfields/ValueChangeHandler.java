/*
 * Value-change handler stored by TextFieldContent: each new string is first written into the
 * shared text state, then read back, passed through T7.q_2.d and sent with the form field to
 * onUpdate.
 */
package formfields;

import I.X_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

final class ValueChangeHandler extends q_2 implements f8.l_2 {
    final p_2 $onUpdate;
    final FormFieldUi $formField;
    final X_2 $valueState;

    ValueChangeHandler(p_2 onUpdate, FormFieldUi formField, X_2 valueState) {
        super(1);
        this.$onUpdate = onUpdate;
        this.$formField = formField;
        this.$valueState = valueState;
    }

    @Override
    public Object Z(Object obj) {
        onValueChange((String) obj);
        return z_2.a;
    }

    public final void onValueChange(String it) {
        g8.p_2.h(it, "it");
        TextMultiEntryFieldKt.writeText(this.$valueState, it);
        this.$onUpdate.V(T7.q_2.d(TextMultiEntryFieldKt.readText(this.$valueState)), this.$formField);
    }
}
