/*
 * Adapts an m_2 to a one-argument callback that takes a route string. navigateTo passes that
 * string to m_2.T with nulls and 6 for the remaining arguments.
 */
package app.accountsecurity.navigation;

import D1.m_2;

import S7.z_2;

import g8.p_2;

final class NavigateFunction extends g8.a_2 implements f8.l_2 {
    NavigateFunction(Object obj) {
        super(1, obj, m_2.class, "navigate", "navigate(Ljava/lang/String;Landroidx/navigation/NavOptions;Landroidx/navigation/Navigator$Extras;)V", 0);
    }

    @Override
    public Object Z(Object obj) {
        navigateTo((String) obj);
        return z_2.a;
    }

    public final void navigateTo(String route) {
        p_2.h(route, "p0");
        m_2.T((m_2) this.h, route, null, null, 6, null);
    }
}
