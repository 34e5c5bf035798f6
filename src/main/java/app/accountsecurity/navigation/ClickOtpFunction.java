/*
 * Adapts an EmailChangeViewModel to a no-argument callback whose invoke() calls sendChangeOtp()
 * and returns z_2.a. ChangeEmailScreenLambda passes it as the OTP callback.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.auth.phone.EmailChangeViewModel;

import g8.m_2;

final class ClickOtpFunction extends m_2 implements f8.Function0 {
    ClickOtpFunction(Object obj) {
        super(0, obj, EmailChangeViewModel.class, "onClickOtp", "onClickOtp()V", 0);
    }

    @Override
    public Object invoke() {
        callClickOtp();
        return z_2.a;
    }

    public final void callClickOtp() {
        ((EmailChangeViewModel) this.v).sendChangeOtp();
    }
}
