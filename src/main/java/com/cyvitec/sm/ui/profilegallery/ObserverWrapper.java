/*
 * Adapts a one-argument function into a LiveData Observer, forwarding each delivered value to it.
 * Equality and hash code both follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.cyvitec.sm.ui.profilegallery;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to observe on LiveData updates with kotlin lambda
 */
final class ObserverWrapper<T> implements Observer<T>, FunctionAdapter {
    private final Function1<? super T, Unit> function;

    ObserverWrapper(Function1<? super T, Unit> function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(T it) {
        function.invoke(it);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that is also a FunctionAdapter is compared, by delegate, so a
        // wrapper never equals a plain Observer.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
