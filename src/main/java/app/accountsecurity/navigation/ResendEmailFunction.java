/*
 * Adapts an EmailChangeViewModel to a no-argument callback whose z() calls resendLatestRequest()
 * and returns z_2.a. ChangeEmailContentLambda passes it to showStatusScreen as the resend action.
 */
package app.accountsecurity.navigation;

import app.auth.phone.EmailChangeViewModel;

import S7.z_2;

import g8.m_2;

final class ResendEmailFunction extends m_2 implements f8.a_2 {
    ResendEmailFunction(Object obj) {
        super(0, obj, EmailChangeViewModel.class, "resendLatestEmailChangeRequest", "resendLatestEmailChangeRequest()V", 0);
    }

    @Override
    public Object z() {
        callResendLatestEmail();
        return z_2.a;
    }

    public final void callResendLatestEmail() {
        ((EmailChangeViewModel) this.v).resendLatestRequest();
    }
}
