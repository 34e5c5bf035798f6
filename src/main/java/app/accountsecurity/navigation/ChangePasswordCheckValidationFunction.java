/*
 * Adapts a ChangePasswordViewModel to a no-argument callback whose invoke() calls submitForm() on
 * it and returns z_2.a. ChangePasswordFormLambda passes it as the third argument of FormFieldBody.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.changepassword.ChangePasswordViewModel;

import g8.m_2;

final class ChangePasswordCheckValidationFunction extends m_2 implements f8.Function0 {
    ChangePasswordCheckValidationFunction(Object obj) {
        super(0, obj, ChangePasswordViewModel.class, "onCheckValidation", "onCheckValidation()V", 0);
    }

    @Override
    public Object invoke() {
        callCheckValidation();
        return z_2.a;
    }

    public final void callCheckValidation() {
        ((ChangePasswordViewModel) this.v).submitForm();
    }
}
