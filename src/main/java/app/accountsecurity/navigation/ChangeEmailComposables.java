/*
 * Holds two composable lambda singletons for the change-email screens, each built once when the
 * class loads by wrapping ChangeEmailLambda1 or ChangeEmailLambda2 with a fixed key. Each key
 * equals the trace key its wrapped lambda uses, and both getters return the stored static
 * instances.
 */
package app.accountsecurity.navigation;

import P.ComposableLambdaKt;

import f8.Function2;

import org.jetbrains.annotations.NotNull;

public final class ChangeEmailComposables {
   @NotNull
   public static final ChangeEmailComposables INSTANCE = new ChangeEmailComposables();
   @NotNull
   public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-65689252, false, ChangeEmailLambda1.INSTANCE);
   @NotNull
   public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-975337055, false, ChangeEmailLambda2.INSTANCE);

   @NotNull
   public final Function2 getLambda1() {
      return lambda1;
   }

   @NotNull
   public final Function2 getLambda2() {
      return lambda2;
   }
}
