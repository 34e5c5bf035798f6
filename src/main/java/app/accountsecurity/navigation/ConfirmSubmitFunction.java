/*
 * Adapts an EmailChangeViewModel to a no-argument callback whose invoke() calls submitAndNotify()
 * and returns z_2.a. FormFieldsLambda passes it as FormFieldBody's fourth argument.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.auth.phone.EmailChangeViewModel;

import g8.m_2;

final class ConfirmSubmitFunction extends m_2 implements f8.Function0 {
    ConfirmSubmitFunction(Object obj) {
        super(0, obj, EmailChangeViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
    }

    @Override
    public Object invoke() {
        callSubmitForm();
        return z_2.a;
    }

    public final void callSubmitForm() {
        ((EmailChangeViewModel) this.v).submitAndNotify();
    }
}
