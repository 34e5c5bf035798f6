/*
 * Same no-argument callback as CheckValidationAction, but bound to a ProfileFormViewModel: invoke
 * casts the receiver to that type, calls its submitForm and returns Unit.
 */
package app.accountsecurity;

import app.changepassword.ProfileFormViewModel;

import kotlin.Unit;
import f8.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CheckValidationActionAlt extends FunctionReferenceImpl implements Function0 {
    CheckValidationActionAlt(Object obj) {
        super(0, obj, ProfileFormViewModel.class, "onCheckValidation", "onCheckValidation()V", 0);
    }

    @Override
    public Object invoke() {
        checkValidation();
        return Unit.INSTANCE;
    }

    public final void checkValidation() {
        ((ProfileFormViewModel) this.receiver).submitForm();
    }
}
