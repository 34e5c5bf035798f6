/*
 * Holds one form field and acts as a two-argument callable: V casts its arguments to a composer
 * and an int, calls LabelContent with them and returns z_2.a. LabelContent either takes the branch
 * that only calls composer.e(), or draws the field's label.
 */
package formfields;

import E.b1_2;

import F0.t_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

import y0.B_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

final class MultiLineLabelText extends q_2 implements p_2 {
    final FormFieldUi $formField;

    MultiLineLabelText(FormFieldUi formField) {
        super(2);
        this.$formField = formField;
    }

    @Override
    public Object V(Object obj, Object obj2) {
        LabelContent((I.l_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    /**
     * Label slot; skips when unchanged, otherwise draws the field label at 14 sp in the weight
     * from B_2.v.d().
     */
    public final void LabelContent(I.l_2 composer, int i) {
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(-446477344, i, -1, "com.cyvitec.sm.ui.forms.formfields.TextMultiEntryField.<anonymous>.<anonymous>.<anonymous> (TextMultiEntry.kt:74)");
            }
            // Read from the held field on each run of this branch, so a changed label shows the
            // next time it runs.
            String label = this.$formField.getLabel();
            B_2 fontWeight = B_2.v.d();
            b1_2.b(label, null, 0L, t_2.d(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
    }
}
