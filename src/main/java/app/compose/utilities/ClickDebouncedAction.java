/*
 * Click handler that routes each invocation of onClick through the shared EventThrottle. It wraps
 * onClick in a new ClickAction each time, so the throttle receives a plain callback.
 */
package app.compose.utilities;

import S7.z_2;

import f8.a_2;

import g8.q_2;

final class ClickDebouncedAction extends q_2 implements a_2 {
	final EventThrottle throttle;
	final a_2 onClick;

	ClickDebouncedAction(EventThrottle throttle, a_2 onClick) {
		super(0);
		this.throttle = throttle;
		this.onClick = onClick;
	}

	public final void invoke() {
		throttle.onEvent(new ClickAction(onClick)::z);
	}

	@Override
	public Object z() {
		invoke();
        return z_2.a;
	}
}
