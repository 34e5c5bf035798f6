/*
 * Stateless three-argument content lambda, shared through one instance, that draws the "Logout all
 * devices" text inside the DropdownMenuItem receiver. ComposeUtilitiesSingletons wraps it under
 * key 401595386, the same key passed to n_2.X here.
 */
package app.compose.utilities;

import E.b1_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

import w.U_2;

final class LogoutItemContent extends q_2 implements f8.q_2 {
	public static final LogoutItemContent instance = new LogoutItemContent();

	LogoutItemContent() {
		super(3);
	}

	@Override
	public Object U(Object arg1, Object arg2, Object arg3) {
		renderLogoutItem((U_2) arg1, (l_2) arg2, ((Number) arg3).intValue());
        return z_2.a;
	}

	public final void renderLogoutItem(U_2 DropdownMenuItem, l_2 composer, int changed) {
		p_2.h(DropdownMenuItem, "$this$DropdownMenuItem");
		// Unlike the two-argument renderers, this test masks with 81 and compares against 16.
		// Changed 16 gives 16 and reaches composer.B(), while changed 17 gives 17 and always
		// draws.
		if ((changed & 81) == 16 && composer.B()) {
			composer.e();
			return;
		}
		if (n_2.M()) {
			n_2.X(401595386, changed, -1, "com.example.app.utilities.compose.ComposableSingletons$ComposeUtilitiesKt.lambda-3.<anonymous> (ComposeUtilities.kt:151)");
		}
		b1_2.b("Logout all devices", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
		if (n_2.M()) {
			n_2.W();
		}
	}
}
