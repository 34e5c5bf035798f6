/*
 * Adapts a LocationFormViewModel into a no-argument function whose invoke calls submitDateOfBirth
 * on the receiver and returns Unit; EditPersonalInfoScreen passes it as the last callback of
 * FormFieldBody.
 */
package app.accountsecurity;

import app.changepassword.LocationFormViewModel;

import kotlin.Unit;
import f8.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DatePickerAction extends FunctionReferenceImpl implements Function0 {
    DatePickerAction(Object obj) {
        super(0, obj, LocationFormViewModel.class, "showDatePicker", "showDatePicker()V", 0);
    }

    @Override
    public Object invoke() {
        openDatePicker();
        return Unit.INSTANCE;
    }

    public final void openDatePicker() {
        ((LocationFormViewModel) this.receiver).submitDateOfBirth();
    }
}
