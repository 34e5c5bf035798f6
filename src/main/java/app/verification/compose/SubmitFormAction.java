/*
 * Wraps a PhoneLoginViewModel as a no-argument callable whose invoke calls submitForm, which casts
 * the inherited field v and calls submitAndNotify on it.
 */
package app.verification.compose;

import S7.z_2;

import g8.m_2;

import app.auth.phone.PhoneLoginViewModel;

final class SubmitFormAction extends m_2 implements f8.Function0 {
    SubmitFormAction(Object obj) {
        super(0, obj, PhoneLoginViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
    }

    public final void submitForm() {
        ((PhoneLoginViewModel) v).submitAndNotify();
    }

    @Override
    public Object invoke() {
        submitForm();
        return z_2.a;
    }
}
