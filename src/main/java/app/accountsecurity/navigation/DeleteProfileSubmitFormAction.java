/*
 * Wraps a FormViewModel as a no-argument callback that DeleteProfileForm passes to FormFieldBody.
 * invoke calls submitAndNotify on the receiver in v, the same call DeleteProfileSubmitAction
 * makes.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.changepassword.FormViewModel;

import g8.m_2;

/* compiled from: NavGraphDeleteProfile.kt */
final class DeleteProfileSubmitFormAction extends m_2 implements f8.Function0 {
    DeleteProfileSubmitFormAction(Object receiver) {
        super(0, receiver, FormViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
    }

    @Override // f8.a_2
    public Object z() {
        invoke();
        return z_2.a;
    }

    public final Object invoke() {
        ((FormViewModel) this.v).submitAndNotify();
        return z_2.a;
    }
}
