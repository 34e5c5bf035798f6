/*
 * Wraps a PhoneLoginViewModel as a no-argument callable: invoke calls checkValidation, which casts
 * the inherited field v and calls submitForm on it.
 */
package app.verification.compose;

import S7.z_2;

import g8.m_2;

import app.auth.phone.PhoneLoginViewModel;

final class CheckValidationAction extends m_2 implements f8.Function0 {
    CheckValidationAction(Object obj) {
        super(0, obj, PhoneLoginViewModel.class, "onCheckValidation", "onCheckValidation()V", 0);
    }

    public final void checkValidation() {
        ((PhoneLoginViewModel) v).submitForm();
    }

    @Override
    public Object invoke() {
        checkValidation();
        return z_2.a;
    }
}
