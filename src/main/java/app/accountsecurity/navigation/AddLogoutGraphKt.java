/*
 * Adds the logout dialogs. addLogoutGraph passes E1.h_2.f the DialogLogoutRoute path, the name
 * "logout" and a LogoutGraphBuilder holding the navController and a DevicesViewModel. When
 * invoked, the builder adds two destinations through E1.h_2.d: a single-session logout that takes
 * a "sessionId" argument, and a logout-all that takes none. Both hand the same view model and
 * controller to ComposeUtilitiesKt.logoutDialogWrapper.
 */
package app.accountsecurity.navigation;

import D1.m_2;
import D1.u_2;

import S7.z_2;

import app.accountsecurity.AccountRoute;

import app.devices.DevicesViewModel;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphLogout.kt */
public abstract class AddLogoutGraphKt {
    public static final void addLogoutGraph(u_2 graphBuilder, m_2 navController, DevicesViewModel devicesViewModel) {
        Intrinsics.h(graphBuilder, "<this>");
        Intrinsics.h(navController, "navController");
        Intrinsics.h(devicesViewModel, "devicesViewModel");
        E1.h_2.f(graphBuilder, AccountRoute.DialogLogoutRoute.INSTANCE.getPath(), "logout", null, null, new LogoutGraphBuilder(navController, devicesViewModel), 12, null);
    }

    /* compiled from: NavGraphLogout.kt */
    static final class LogoutGraphBuilder extends q_2 implements f8.l_2 {
        final DevicesViewModel $devicesViewModel;
        /**
         * Passed on to the logout dialog wrapper by both destinations.
         */
        final m_2 $navController;

        LogoutGraphBuilder(m_2 navController, DevicesViewModel devicesViewModel) {
            super(1);
            this.$navController = navController;
            this.$devicesViewModel = devicesViewModel;
        }

        @Override // f8.l_2
        public Object Z(Object p1) {
            invoke((u_2) p1);
            return z_2.a;
        }

        public final void invoke(u_2 $this$navigation) {
            Intrinsics.h($this$navigation, "$this$navigation");
            // The "sessionId" argument is configured by SessionIdArgument, which supplies
            // AppSessionHolder's current session token. LogoutConfirmContent later compares the
            // received id against that same token to choose the logout type.
            E1.h_2.d($this$navigation, AccountRoute.DialogLogoutRoute.INSTANCE.getPath(), T7.q_2.d(D1.e_2.a("sessionId", SessionIdArgument.INSTANCE)), null, null, P.c_2.c(1047678032, true, new LogoutConfirmContent(this.$devicesViewModel, this.$navController)), 12, null);
            // Logout-all passes null for arguments; LogoutContent takes the id from
            // AppSessionHolder instead of the bundle.
            E1.h_2.d($this$navigation, AccountRoute.DialogLogoutAllRoute.INSTANCE.getPath(), null, null, null, P.c_2.c(-1376272839, true, new LogoutContent(this.$devicesViewModel, this.$navController)), 14, null);
        }
    }
}
