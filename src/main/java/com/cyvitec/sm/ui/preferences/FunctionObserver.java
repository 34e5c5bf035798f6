/*
 * Adapts a one-argument function into a LiveData Observer, so each value the observed data emits
 * is passed straight to that function.
 */
package com.cyvitec.sm.ui.preferences;

import androidx.lifecycle.Observer;

import functions.Function1;

import internal.FunctionBase;
import internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionBase {

    /**
     * Also serves as the identity of this observer for equals and hashCode.
     */
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two observers count as equal when they wrap equal functions, even if the wrappers are
     * different objects.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionBase)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionBase) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from the same delegate as equals, so equal observers hash alike.
        return getFunctionDelegate().hashCode();
    }
}
