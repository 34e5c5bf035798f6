/*
 * Adds the profile-deletion destination under the literal route "deleteProfile". Its content is
 * DeleteProfileGraphBuilder, which resolves a title and an action label from string resources. It
 * then hands them to AccountChangesUi.AccountChangesParent together with three
 * DeleteProfileComposables lambdas and a DeleteProfileForm body. A DeleteProfileSubmitAction and
 * EmptyAction are passed as the two trailing actions.
 */
package app.accountsecurity.navigation;

import D1.u_2;

import I.n_2;

import S7.z_2;

import app.accountsecurity.AccountChangesUi;

import app.changepassword.FormViewModel;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphDeleteProfile.kt */
public abstract class AddDeleteProfileGraphKt {
    public static final void addDeleteProfileGraph(u_2 graphBuilder, FormViewModel deleteProfileViewModel) {
        Intrinsics.h(graphBuilder, "<this>");
        Intrinsics.h(deleteProfileViewModel, "deleteProfileViewModel");
        // Uses the string "deleteProfile" instead of an AccountRoute path, so renaming it means
        // updating every place that navigates with this exact string.
        E1.h_2.b(graphBuilder, "deleteProfile", null, null, P.c_2.c(1980904296, true, new DeleteProfileGraphBuilder(deleteProfileViewModel)), 6, null);
    }

    /* compiled from: NavGraphDeleteProfile.kt */
    static final class DeleteProfileGraphBuilder extends q_2 implements f8.q_2 {
        /**
         * Single FormViewModel shared by the submit action and the form body below, so field edits
         * and submission act on the same form state.
         */
        final FormViewModel viewModel;

        DeleteProfileGraphBuilder(FormViewModel formViewModel) {
            super(3);
            this.viewModel = formViewModel;
        }

        @Override // f8.q_2
        public Object U(Object p1, Object p2, Object p3) {
            invoke((D1.j_2) p1, (I.l_2) p2, ((Number) p3).intValue());
            return z_2.a;
        }

        public final void invoke(D1.j_2 it, I.l_2 composer, int i) {
            Intrinsics.h(it, "it");
            if (n_2.M()) {
                n_2.X(1980904296, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addDeleteProfileGraph.<anonymous> (NavGraphDeleteProfile.kt:23)");
            }
            String title = q0.h_2.a(2131951658, composer, 0);
            String actionText = q0.h_2.a(2131951855, composer, 0);
            // Submitting from the parent calls submitAndNotify on the same view model that
            // DeleteProfileForm renders.
            DeleteProfileSubmitAction submitAction = new DeleteProfileSubmitAction(this.viewModel);
            DeleteProfileComposables composables = DeleteProfileComposables.INSTANCE;
            // EmptyAction fills the final action slot and does nothing when invoked. The form body
            // is built from the same viewModel as submitAction.
            AccountChangesUi.AccountChangesParent(title, null, composables.getLambda1(), P.c_2.b(composer, 229415768, true, new DeleteProfileForm(this.viewModel)), composables.getLambda2(), true, actionText, composables.getLambda3(), false, submitAction, EmptyAction.INSTANCE, composer, 113470896, 6);
            if (n_2.M()) {
                n_2.W();
            }
        }
    }
}
