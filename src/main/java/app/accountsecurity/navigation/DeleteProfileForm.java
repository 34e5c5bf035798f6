/*
 * Form body for the delete-profile screen. It collects the FormViewModel's uiState and passes its
 * form fields to FormFieldBody. Three callbacks bound to the same view model go with them:
 * UpdateFormValueAction for setFieldValue, CheckValidationAction for submitForm and
 * DeleteProfileSubmitFormAction for submitAndNotify.
 */
package app.accountsecurity.navigation;

import I.C0_2;
import I.n_2;

import S7.z_2;

import app.changepassword.FormViewModel;

import f8.Function2;

import g8.q_2;

import formfields.FormFieldBodyKt;

/* compiled from: NavGraphDeleteProfile.kt */
final class DeleteProfileForm extends q_2 implements Function2 {
    final FormViewModel $viewModel;

    DeleteProfileForm(FormViewModel formViewModel) {
        super(2);
        this.$viewModel = formViewModel;
    }

    @Override // f8.Function2
    public Object V(Object p1, Object p2) {
        invoke((I.l_2) p1, ((Number) p2).intValue());
        return z_2.a;
    }

    public final void invoke(I.l_2 composer, int i) {
        // The test keeps only bits 0, 1 and 3 of i: i = 2 or 6 gives 2 and may return early, while
        // i = 3 gives 3 and always renders.
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
            return;
        }
        if (n_2.M()) {
            n_2.X(229415768, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addDeleteProfileGraph.<anonymous>.<anonymous> (NavGraphDeleteProfile.kt:28)");
        }
        // The form fields come from the latest FormsUiState each time this runs, so edits made
        // through setFieldValue appear on the next pass.
        FormFieldBodyKt.FormFieldBody(r8.a_2.c((Iterable) ((FormViewModel.FormsUiState) C0_2.b(this.$viewModel.getUiState(), null, composer, 8, 1).getValue()).getFormFields()), new UpdateFormValueAction(this.$viewModel), new CheckValidationAction(this.$viewModel), new DeleteProfileSubmitFormAction(this.$viewModel), null, null, null, (I.Composer) composer, 0, 112);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
