package formfields;

import I.X_2;

import S7.z_2;

import g8.q_2;

/**
 * onCheckedChange callback that writes the new checked value into the remembered state of one
 * checkbox row.
 */
final class CheckBoxValueSetter extends q_2 implements f8.l_2 {
    final X_2 state;

    CheckBoxValueSetter(X_2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object Z(Object arg) {
        setChecked((Boolean) arg);
        return z_2.a;
    }

    public final void setChecked(boolean checked) {
        state.setValue(checked);
    }
}
