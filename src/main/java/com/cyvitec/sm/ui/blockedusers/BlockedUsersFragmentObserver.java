/*
 * Wraps a Function1 as a LiveData Observer for the fragment, forwarding every value to it
 * unchanged.
 */
package com.cyvitec.sm.ui.blockedusers;

import kotlin.Function;

import androidx.lifecycle.Observer;

import functions.Function1;

import internal.FunctionAdapter;
import internal.Intrinsics;

final class BlockedUsersFragmentObserver implements Observer, FunctionAdapter {
	private final Function1 function;

	BlockedUsersFragmentObserver(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final Function getFunctionDelegate() {
		return function;
	}

	@Override
	public final void onChanged(Object object) {
		function.invoke(object);
	}

	@Override
	public final boolean equals(Object otherValue) {
        // Two adapters are equal when their wrapped functions are equal, and the hash code comes
        // from that function. This keeps equals and hashCode consistent for observer lookups.
        if ((otherValue instanceof Observer) && (otherValue instanceof FunctionAdapter)) {
			return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) otherValue).getFunctionDelegate());
        }
        return false;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
