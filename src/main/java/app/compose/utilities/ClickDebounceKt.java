/*
 * Builds a clickable modifier whose clicks pass through an EventThrottle. clickableSingle hands
 * f_2.a a factory that gets or creates the throttle and wraps onClick in a ClickDebouncedAction;
 * clickableSingleDefault first fills default arguments from a bit mask. rememberDebounceState
 * supplies a new ThrottledEventHandler whenever the factory finds no stored value.
 */
package app.compose.utilities;

import I.n_2;

import S7.z_2;

import T.f_2;

import androidx.appcompat.app.E_2;
import androidx.compose.ui.platform.n0_2;
import androidx.compose.ui.platform.p0_2;

import f8.a_2;
import f8.l_2;
import f8.q_2;

import g8.p_2;

import t.A_2;
import t.y_2;

import v.k_2;

/**
 * Clickable modifier whose clicks are passed through a remembered {@link EventThrottle}.
 */
public abstract class ClickDebounceKt {

	public static final T.h_2 clickableSingle(T.h_2 modifier, boolean enabled, String label, r0.e_2 role, final a_2 onClick) {
		p_2.h(modifier, "$this$clickableSingle");
		p_2.h(onClick, "onClick");
		return f_2.a(modifier, n0_2.c() ? new l_2() {
			@Override
			public Object Z(Object obj) {
				E_2.a(obj);
				inspect(null);
				return z_2.a;
			}

			public final void inspect(p0_2 info) {
				p_2.h(info, "$this$null");
				throw null;
			}
		} : n0_2.a(), new q_2() {
			@Override
			public Object U(Object arg1, Object arg2, Object arg3) {
				T.h_2 composedModifier = (T.h_2) arg1;
				I.l_2 composer = (I.l_2) arg2;
				int changed = ((Number) arg3).intValue();
				return create(composedModifier, composer, changed);
			}

			public final T.h_2 create(T.h_2 composedModifier, I.l_2 composer, int changed) {
				p_2.h(composedModifier, "$this$composed");
				// The group opened here with composer.f is closed by the final composer.F() just
				// before returning. The two inner f/F pairs must stay nested inside it, in this
				// order.
				composer.f(-1700437172);
				if (n_2.M()) {
					n_2.X(-1700437172, changed, -1, "com.example.app.utilities.compose.clickableSingle.<anonymous> (ClickDebounce.kt:74)");
				}
				composer.f(-492369756);
				Object remembered = composer.h();
				I.l_2.a_2 composerCompanion = I.l_2.a;
				// A fresh throttle is built and stored with composer.z only when h() returns the
				// companion's a() value. Otherwise whatever h() returned is cast and used as the
				// throttle.
				if (remembered == composerCompanion.a()) {
					remembered = ClickDebounceKt.rememberDebounceState(EventThrottle.DEFAULT);
					composer.z(remembered);
				}
				composer.F();
				EventThrottle eventThrottle = (EventThrottle) remembered;
				T.h_2.a_2 modifierCompanion = T.h_2.b;
				y_2 indication = (y_2) composer.J(A_2.a());
				composer.f(-492369756);
				Object interactionSource = composer.h();
				if (interactionSource == composerCompanion.a()) {
					interactionSource = ((v.j_2) null).a();
					composer.z(interactionSource);
				}
				composer.F();
				// Each click goes to a ClickDebouncedAction over the stored throttle rather than
				// to onClick directly, so whether onClick runs is left to eventThrottle.onEvent.
				T.h_2 result = t.l_2.b(modifierCompanion, (k_2) interactionSource, indication, enabled, label, role, new ClickDebouncedAction(eventThrottle, onClick));
				if (n_2.M()) {
					n_2.W();
				}
				composer.F();
				return result;
			}
		});
	}

	/**
	 * Fills defaults from defaultsMask before delegating: bit 1 forces enabled to true, bit 2
	 * clears label and bit 4 clears role. For example, mask 5 gives enabled true and role null but
	 * keeps the label passed in. onClick is always passed through.
	 */
	public static T.h_2 clickableSingleDefault(T.h_2 modifier, boolean enabled, String label, r0.e_2 role, final a_2 onClick, int defaultsMask, Object marker) {
		if ((defaultsMask & 1) != 0) {
			enabled = true;
		}
		if ((defaultsMask & 2) != 0) {
			label = null;
		}
		if ((defaultsMask & 4) != 0) {
			role = null;
		}
		return clickableSingle(modifier, enabled, label, role, onClick);
	}

	/**
	 * Returns a new ThrottledEventHandler on every call, and throttleHolder is only passed to
	 * p_2.h. Keeping one instance therefore relies on the caller storing the result, as create
	 * does.
	 */
	public static final EventThrottle rememberDebounceState(EventThrottle.ThrottleHolder throttleHolder) {
		p_2.h(throttleHolder, "<this>");
		return new ThrottledEventHandler();
	}
}
