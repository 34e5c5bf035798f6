/*
 * Supplier of a field's display text, computed by SearchFormFieldsKt.buildDisplayText each time it
 * runs; FormFieldSelect passes it to I.C0_2.c and reads the text through getValue.
 */
package formfields;

import com.cyvitec.sm.model.FormUi;

import app.navigation.SearchFormFieldsKt;

import g8.q_2;

final class FieldDisplayName extends q_2 implements f8.a_2 {
    final FormUi.FormFieldUi val$field;

    FieldDisplayName(FormUi.FormFieldUi field) {
        super(0);
        val$field = field;
    }

    @Override
    public final String z() {
        return SearchFormFieldsKt.buildDisplayText(val$field);
    }
}
