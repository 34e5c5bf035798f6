/*
 * Adapts a ChangePasswordViewModel to a no-argument callback whose invoke() calls sendChangeOTP()
 * and returns z_2.a. The password screen passes it as the last callback to AccountChangesParent.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.changepassword.ChangePasswordViewModel;

import g8.m_2;

final class ChangePasswordClickOtpFunction extends m_2 implements f8.Function0 {
    ChangePasswordClickOtpFunction(Object obj) {
        super(0, obj, ChangePasswordViewModel.class, "onClickOtp", "onClickOtp()V", 0);
    }

    @Override
    public Object invoke() {
        callClickOtp();
        return z_2.a;
    }

    public final void callClickOtp() {
        ((ChangePasswordViewModel) this.v).sendChangeOTP();
    }
}
