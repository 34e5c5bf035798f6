/*
 * Adds the devices section. addDevicesGraph passes E1.h_2.f the DeviceMainRoute path, the name
 * "devices" and a DevicesGraphBuilder holding the navController and one DevicesViewModel. When
 * invoked, the builder adds a list destination and a details destination. Both share that view
 * model and navController, so the list can navigate to details and both read the same device data.
 */
package app.accountsecurity.navigation;

import D1.m_2;
import D1.u_2;

import S7.z_2;

import app.accountsecurity.AccountRoute;

import app.devices.DevicesViewModel;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphDevices.kt */
public abstract class AddDevicesGraphKt {
    public static final void addDevicesGraph(u_2 graphBuilder, m_2 navController, DevicesViewModel devicesViewModel) {
        Intrinsics.h(graphBuilder, "<this>");
        Intrinsics.h(navController, "navController");
        Intrinsics.h(devicesViewModel, "devicesViewModel");
        E1.h_2.f(graphBuilder, AccountRoute.DeviceMainRoute.INSTANCE.getPath(), "devices", null, null, new DevicesGraphBuilder(navController, devicesViewModel), 12, null);
    }

    /* compiled from: NavGraphDevices.kt */
    static final class DevicesGraphBuilder extends q_2 implements f8.l_2 {
        final DevicesViewModel $devicesViewModel;
        /**
         * Used by the list content to navigate through NavigateToAction, and handed to the details
         * screen as well.
         */
        final m_2 $navController;

        DevicesGraphBuilder(m_2 navController, DevicesViewModel devicesViewModel) {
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
            // The list destination at DeviceMainRoute, drawn by DevicesListContent.
            E1.h_2.b($this$navigation, AccountRoute.DeviceMainRoute.INSTANCE.getPath(), null, null, P.c_2.c(1275490168, true, new DevicesListContent(this.$devicesViewModel, this.$navController)), 6, null);
            // The details destination declares no arguments here. DeviceSessionContent
            // nevertheless reads "sessionId" from the entry's bundle, so the route used to reach
            // it must supply that value.
            E1.h_2.b($this$navigation, AccountRoute.DeviceDetailsRoute.INSTANCE.getPath(), null, null, P.c_2.c(-583234527, true, new DeviceSessionContent(this.$devicesViewModel, this.$navController)), 6, null);
        }
    }
}
