/*
 * Registers the change-password destination under the literal route "changePassword". Its content
 * class reads title and description from the view model's FormsUiState, loads the password label
 * string and reads the eligibility flag. It passes these to AccountChangesUi.AccountChangesParent
 * together with a form slot from ChangePasswordFormLambda, fixed composables from
 * ChangePasswordComposables, and submit and OTP callbacks. Every callback is bound to the one
 * ChangePasswordViewModel given to addChangePasswordGraph.
 */
package app.accountsecurity.navigation;

import D1.j_2;
import D1.u_2;

import E1.h_2;

import I.C0_2;
import I.l_2;
import I.n_2;

import P.c_2;

import S7.z_2;

import app.accountsecurity.AccountChangesUi;
import app.changepassword.ChangePasswordViewModel;
import app.changepassword.FormViewModel;

import g8.p_2;
import g8.q_2;

public abstract class ChangePasswordNavGraphKt {
    public static final void addChangePasswordGraph(u_2 navGraphBuilder, final ChangePasswordViewModel changePasswordViewModel) {
        p_2.h(navGraphBuilder, "<this>");
        p_2.h(changePasswordViewModel, "changePasswordViewModel");
        // The local class captures changePasswordViewModel from the enclosing call, so each
        // registered destination keeps the view model it was built with.
        final class ChangePasswordContent extends q_2 implements f8.q_2 {
            ChangePasswordContent() {
                super(3);
            }

            @Override
            public Object U(Object entry, Object composer, Object changed) {
                addDestinations((j_2) entry, (l_2) composer, ((Number) changed).intValue());
                return z_2.a;
            }

            public final void addDestinations(j_2 it, l_2 composer, int changed) {
                p_2.h(it, "it");
                if (n_2.M()) {
                    n_2.X(1620928350, changed, -1, "com.example.app.ui.accountandsecurity.navigation.addChangePasswordGraph.<anonymous> (NavGraphChangePassword.kt:24)");
                }
                // The UI state is fetched through C0_2.b twice, once for the title and once for
                // the description.
                String title = ((FormViewModel.FormsUiState) C0_2.b(changePasswordViewModel.getUiState(), null, composer, 8, 1).getValue()).getTitle();
                String description = ((FormViewModel.FormsUiState) C0_2.b(changePasswordViewModel.getUiState(), null, composer, 8, 1).getValue()).getDescription();
                // This is the same resource id as the change-email screen's password label, so
                // both screens share that text.
                String passwordLabel = q0.h_2.a(2131951851, composer, 0);
                ChangePasswordSubmitFunction changePasswordSubmitFunction = new ChangePasswordSubmitFunction(changePasswordViewModel);
                boolean booleanValue = ((Boolean) C0_2.b(changePasswordViewModel.getEligibilityState(), null, composer, 8, 1).getValue()).booleanValue();
                ChangePasswordClickOtpFunction changePasswordClickOtpFunction = new ChangePasswordClickOtpFunction(changePasswordViewModel);
                ChangePasswordComposables changePasswordComposables = ChangePasswordComposables.INSTANCE;
                // Unlike the email screen, the slot after the form comes from
                // changePasswordComposables.getLambda2() rather than an OTP checkbox row. Key
                // -1711097490 equals the one ChangePasswordFormLambda passes to n_2.X.
                AccountChangesUi.AccountChangesParent(title, description, changePasswordComposables.getLambda1(), c_2.b(composer, -1711097490, true, new ChangePasswordFormLambda(changePasswordViewModel)), changePasswordComposables.getLambda2(), true, passwordLabel, changePasswordComposables.getLambda3(), booleanValue, changePasswordSubmitFunction, changePasswordClickOtpFunction, composer, 12807552, 0);
                if (n_2.M()) {
                    n_2.W();
                }
            }
        }
        // Key 1620928350 matches the value addDestinations passes to n_2.X.
        h_2.b(navGraphBuilder, "changePassword", null, null, c_2.c(1620928350, true, new ChangePasswordContent()), 6, null);
    }
}
