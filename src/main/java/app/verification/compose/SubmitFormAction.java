package app.verification.compose;

import S7.z_2;

import g8.m_2;

import viewmodel.VerifyPhoneNumberViewModel;

/**
 * Form callback run when the form is submitted from a field, such as with a keyboard action.
 */
final class SubmitFormAction extends m_2 implements f8.a_2 {
    SubmitFormAction(Object obj) {
        super(0, obj, VerifyPhoneNumberViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
    }

    public final void submitForm() {
        ((VerifyPhoneNumberViewModel) v).onSubmitForm();
    }

    @Override
    public Object z() {
        submitForm();
        return z_2.a;
    }
}
