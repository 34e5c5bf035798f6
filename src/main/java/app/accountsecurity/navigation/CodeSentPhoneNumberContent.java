/*
 * Content for the code-route destination of the phone-number graph. It reads "code_sent" from the
 * back stack entry's bundle, stores it on the shared PhoneLoginViewModel and passes the same value
 * to verifyPhoneNumberScreen.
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
final class CodeSentPhoneNumberContent extends q_2 implements f8.q_2 {
    final PhoneLoginViewModel $viewModel;

    CodeSentPhoneNumberContent(PhoneLoginViewModel phoneLoginViewModel) {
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
            n_2.X(302722725, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addChangePhoneNumberGraph.<anonymous>.<anonymous> (NavGraphChangePhoneNumber.kt:45)");
        }
        Bundle bundle = backStackEntry.c();
        // Without a bundle, codeSent falls back to false, e.g. a null bundle gives false even on
        // this code route.
        boolean codeSent = bundle != null ? bundle.getBoolean("code_sent") : false;
        // Set before the screen call, so the view model's flag always matches the value the screen
        // receives in this pass.
        this.$viewModel.setVerificationSent(codeSent);
        VerifyPhoneNumberKt.verifyPhoneNumberScreen(this.$viewModel, codeSent, composer, 8);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
