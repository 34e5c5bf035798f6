/*
 * Content lambda that TextEntryField hands to X0_2.a under the integer 895189134. When the form
 * field's error string is non-empty, it emits d0_2.b with the string "error" and the i0_2 theme
 * value d(); otherwise it emits nothing.
 */
package formfields;

import E.d0_2;
import E.i0_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.p_2;

import g8.q_2;

final class ErrorText extends q_2 implements p_2 {
    final FormUi.FormFieldUi val$formField;

    ErrorText(FormUi.FormFieldUi formFieldUi) {
        super(2);
        this.val$formField = formFieldUi;
    }

    @Override
    public Object V(Object obj, Object obj2) {
        invoke((I.l_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    public final void invoke(I.l_2 composer, int i) {
        // Returns early through e() when the flags masked with 11 equal 2 and B() is true, leaving
        // the previous output in place.
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
            return;
        }
        if (I.n_2.M()) {
            I.n_2.X(895189134, i, -1, "com.cyvitec.sm.ui.forms.formfields.TextEntryField.<anonymous>.<anonymous> (TextEntry.kt:125)");
        }
        if (this.val$formField.getError().length() > 0) {
            d0_2.b(G.b_2.a(F.a_2.a), "error", null, i0_2.a.a(composer, i0_2.b).d(), composer, 48, 4);
        }
        if (I.n_2.M()) {
            I.n_2.W();
        }
    }
}
