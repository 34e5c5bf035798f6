/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and bases equality on the wrapped
 * function.
 */
package com.cyvitec.sm.ui.blockedcountries;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/** Observer that passes each value on to a Kotlin function. */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded, and only its side effects count.
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any object that is both an Observer and a FunctionAdapter wrapping an equal
        // function, even of another class such as FragmentFunctionObserver. hashCode uses the same
        // function, so the two stay consistent.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Objects.equals(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
