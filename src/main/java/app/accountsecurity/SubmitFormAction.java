/*
 * Binds a LocationFormViewModel as a no-argument function whose invoke calls submitAndNotify on
 * the receiver and returns Unit; EditPersonalInfoScreen passes it to FormFieldBody as the third
 * callback.
 */
package app.accountsecurity;

import app.changepassword.LocationFormViewModel;

import kotlin.Unit;
import f8.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SubmitFormAction extends FunctionReferenceImpl implements Function0 {
    SubmitFormAction(Object obj) {
        super(0, obj, LocationFormViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
    }

    @Override
    public Object invoke() {
        submitForm();
        return Unit.INSTANCE;
    }

    public final void submitForm() {
        ((LocationFormViewModel) this.receiver).submitAndNotify();
    }
}
