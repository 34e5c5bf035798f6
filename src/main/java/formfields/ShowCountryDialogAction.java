/*
 * Provides the no-argument click action for a location field. perform stores a pair of the field
 * name and true in the dialog state, and z runs it and returns z_2.a. FormFieldLocation remembers
 * one instance per dialog state and field.
 */
package formfields;

import I.X_2;

import S7.o_2;
import S7.z_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import g8.q_2;

final class ShowCountryDialogAction extends q_2 implements f8.a_2 {
    final X_2 showCountrySelectDialog;
    final FormFieldUi formField;


    ShowCountryDialogAction(X_2 dialog, FormFieldUi field) {
        super(0);
        this.showCountrySelectDialog = dialog;
        this.formField = field;
    }

    public final void perform() {
        // The field name is stored with TRUE, so the dialog state shows which field asked for the
        // dialog.
        this.showCountrySelectDialog.setValue(new kotlin.Pair(this.formField.getName(), Boolean.TRUE));
    }

    @Override
    public Object z() {
        perform();
        return z_2.a;
    }
}
