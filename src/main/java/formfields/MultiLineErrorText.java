/*
 * Holds one form field and acts as a two-argument callable: V casts its arguments to a composer
 * and an int, calls ErrorContent with them and returns z_2.a. ErrorContent either takes the branch
 * that only calls composer.e(), or draws the error icon when the field has an error.
 */
package formfields;

import E.d0_2;
import E.i0_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

final class MultiLineErrorText extends q_2 implements p_2 {
    final FormFieldUi $formField;

    MultiLineErrorText(FormFieldUi formField) {
        super(2);
        this.$formField = formField;
    }

    @Override
    public Object V(Object obj, Object obj2) {
        ErrorContent((I.l_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    /**
     * Trailing icon slot: the error icon appears only when the error string is non-empty, so an
     * empty error leaves the slot blank.
     */
    public final void ErrorContent(I.l_2 composer, int i) {
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            // X runs before the content and W after it, each only when I.n_2.M() is true.
            if (I.n_2.M()) {
                I.n_2.X(-1064447261, i, -1, "com.cyvitec.sm.ui.forms.formfields.TextMultiEntryField.<anonymous>.<anonymous>.<anonymous> (TextMultiEntry.kt:109)");
            }
            if (this.$formField.getError().length() > 0) {
                d0_2.b(G.b_2.a(F.a_2.a), "error", null, i0_2.a.a(composer, i0_2.b).d(), composer, 48, 4);
            }
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
    }
}
