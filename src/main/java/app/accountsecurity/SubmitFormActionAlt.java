/*
 * ProfileFormViewModel counterpart of SubmitFormAction: invoke calls submitAndNotify on the
 * receiver and returns Unit, and EditProfileScreen passes it to FormFieldBody after
 * CheckValidationActionAlt.
 */
package app.accountsecurity;

import app.changepassword.ProfileFormViewModel;

import kotlin.Unit;
import f8.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SubmitFormActionAlt extends FunctionReferenceImpl implements Function0 {
    SubmitFormActionAlt(Object obj) {
        super(0, obj, ProfileFormViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
    }

    @Override
    public Object invoke() {
        submitForm();
        return Unit.INSTANCE;
    }

    public final void submitForm() {
        ((ProfileFormViewModel) this.receiver).submitAndNotify();
    }
}
