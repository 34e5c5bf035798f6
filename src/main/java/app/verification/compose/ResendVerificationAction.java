/*
 * Adapts a PhoneLoginViewModel to a no-argument callback: z calls resendVerificationCode, which
 * casts the inherited field v to the view model and calls requestOtp.
 */
package app.verification.compose;

import S7.z_2;

import g8.m_2;

import app.auth.phone.PhoneLoginViewModel;

final class ResendVerificationAction extends m_2 implements f8.a_2 {
    ResendVerificationAction(Object obj) {
        super(0, obj, PhoneLoginViewModel.class, "onResendVerificationCode", "onResendVerificationCode()V", 0);
    }

    public final void resendVerificationCode() {
        ((PhoneLoginViewModel) v).requestOtp();
    }

    @Override
    public Object z() {
        resendVerificationCode();
        return z_2.a;
    }
}
