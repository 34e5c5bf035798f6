/*
 * Content for the devices list destination. It passes the shared DevicesViewModel to DeviceScreen,
 * together with a NavigateToAction bound to the navController. Every route string the screen emits
 * through that callback becomes a navigate call on the same controller.
 */
package app.accountsecurity.navigation;

import D1.m_2;

import I.n_2;

import S7.z_2;

import app.devices.DevicesViewModel;

import app.devices.ui.DeviceUiKt;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphDevices.kt */
final class DevicesListContent extends q_2 implements f8.q_2 {
    final DevicesViewModel $devicesViewModel;
    final m_2 $navController;

    DevicesListContent(DevicesViewModel devicesViewModel, m_2 navController) {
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
            n_2.X(1275490168, i, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addDevicesGraph.<anonymous>.<anonymous> (NavGraphDevices.kt:25)");
        }
        // A new NavigateToAction is created on each run, but each one targets the same
        // navController field.
        DeviceUiKt.DeviceScreen(this.$devicesViewModel, new NavigateToAction(this.$navController), composer, 8);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
