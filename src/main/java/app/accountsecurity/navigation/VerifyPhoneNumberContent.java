/*
 * Content for the entry destination of the phone-number graph. It reads "code_sent" from the back
 * stack entry's bundle, stores it on the shared PhoneLoginViewModel and passes it to
 * verifyPhoneNumberScreen. Its body is the same as CodeSentPhoneNumberContent; only the argument
 * configured for its route differs.
 */
package app.accountsecurity.navigation;

import I.n_2;

import S7.z_2;

import android.os.Bundle;

import app.auth.phone.PhoneLoginViewModel;

import app.verification.compose.VerifyPhoneNumberKt;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphChangePhoneNumber.kt */
final class VerifyPhoneNumberContent extends q_2 implements f8.q_2 {
    final PhoneLoginViewModel $viewModel;

    VerifyPhoneNumberContent(PhoneLoginViewModel phoneLoginViewModel) {
        super(3);
        this.$viewModel = phoneLoginViewModel;
    }

    @Override // f8.q_2
    public Object U(Object p1, Object p2, Object p3) {
        invoke((D1.j_2) p1, (I.l_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }

    public final void invoke(D1.j_2 backStackEntry, I.l_2 composer, int i) {
        Intrinsics.h(backStackEntry, "backStackEntry");
        if (n_2.M()) {
            n_2.X(-887539332, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addChangePhoneNumberGraph.<anonymous>.<anonymous> (NavGraphChangePhoneNumber.kt:31)");
        }
        Bundle bundle = backStackEntry.c();
        // A null bundle gives codeSent false, matching the Boolean.FALSE that CodeSentArgument
        // supplies for this route.
        boolean codeSent = bundle != null ? bundle.getBoolean("code_sent") : false;
        // The view model is updated first, so its flag agrees with what the screen receives. The
        // code destination then overwrites this same flag on the shared instance.
        this.$viewModel.setVerificationSent(codeSent);
        VerifyPhoneNumberKt.verifyPhoneNumberScreen(this.$viewModel, codeSent, composer, 8);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
