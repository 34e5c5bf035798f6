/*
 * Keyboard action for a text box: onAction, reached through Z, hands the wrapper's field name to
 * the item state's onFieldAction. The receiver is not used beyond the p_2.h check.
 */
package app.form;

import C.u_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

/**
 * Keyboard action handler that passes the field's name to the item state.
 */
final class FormFieldTextBoxActionHandler extends q_2 implements l_2 {
    final FormFieldWrapper wrapper;

    FormFieldTextBoxActionHandler(FormFieldWrapper wrapper) {
        super(1);
        this.wrapper = wrapper;
    }

    @Override
    public Object Z(Object receiver) {
        onAction((u_2) receiver);
        return z_2.a;
    }

    public final void onAction(u_2 $this$$receiver) {
        p_2.h($this$$receiver, "$this$$receiver");
        wrapper.getItemState().onFieldAction(wrapper.getFormField().getName());
    }
}
