/*
 * Content for the device-details destination. It takes the "sessionId" string from the back stack
 * entry's bundle and passes it to deviceDetailsScreen. The shared DevicesViewModel and
 * navController go along, so the details view works on the same data and controller as the list.
 */
package app.accountsecurity.navigation;

import D1.m_2;

import I.n_2;

import S7.z_2;

import android.os.Bundle;

import app.devices.DevicesViewModel;

import app.devices.ui.DeviceDetailsUiKt;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphDevices.kt */
final class DeviceSessionContent extends q_2 implements f8.q_2 {
    final DevicesViewModel $devicesViewModel;
    final m_2 $navController;

    DeviceSessionContent(DevicesViewModel devicesViewModel, m_2 navController) {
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
            n_2.X(-583234527, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addDevicesGraph.<anonymous>.<anonymous> (NavGraphDevices.kt:31)");
        }
        DevicesViewModel devicesViewModel = this.$devicesViewModel;
        m_2 navController = this.$navController;
        Bundle bundle = backStackEntry.c();
        // string is null when the entry has no bundle or the bundle lacks "sessionId". Callers
        // reaching DeviceDetailsRoute therefore need to supply that key.
        String string = bundle != null ? bundle.getString("sessionId") : null;
        Intrinsics.e(string);
        // The session id is the only value taken from the route; everything else comes from fields
        // captured by DevicesGraphBuilder.
        DeviceDetailsUiKt.deviceDetailsScreen(devicesViewModel, navController, string, composer, 72);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
