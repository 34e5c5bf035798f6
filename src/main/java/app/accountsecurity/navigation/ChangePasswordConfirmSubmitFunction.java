/*
 * Adapts a ChangePasswordViewModel to a no-argument callback whose invoke() calls
 * submitAndNotify() and returns z_2.a. ChangePasswordFormLambda passes it as FormFieldBody's
 * fourth argument.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.changepassword.ChangePasswordViewModel;

import g8.m_2;

final class ChangePasswordConfirmSubmitFunction extends m_2 implements f8.Function0 {
    ChangePasswordConfirmSubmitFunction(Object obj) {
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
