/*
 * Zero-argument callback: z() reads the GenderState held in state, calls its onPressed with the
 * stored gender, and returns the unit value.
 */
package app.form;

import I.X_2;

import S7.z_2;

import f8.a_2;

import g8.q_2;

import registration.ui.Gender;
import registration.ui.GenderState;

final class CountrySelectAction extends q_2 implements a_2 {
    final X_2 state;
    final Gender gender;

    CountrySelectAction(X_2 state, Gender gender) {
        super(0);
        this.state = state;
        this.gender = gender;
    }

    public final void selectCountry() {
        ((GenderState) state.getValue()).onPressed(gender);
    }

    @Override
    public Object z() {
        selectCountry();
        return z_2.a;
    }
}
