/*
 * A one-argument callback that stores a Boolean into the held otpVisible state. OtpStatusLambda
 * builds it as the checkbox's change handler.
 */
package app.accountsecurity.navigation;

import I.X_2;

import S7.z_2;

import g8.q_2;

final class SetValueLambda extends q_2 implements f8.l_2 {
    final X_2 otpVisible;

    SetValueLambda(X_2 otpVisible) {
        super(1);
        this.otpVisible = otpVisible;
    }

    @Override
    public Object Z(Object obj) {
        updateValue(((Boolean) obj).booleanValue());
        return z_2.a;
    }

    public final void updateValue(boolean checked) {
        otpVisible.setValue(Boolean.valueOf(checked));
    }
}
