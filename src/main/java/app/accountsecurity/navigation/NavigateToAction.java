/*
 * Adapts a navController as a one-argument callback for DeviceScreen. Each invoke takes a route
 * string and calls m_2.T with the receiver held in h and that string, passing null for the two
 * remaining parameters of navigate(String, NavOptions, Navigator.Extras).
 */
package app.accountsecurity.navigation;

import D1.m_2;

import S7.z_2;

import g8.Intrinsics;

/* compiled from: NavGraphDevices.kt */
final class NavigateToAction extends g8.a_2 implements f8.l_2 {
    NavigateToAction(Object receiver) {
        super(1, receiver, m_2.class, "navigate", "navigate(Ljava/lang/String;Landroidx/navigation/NavOptions;Landroidx/navigation/Navigator$Extras;)V", 0);
    }

    @Override // f8.l_2
    public Object Z(Object p1) {
        invoke((String) p1);
        return z_2.a;
    }

    public final void invoke(String p0) {
        Intrinsics.h(p0, "p0");
        m_2.T((m_2) this.h, p0, null, null, 6, null);
    }
}
