/*
 * A single composable function, statusCard, that draws the status icon and then calls header, body
 * and footer in that order with the same composer.
 */
package components;

import I.l0_2;
import I.l_2;
import I.r0_2;

import S7.z_2;

import t.x_2;

/**
 * A verification status card: the status icon, then the header, body and footer slots in order.
 */
public final class StatusCardKt {

    private StatusCardKt() {
    }

    public static final void statusCard(final int status, final f8.p_2 header, final f8.p_2 body, final f8.p_2 footer, l_2 parentComposer, final int changed) {
        l_2 composer = parentComposer.x(-1385027214);
        // The icon is decorative; the header text says what the status is.
        x_2.a(q0.f_2.d(status, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
        // Each slot gets the composer and a changed value of 0.
        header.V(composer, 0);
        body.V(composer, 0);
        footer.V(composer, 0);
        // When O() returns a scope, it is handed a lambda that runs statusCard again with the same
        // status and slots, and with changed | 1.
        r0_2 scope = composer.O();
        if (scope != null) {
            scope.a((f8.p_2) (restartComposer, restartChanged) -> {
                statusCard(status, header, body, footer, (l_2) restartComposer, l0_2.a(changed | 1));
                return z_2.a;
            });
        }
    }
}
