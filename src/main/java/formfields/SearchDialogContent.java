/*
 * Header content for the full-screen picker, which FormFieldSelectSearch places inside an I0_2.a
 * surface. It draws SelectListHeader for the field and wires the back arrow to an
 * ApplySearchAction built from the close callback, the shared selection and the form name. The
 * captured changed value is the outer picker's mask, of which only the formField slot is
 * forwarded.
 */
package formfields;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import g8.q_2;

final class SearchDialogContent extends q_2 implements f8.p_2 {
    final FormUi.FormFieldUi val$field;
    final int val$changed;
    final f8.q_2 val$closeCb;
    final LocationSelection val$selection;
    final String val$formName;

    SearchDialogContent(FormUi.FormFieldUi field, int changed, f8.q_2 closeCb, LocationSelection selection,
            String formName) {
        super(2);
        val$field = field;
        val$changed = changed;
        val$closeCb = closeCb;
        val$selection = selection;
        val$formName = formName;
    }

    @Override
    public Object V(Object composer, Object changed) {
        render((I.l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }

    public final void render(I.l_2 composer, int changed) {
        // Drawing is skipped only when changed & 0xb is 2 (bit 1 set, bits 0 and 3 clear) and
        // composer.B() is true; in that case composer.e() runs instead of the header.
        if ((changed & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(2031224253, changed, -1,
                        "com.cyvitec.sm.ui.forms.formfields.FormFieldSelectSearch.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Select.kt:162)");
            }
            FormUi.FormFieldUi field = val$field;
            SelectFormFieldsKt.SelectListHeader(field, new ApplySearchAction(val$closeCb, val$selection, field, val$formName),
                    composer, val$changed & 0xe);
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
    }
}
