/*
 * Click handler for FormFieldSelect's remove icon: it hands its field to the remove callback.
 */
package formfields;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import g8.q_2;

final class ClearValueAction extends q_2 implements f8.a_2 {
    final f8.l_2 val$onClear;
    final FormUi.FormFieldUi val$field;

    ClearValueAction(f8.l_2 onClear, FormUi.FormFieldUi field) {
        super(0);
        val$onClear = onClear;
        val$field = field;
    }

    @Override
    public final Object z() {
        f8.l_2 onClear = val$onClear;
        // A null callback makes the click do nothing; FormFieldSelect only builds this when
        // onRemove is non-null.
        if (onClear != null) {
            onClear.Z(val$field);
        }
        return z_2.a;
    }
}
