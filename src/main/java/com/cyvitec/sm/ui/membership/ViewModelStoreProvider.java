/*
 * Returns the owner activity's ViewModelStore each time it is invoked. MembershipActivity uses it,
 * so its view model lives in the store that MembershipDetailsFragment also reaches.
 */
package com.cyvitec.sm.ui.membership;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final ComponentActivity owner;

   public ViewModelStoreProvider(ComponentActivity owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      return this.owner.getViewModelStore();
   }
}
