/*
 * Dismiss handler that only calls model.X(). ConfirmDismissAction makes the same call and then
 * runs an extra callback.
 */
package app.compose.utilities;

import D1.m_2;

import S7.z_2;

import f8.a_2;

import g8.q_2;

final class DismissAction extends q_2 implements a_2 {
	final m_2 model;

	DismissAction(m_2 model) {
		super(0);
		this.model = model;
	}

	public final void invoke() {
		model.X();
	}

@Override
	public Object z() {
		invoke();
        return z_2.a;
	}
}
