/*
 * Singleton configuration for the "code_sent" argument of the phone-number entry destination.
 * invoke passes B_2.k to c and Boolean.FALSE to b on the argument it receives. It mirrors
 * CodeSentTrueArgument except for that value.
 */
package app.accountsecurity.navigation;

import D1.B_2;

import S7.z_2;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphChangePhoneNumber.kt */
final class CodeSentArgument extends q_2 implements f8.l_2 {
    public static final CodeSentArgument INSTANCE = new CodeSentArgument();

    CodeSentArgument() {
        super(1);
    }

    @Override // f8.l_2
    public Object Z(Object p1) {
        invoke((D1.h_2) p1);
        return z_2.a;
    }

    public final void invoke(D1.h_2 navArgument) {
        Intrinsics.h(navArgument, "$this$navArgument");
        navArgument.c(B_2.k);
        navArgument.b(Boolean.FALSE);
    }
}
