/*
 * Renders the password form fields. Each call reads the view model's FormsUiState, passes its form
 * fields through r8.a_2.c and hands them to FormFieldBody with update, validation and submit
 * callbacks bound to the same view model.
 */
package app.accountsecurity.navigation;

import I.C0_2;
import I.l_2;
import I.n_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

import app.changepassword.ChangePasswordViewModel;
import app.changepassword.FormViewModel;
import formfields.FormFieldBodyKt;

final class ChangePasswordFormLambda extends q_2 implements p_2 {
    final ChangePasswordViewModel viewModel;

    ChangePasswordFormLambda(ChangePasswordViewModel changePasswordViewModel) {
        super(2);
        this.viewModel = changePasswordViewModel;
    }

    @Override
    public Object V(Object composer, Object changed) {
        addContent((l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }

    public final void addContent(l_2 composer, int changed) {
        // The call returns early after composer.e() only when changed & 11 equals 2 and
        // composer.B() is true. For example, changed = 2 or 6 both give 2 and can skip, while
        // changed = 3 gives 3 and always composes.
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
            return;
        }
        if (n_2.M()) {
            n_2.X(-1711097490, changed, -1, "com.example.app.ui.accountandsecurity.navigation.addChangePasswordGraph.<anonymous>.<anonymous> (NavGraphChangePassword.kt:29)");
        }
        FormFieldBodyKt.FormFieldBody(r8.a_2.c((Iterable) ((FormViewModel.FormsUiState) C0_2.b(viewModel.getUiState(), null, composer, 8, 1).getValue()).getFormFields()), new ChangePasswordUpdateFormFunction(viewModel), new ChangePasswordCheckValidationFunction(viewModel), new ChangePasswordConfirmSubmitFunction(viewModel), null, null, null, (I.Composer) composer, 0, 112);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
