/*
 * Handler that clears flagState to false and only then runs action. The action therefore already
 * sees the flag as false, and if the action throws, the flag stays cleared.
 */
package app.compose.utilities;

import I.X_2;

import S7.z_2;

import f8.a_2;

import g8.q_2;

final class ResetFlagAndInvoke extends q_2 implements a_2 {
	final X_2 flagState;
	final a_2 action;

	ResetFlagAndInvoke(X_2 flagState, a_2 action) {
		super(0);
		this.flagState = flagState;
		this.action = action;
	}

	public final void invoke() {
		flagState.setValue(Boolean.FALSE);
		action.z();
	}

	@Override
	public Object z() {
		invoke();
        return z_2.a;
	}
}
