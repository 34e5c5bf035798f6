/*
 * Label lambda handed to X0_2.a under the integer 1412233457, the same value it passes to I.n_2.X.
 * It renders the field's getLabel() through b1_2.b with t_2.d(14) and B_2.v.d(), and skips when
 * the composer allows.
 */
package formfields;

import E.b1_2;

import F0.t_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.p_2;

import g8.q_2;

import y0.B_2;

final class LabelText extends q_2 implements p_2 {
    final FormUi.FormFieldUi val$formField;

    LabelText(FormUi.FormFieldUi formFieldUi) {
        super(2);
        this.val$formField = formFieldUi;
    }

    @Override
    public Object V(Object obj, Object obj2) {
        invoke((I.l_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    public final void invoke(I.l_2 composer, int i) {
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
            return;
        }
        // The I.n_2.X and W calls bracket the body only while I.n_2.M() is true, so the two must
        // stay paired.
        if (I.n_2.M()) {
            I.n_2.X(1412233457, i, -1, "com.cyvitec.sm.ui.forms.formfields.TextEntryField.<anonymous>.<anonymous> (TextEntry.kt:78)");
        }
        b1_2.b(this.val$formField.getLabel(), null, 0L, t_2.d(14), null, B_2.v.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        if (I.n_2.M()) {
            I.n_2.W();
        }
    }
}
