/*
 * Stateless two-argument content lambda, shared through one instance, that draws the "Back" icon.
 * ComposeUtilitiesSingletons wraps it under the same key, -1691584510, that this class passes to
 * n_2.X.
 */
package app.compose.utilities;

import E.d0_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

final class BackIconContent extends q_2 implements p_2 {
	public static final BackIconContent instance = new BackIconContent();

	BackIconContent() {
		super(2);
	}

	@Override
	public Object V(Object composer, Object image) {
		renderBackIcon((l_2) composer, ((Number) image).intValue());
        return z_2.a;
	}

	public final void renderBackIcon(l_2 composer, int changed) {
		// Drawing is skipped through composer.e() only when changed & 11 equals 2 and composer.B()
		// is true. For example, changed 2 gives 2 and reaches the B() check, while changed 3 gives
		// 3 and always draws.
		if ((changed & 11) == 2 && composer.B()) {
			composer.e();
			return;
		}
		if (n_2.M()) {
			n_2.X(-1691584510, changed, -1, "com.example.app.utilities.compose.ComposableSingletons$ComposeUtilitiesKt.lambda-1.<anonymous> (ComposeUtilities.kt:105)");
		}
		d0_2.b(G.a_2.a(F.a_2.a), "Back", null, 0L, composer, 48, 12);
		if (n_2.M()) {
			n_2.W();
		}
	}
}
