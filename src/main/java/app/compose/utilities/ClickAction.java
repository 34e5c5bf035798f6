/*
 * Zero-argument adapter that runs the wrapped onClick; ClickDebouncedAction builds one per click
 * and hands its z method to the throttle.
 */
package app.compose.utilities;

import S7.z_2;

import f8.a_2;

import g8.q_2;

final class ClickAction extends q_2 implements a_2 {
	final a_2 onClick;

	ClickAction(a_2 onClick) {
		super(0);
		this.onClick = onClick;
	}

	public final void invoke() {
		onClick.z();
	}

@Override
	public Object z() {
		invoke();
        return z_2.a;
	}
}
