/*
 * Adapts a ChangePasswordViewModel to a no-argument callback whose invoke() calls
 * submitAndNotify() and returns z_2.a. The password screen passes it as the submit callback to
 * AccountChangesParent.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.changepassword.ChangePasswordViewModel;

import g8.m_2;

final class ChangePasswordSubmitFunction extends m_2 implements f8.Function0 {
    ChangePasswordSubmitFunction(Object obj) {
        super(0, obj, ChangePasswordViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
    }

    @Override
    public Object invoke() {
        callSubmitForm();
        return z_2.a;
    }

    public final void callSubmitForm() {
        ((ChangePasswordViewModel) this.v).submitAndNotify();
    }
}
