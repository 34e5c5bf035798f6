/*
 * Confirm handler that calls model.X() and then onConfirm. If X throws, onConfirm does not run.
 */
package app.compose.utilities;

import D1.m_2;

import S7.z_2;

import f8.a_2;

import g8.q_2;

final class ConfirmDismissAction extends q_2 implements a_2 {
	final m_2 model;
	final a_2 onConfirm;

	ConfirmDismissAction(m_2 model, a_2 onConfirm) {
		super(0);
		this.model = model;
		this.onConfirm = onConfirm;
	}

	public final void invoke() {
		model.X();
		onConfirm.z();
	}

	@Override
	public Object z() {
		invoke();
        return z_2.a;
	}
}
