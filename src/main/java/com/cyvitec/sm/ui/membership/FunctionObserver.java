/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is handed to
 * the function and its result is dropped. Equality and hash code come from the wrapped function,
 * so two adapters around the same function compare equal, and an adapter never equals an Observer
 * that is not also a FunctionAdapter.
 */
package com.cyvitec.sm.ui.membership;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

final class FunctionObserver implements Observer, FunctionAdapter {
   @NotNull
   private final Function1 function;

   FunctionObserver(@NotNull Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   @NotNull
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Observer && other instanceof FunctionAdapter
         ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate())
         : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
