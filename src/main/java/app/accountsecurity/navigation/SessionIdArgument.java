/*
 * Singleton configuration for the logout dialog's "sessionId" argument. invoke passes
 * AppSessionHolder's session token, as returned at that call, to b on the argument it receives.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import com.cyvitec.sm.model.AuthTokenHolder;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphLogout.kt */
final class SessionIdArgument extends q_2 implements f8.l_2 {
    public static final SessionIdArgument INSTANCE = new SessionIdArgument();

    SessionIdArgument() {
        super(1);
    }

    @Override // f8.l_2
    public Object Z(Object p1) {
        invoke((D1.h_2) p1);
        return z_2.a;
    }

    public final void invoke(D1.h_2 navArgument) {
        Intrinsics.h(navArgument, "$this$navArgument");
        navArgument.b(app.config.AppSessionHolder.getInstance().getSessionToken());
    }
}
