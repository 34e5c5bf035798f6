/*
 * Adapts NavController.navigate to a one-argument Function1 that takes a route string, so the
 * account menu can trigger navigation by route.
 */
package app.accountsecurity.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import g8.a_2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class NavigateReference extends a_2 implements Function1 {
   NavigateReference(Object receiver) {
      // The named method and its signature passed to super identify NavController.navigate(String,
      // NavOptions, Navigator.Extras) as the target.
      super(1, receiver, NavController.class, "navigate", "navigate(Ljava/lang/String;Landroidx/navigation/NavOptions;Landroidx/navigation/Navigator$Extras;)V", 0);
   }

   @Override
   public Object invoke(Object route) {
      this.invoke((String)route);
      return Unit.INSTANCE;
   }

   /**
    * Requires a non-null route, and requires h to hold a NavController; that cast then navigates
    * to p0.
    */
   public final void invoke(@NotNull String p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((NavController)this.h).navigate(p0);
   }
}
