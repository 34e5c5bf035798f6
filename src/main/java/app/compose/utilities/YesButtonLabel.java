/*
 * Button content lambda that draws a string resource read from the captured context, upper-cased,
 * as the button's text. NoButtonLabel is the same apart from the resource and its n_2.X key.
 */
package app.compose.utilities;

import E.b1_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import android.content.Context;

import g8.p_2;
import g8.q_2;

import java.util.Locale;

import w.U_2;

final class YesButtonLabel extends q_2 implements f8.q_2 {
	final Context context;

	YesButtonLabel(Context context) {
		super(3);
		this.context = context;
	}

	@Override
	public Object U(Object arg1, Object arg2, Object arg3) {
		renderYesLabel((U_2) arg1, (l_2) arg2, ((Number) arg3).intValue());
        return z_2.a;
	}

	public final void renderYesLabel(U_2 Button, l_2 composer, int changed) {
		p_2.h(Button, "$this$Button");
		// Changed 16 gives 16 and can take the skip branch if composer.B() holds. Changed 80 gives
		// 80 and always draws.
		if ((changed & 81) == 16 && composer.B()) {
			composer.e();
			return;
		}
		if (n_2.M()) {
			n_2.X(-1388048324, changed, -1, "com.example.app.utilities.compose.SMDialog.<anonymous>.<anonymous> (ComposeUtilities.kt:680)");
		}
		String string = context.getString(2131953217);
		p_2.g(string, "context.getString(R.string.yes)");
		Locale locale = Locale.US;
		p_2.g(locale, "US");
		// Locale.US fixes the casing rules, so the label is the same under every device locale.
		// For example, a value such as "yes" becomes "YES" rather than following Turkish i rules.
		String upperCase = string.toUpperCase(locale);
		p_2.g(upperCase, "toUpperCase(...)");
		b1_2.b(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
		if (n_2.M()) {
			n_2.W();
		}
	}
}
