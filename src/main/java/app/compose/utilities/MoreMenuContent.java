/*
 * Stateless two-argument content lambda, shared through one instance, that draws the "More Menu"
 * icon. It follows BackIconContent but passes C0_2.b.j() where that class passes 0L, and uses the
 * flags 3120 and 4.
 */
package app.compose.utilities;

import E.d0_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import Y.C0_2;

import f8.p_2;

import g8.q_2;

final class MoreMenuContent extends q_2 implements p_2 {
	public static final MoreMenuContent instance = new MoreMenuContent();

	MoreMenuContent() {
		super(2);
	}

	@Override
	public Object V(Object composer, Object image) {
		renderMoreMenu((l_2) composer, ((Number) image).intValue());
        return z_2.a;
	}

	public final void renderMoreMenu(l_2 composer, int changed) {
		// Drawing is skipped only when changed & 11 equals 2 and composer.B() holds. For example,
		// changed 10 gives 10 and always draws.
		if ((changed & 11) == 2 && composer.B()) {
			composer.e();
			return;
		}
		if (n_2.M()) {
			n_2.X(282558509, changed, -1, "com.example.app.utilities.compose.ComposableSingletons$ComposeUtilitiesKt.lambda-2.<anonymous> (ComposeUtilities.kt:135)");
		}
		d0_2.b(G.c_2.a(F.a_2.a), "More Menu", null, C0_2.b.j(), composer, 3120, 4);
		if (n_2.M()) {
			n_2.W();
		}
	}
}
