/*
 * Builds the phone-number change section of the account navigation. addChangePhoneNumberGraph
 * passes E1.h_2.f the ChangePhoneNumberEntryRoute path, the name "verifyPhoneNumber" and a
 * ChangePhoneNumberGraphBuilder that holds one PhoneLoginViewModel. When that builder is invoked
 * with a u_2, it adds two destinations: the entry route and the code route. Both get content built
 * around the same view model instance, so a verification flag set by one screen is seen by the
 * other.
 */
package app.accountsecurity.navigation;

import D1.u_2;

import S7.z_2;

import app.accountsecurity.AccountRoute;

import app.auth.phone.PhoneLoginViewModel;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphChangePhoneNumber.kt */
public abstract class AddChangePhoneNumberGraphKt {
    public static final void addChangePhoneNumberGraph(u_2 graphBuilder, PhoneLoginViewModel verificationChangePhoneNumberViewModel) {
        Intrinsics.h(graphBuilder, "<this>");
        Intrinsics.h(verificationChangePhoneNumberViewModel, "verificationChangePhoneNumberViewModel");
        E1.h_2.f(graphBuilder, AccountRoute.ChangePhoneNumberEntryRoute.INSTANCE.getPath(), "verifyPhoneNumber", null, null, new ChangePhoneNumberGraphBuilder(verificationChangePhoneNumberViewModel), 12, null);
    }

    /* compiled from: NavGraphChangePhoneNumber.kt */
    static final class ChangePhoneNumberGraphBuilder extends q_2 implements f8.l_2 {
        /**
         * The one view model handed to both VerifyPhoneNumberContent and
         * CodeSentPhoneNumberContent; replacing it for one destination would split their shared
         * state.
         */
        final PhoneLoginViewModel $verificationChangePhoneNumberViewModel;

        ChangePhoneNumberGraphBuilder(PhoneLoginViewModel phoneLoginViewModel) {
            super(1);
            this.$verificationChangePhoneNumberViewModel = phoneLoginViewModel;
        }

        @Override // f8.l_2
        public Object Z(Object p1) {
            invoke((u_2) p1);
            return z_2.a;
        }

        public final void invoke(u_2 $this$navigation) {
            Intrinsics.h($this$navigation, "$this$navigation");
            // The entry destination is paired with CodeSentArgument (Boolean.FALSE) and the code
            // destination below with CodeSentTrueArgument (Boolean.TRUE). That value and the
            // content class are the only differences between the two.
            E1.h_2.b($this$navigation, AccountRoute.ChangePhoneNumberEntryRoute.INSTANCE.getPath(), T7.q_2.d(D1.e_2.a("code_sent", CodeSentArgument.INSTANCE)), null, P.c_2.c(-887539332, true, new VerifyPhoneNumberContent(this.$verificationChangePhoneNumberViewModel)), 4, null);
            E1.h_2.b($this$navigation, AccountRoute.ChangePhoneNumberCodeRoute.INSTANCE.getPath(), T7.q_2.d(D1.e_2.a("code_sent", CodeSentTrueArgument.INSTANCE)), null, P.c_2.c(302722725, true, new CodeSentPhoneNumberContent(this.$verificationChangePhoneNumberViewModel)), 4, null);
        }
    }
}
