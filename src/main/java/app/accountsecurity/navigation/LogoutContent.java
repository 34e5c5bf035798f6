/*
 * Content for the logout-all dialog. It takes no route arguments. It passes the current session
 * token from AppSessionHolder, a resource string and logout type 5 to logoutDialogWrapper, along
 * with the shared view model and navController.
 */
package app.accountsecurity.navigation;

import D1.m_2;

import I.n_2;

import S7.z_2;

import com.cyvitec.sm.model.AuthTokenHolder;

import app.compose.utilities.ComposeUtilitiesKt;

import app.devices.DevicesViewModel;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphLogout.kt */
final class LogoutContent extends q_2 implements f8.q_2 {
    final DevicesViewModel $devicesViewModel;
    final m_2 $navController;

    LogoutContent(DevicesViewModel devicesViewModel, m_2 navController) {
        super(3);
        this.$devicesViewModel = devicesViewModel;
        this.$navController = navController;
    }

    @Override // f8.q_2
    public Object U(Object p1, Object p2, Object p3) {
        invoke((D1.j_2) p1, (I.l_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }

    public final void invoke(D1.j_2 it, I.l_2 composer, int i) {
        Intrinsics.h(it, "it");
        if (n_2.M()) {
            n_2.X(-1376272839, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addLogoutGraph.<anonymous>.<anonymous> (NavGraphLogout.kt:44)");
        }
        DevicesViewModel devicesViewModel = this.$devicesViewModel;
        m_2 navController = this.$navController;
        String dialogText = q0.h_2.a(2131952250, composer, 0);
        // The id comes from AppSessionHolder rather than the bundle, because this destination
        // declares no arguments.
        String token = app.config.AppSessionHolder.getInstance().getSessionToken();
        Intrinsics.g(token, "getInstance().sessionToken");
        // Type 5 is fixed here, separate from the 3 and 4 that LogoutConfirmContent chooses
        // between.
        ComposeUtilitiesKt.logoutDialogWrapper(devicesViewModel, navController, dialogText, token, 5, composer, 72);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
