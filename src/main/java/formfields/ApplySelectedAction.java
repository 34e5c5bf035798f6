/*
 * Zero-argument action that reads the list behind the shared LocationSelection and passes it, with
 * the field and form name, to its callback. FormFieldSelectSearch builds it with the apply
 * callback as the second button's action.
 */
package formfields;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import g8.p_2;
import g8.q_2;

import java.util.List;

final class ApplySelectedAction extends q_2 implements f8.a_2 {
    final f8.q_2 val$onApply;
    final LocationSelection val$selection;
    final FormUi.FormFieldUi val$field;
    final String val$formName;

    ApplySelectedAction(f8.q_2 onApply, LocationSelection selection, FormUi.FormFieldUi field, String formName) {
        super(0);
        val$onApply = onApply;
        val$selection = selection;
        val$field = field;
        val$formName = formName;
    }

    @Override
    public final Object z() {
        f8.q_2 onApply = val$onApply;
        // Taken at click time, so every value picked before the press is included.
        List values = val$selection.getSelection().y();
        FormUi.FormFieldUi field = val$field;
        String formName = val$formName;
        p_2.e(formName);
        onApply.U(values, field, formName);
        return z_2.a;
    }
}
