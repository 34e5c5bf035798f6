/*
 * Adapts an EmailChangeViewModel to a no-argument callback whose invoke() calls submitForm() and
 * returns z_2.a. FormFieldsLambda passes it as FormFieldBody's third argument.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.auth.phone.EmailChangeViewModel;

import g8.m_2;

final class CheckValidationFunction extends m_2 implements f8.Function0 {
    CheckValidationFunction(Object obj) {
        super(0, obj, EmailChangeViewModel.class, "onCheckValidation", "onCheckValidation()V", 0);
    }

    @Override
    public Object invoke() {
        callCheckValidation();
        return z_2.a;
    }

    public final void callCheckValidation() {
        ((EmailChangeViewModel) this.v).submitForm();
    }
}
