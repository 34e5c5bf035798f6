/*
 * Click handler for one row of the flat list: it passes the row's FormUi.Value string and the
 * field to LocationSelection.select, using the value captured when the row was built.
 */
package formfields;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import g8.q_2;

final class SelectValueAction extends q_2 implements f8.a_2 {
    final LocationSelection val$selection;
    final FormUi.Value val$value;
    final FormUi.FormFieldUi val$field;

    SelectValueAction(LocationSelection selection, FormUi.Value value, FormUi.FormFieldUi field) {
        super(0);
        val$selection = selection;
        val$value = value;
        val$field = field;
    }

    @Override
    public final Object z() {
        val$selection.select(val$value.getValue(), val$field);
        return z_2.a;
    }
}
