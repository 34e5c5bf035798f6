/*
 * Renders the email-change form fields. Each call reads the view model's FormsUiState, passes its
 * form fields through r8.a_2.c and hands them to FormFieldBody with update, validation and submit
 * callbacks bound to the same EmailChangeViewModel.
 */
package app.accountsecurity.navigation;

import I.C0_2;
import I.l_2;
import I.n_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

import app.auth.phone.EmailChangeViewModel;
import app.changepassword.FormViewModel;
import formfields.FormFieldBodyKt;

final class FormFieldsLambda extends q_2 implements p_2 {
    final EmailChangeViewModel viewModel;

    FormFieldsLambda(EmailChangeViewModel emailChangeViewModel) {
        super(2);
        this.viewModel = emailChangeViewModel;
    }

    @Override
    public Object V(Object composer, Object changed) {
        addContent((l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }

    public final void addContent(l_2 composer, int changed) {
        // This is the same skip test as the password form: changed = 2 or 6 with composer.B() true
        // ends the call after composer.e(), while 3 or 7 always goes on to compose.
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
            return;
        }
        if (n_2.M()) {
            n_2.X(-1965605731, changed, -1, "com.example.app.ui.accountandsecurity.navigation.addChangeEmailGraph.<anonymous>.<anonymous>.<anonymous> (NavGraphChangeEmail.kt:59)");
        }
        FormFieldBodyKt.FormFieldBody(r8.a_2.c((Iterable) ((FormViewModel.FormsUiState) C0_2.b(viewModel.getUiState(), null, composer, 8, 1).getValue()).getFormFields()), new UpdateFormValueFunction(viewModel), new CheckValidationFunction(viewModel), new ConfirmSubmitFunction(viewModel), null, null, null, (I.Composer) composer, 0, 112);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
