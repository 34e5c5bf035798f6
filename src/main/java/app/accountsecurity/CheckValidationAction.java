/*
 * Wraps a LocationFormViewModel as a no-argument function: each invoke calls submitForm on the
 * stored receiver and returns Unit, so FormFieldBody can fire it as a plain callback.
 */
package app.accountsecurity;

import app.changepassword.LocationFormViewModel;

import kotlin.Unit;
import f8.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CheckValidationAction extends FunctionReferenceImpl implements Function0 {
    CheckValidationAction(Object obj) {
        super(0, obj, LocationFormViewModel.class, "onCheckValidation", "onCheckValidation()V", 0);
    }

    @Override
    public Object invoke() {
        checkValidation();
        return Unit.INSTANCE;
    }

    public final void checkValidation() {
        ((LocationFormViewModel) this.receiver).submitForm();
    }
}
