/*
 * Keyboard action that TextEntryField builds on every pass and passes as v_2's third action. It
 * runs the validation callback only when SearchFormFieldsKt.isEditPage is false for the field,
 * then always calls the focus manager's f with d_2.b.a().
 */
package formfields;

import C.u_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import app.navigation.SearchFormFieldsKt;

import g8.p_2;
import g8.q_2;

final class FocusChangeAction extends q_2 implements f8.l_2 {
    final FormUi.FormFieldUi val$formField;
    final f8.a_2 val$handleValidation;
    final W.e_2 val$focusManager;

    FocusChangeAction(FormUi.FormFieldUi formFieldUi, f8.a_2 handleValidation, W.e_2 focusManager) {
        super(1);
        this.val$formField = formFieldUi;
        this.val$handleValidation = handleValidation;
        this.val$focusManager = focusManager;
    }

    @Override
    public Object Z(Object obj) {
        invoke((u_2) obj);
        return z_2.a;
    }

    public final void invoke(u_2 $this$$receiver) {
        p_2.h($this$$receiver, "$this$$receiver");
        // On edit pages validation is skipped here, but the focus call below still runs.
        if (!SearchFormFieldsKt.isEditPage(this.val$formField)) {
            this.val$handleValidation.z();
        }
        this.val$focusManager.f(androidx.compose.ui.focus.d_2.b.a());
    }
}
