package formfields;

import I.X_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import g8.q_2;

/**
 * onCheckedChange callback that writes the new checked value into the remembered state of one
 * checkbox row and passes the row's value, or "" once unticked, to the form.
 */
final class CheckBoxValueSetter extends q_2 implements f8.l_2 {
    final X_2 state;
    final f8.p_2 onUpdateFormValue;
    final FormUi.FormFieldUi formField;
    final String valueId;

    CheckBoxValueSetter(X_2 state, f8.p_2 onUpdateFormValue, FormUi.FormFieldUi formField, String valueId) {
        super(1);
        this.state = state;
        this.onUpdateFormValue = onUpdateFormValue;
        this.formField = formField;
        this.valueId = valueId;
    }

    @Override
    public Object Z(Object arg) {
        setChecked((Boolean) arg);
        return z_2.a;
    }

    public final void setChecked(boolean checked) {
        state.setValue(checked);
        onUpdateFormValue.V(T7.q_2.d(checked ? valueId : ""), formField);
    }
}
