/*
 * Composes the change-email form screen. Each call keeps a Boolean state that starts false, loads
 * title, description and password-label strings, and reads the view model's eligibility flag. It
 * passes all of these, together with form, OTP-row, submit and OTP callbacks, to
 * AccountChangesUi.AccountChangesParent. The same state object reaches OtpStatusLambda, so its
 * checkbox writes the value this screen holds.
 */
package app.accountsecurity.navigation;

import D1.j_2;

import I.C0_2;
import I.X_2;
import I.l_2;
import I.n_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

import app.accountsecurity.AccountChangesUi;
import app.auth.phone.EmailChangeViewModel;

final class ChangeEmailScreenLambda extends q_2 implements f8.q_2 {
    final EmailChangeViewModel viewModel;

    ChangeEmailScreenLambda(EmailChangeViewModel emailChangeViewModel) {
        super(3);
        this.viewModel = emailChangeViewModel;
    }

    @Override
    public Object U(Object entry, Object composer, Object changed) {
        addContent((j_2) entry, (l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }

    public final void addContent(final j_2 backStackEntry, l_2 composer, int changed) {
        p_2.h(backStackEntry, "it");
        if (n_2.M()) {
            n_2.X(-586911571, changed, -1, "com.example.app.ui.accountandsecurity.navigation.addChangeEmailGraph.<anonymous>.<anonymous> (NavGraphChangeEmail.kt:54)");
        }
        // Q.b_2.b is given no keys and DefaultFalseStateLambda, whose z() yields a state set to
        // Boolean.FALSE.
        final X_2 otpVisible = (X_2) Q.b_2.b(new Object[0], null, null, DefaultFalseStateLambda.INSTANCE, composer, 3080, 6);
        String title = q0.h_2.a(2131951653, composer, 0);
        String description = q0.h_2.a(2131953183, composer, 0);
        String passwordLabel = q0.h_2.a(2131951851, composer, 0);
        SubmitFormFunction submitFormFunction = new SubmitFormFunction(viewModel);
        boolean booleanValue = ((Boolean) C0_2.b(viewModel.getEligibilityState(), null, composer, 8, 1).getValue()).booleanValue();
        ClickOtpFunction clickOtpFunction = new ClickOtpFunction(viewModel);
        ChangeEmailComposables changeEmailComposables = ChangeEmailComposables.INSTANCE;
        // The keys -1965605731 and 429445086 given to P.c_2.b equal those that FormFieldsLambda
        // and OtpStatusLambda pass to n_2.X. The literal true fills the sixth argument.
        AccountChangesUi.AccountChangesParent(title, description, changeEmailComposables.getLambda1(), P.c_2.b(composer, -1965605731, true, new FormFieldsLambda(viewModel)), P.c_2.b(composer, 429445086, true, new OtpStatusLambda(otpVisible)), true, passwordLabel, changeEmailComposables.getLambda2(), booleanValue, submitFormFunction, clickOtpFunction, composer, 12807552, 0);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
