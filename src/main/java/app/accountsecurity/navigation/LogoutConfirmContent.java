/*
 * Content for the single-session logout dialog. It reads "sessionId" from the back stack entry. It
 * compares that id with AppSessionHolder's current token to choose the logout type, then calls
 * logoutDialogWrapper with the shared view model, the navController, a resource string, the id and
 * that type.
 */
package app.accountsecurity.navigation;

import D1.m_2;

import I.n_2;

import S7.z_2;

import android.os.Bundle;

import app.compose.utilities.ComposeUtilitiesKt;

import app.devices.DevicesViewModel;

import com.cyvitec.sm.model.AuthTokenHolder;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphLogout.kt */
final class LogoutConfirmContent extends q_2 implements f8.q_2 {
    final DevicesViewModel $devicesViewModel;
    final m_2 $navController;

    LogoutConfirmContent(DevicesViewModel devicesViewModel, m_2 navController) {
        super(3);
        this.$devicesViewModel = devicesViewModel;
        this.$navController = navController;
    }

    @Override // f8.q_2
    public Object U(Object p1, Object p2, Object p3) {
        invoke((D1.j_2) p1, (I.l_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }

    public final void invoke(D1.j_2 backStackEntry, I.l_2 composer, int i) {
        Intrinsics.h(backStackEntry, "backStackEntry");
        if (n_2.M()) {
            n_2.X(1047678032, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addLogoutGraph.<anonymous>.<anonymous> (NavGraphLogout.kt:32)");
        }
        Bundle bundle = backStackEntry.c();
        String string = bundle != null ? bundle.getString("sessionId") : null;
        // As with the devices details route, a missing bundle or key leaves string null at this
        // point.
        Intrinsics.e(string);
        // The current session gets a different logout type than another device's session.
        int logoutType = Intrinsics.c(string, app.config.AppSessionHolder.getInstance().getSessionToken()) ? 3 : 4;
        DevicesViewModel devicesViewModel = this.$devicesViewModel;
        m_2 navController = this.$navController;
        String dialogText = q0.h_2.a(2131952252, composer, 0);
        Bundle bundle2 = backStackEntry.c();
        // The bundle is read again for the id handed to the dialog; it is the same key, so it
        // matches the value compared above.
        String string2 = bundle2 != null ? bundle2.getString("sessionId") : null;
        Intrinsics.e(string2);
        ComposeUtilitiesKt.logoutDialogWrapper(devicesViewModel, navController, dialogText, string2, logoutType, composer, 72);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
