/*
 * Supplies the body of the verify-email-status destination. Each call reads the view model's UI
 * state, casts it to EmailDetails and hands it to VerifyEmailKt.showStatusScreen with two
 * callbacks: one that resends the latest request through the view model, and one that forwards a
 * route string to navController.
 */
package app.accountsecurity.navigation;

import D1.j_2;
import D1.m_2;

import I.C0_2;
import I.l_2;
import I.n_2;

import S7.z_2;

import app.auth.phone.EmailChangeViewModel;
import app.verification.compose.VerifyEmailKt;

import com.cyvitec.sm.model.EmailDetails;

import g8.p_2;
import g8.q_2;

final class ChangeEmailContentLambda extends q_2 implements f8.q_2 {
    final EmailChangeViewModel viewModel;
    final m_2 navController;

    ChangeEmailContentLambda(EmailChangeViewModel emailChangeViewModel, m_2 navController) {
        super(3);
        this.viewModel = emailChangeViewModel;
        this.navController = navController;
    }

    @Override
    public Object U(Object entry, Object composer, Object changed) {
        // The three untyped arguments are cast in entry, composer, change-flags order, so a caller
        // passing them in another order fails with ClassCastException.
        addContent((j_2) entry, (l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }

    public final void addContent(j_2 backStackEntry, l_2 composer, int changed) {
        p_2.h(backStackEntry, "it");
        if (n_2.M()) {
            n_2.X(-2122350844, changed, -1, "com.example.app.ui.accountandsecurity.navigation.addChangeEmailGraph.<anonymous>.<anonymous> (NavGraphChangeEmail.kt:47)");
        }
        // The state is read again on every call, so the status screen always gets the latest
        // EmailDetails rather than a copy taken at registration.
        VerifyEmailKt.showStatusScreen((EmailDetails) C0_2.b(viewModel.getUiState2(), null, composer, 8, 1).getValue(), new ResendEmailFunction(viewModel), new NavigateFunction(navController), composer, 8);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
