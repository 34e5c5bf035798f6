package app.verification.compose;

import S7.z_2;

import g8.m_2;

import viewmodel.VerifyPhoneNumberViewModel;

/**
 * Form callback that asks the view model to check the current field values.
 */
final class CheckValidationAction extends m_2 implements f8.a_2 {
    CheckValidationAction(Object obj) {
        super(0, obj, VerifyPhoneNumberViewModel.class, "onCheckValidation", "onCheckValidation()V", 0);
    }

    public final void checkValidation() {
        ((VerifyPhoneNumberViewModel) v).onCheckValidation();
    }

    @Override
    public Object z() {
        checkValidation();
        return z_2.a;
    }
}
