/*
 * Holds three composable lambda singletons for the change-password screens, created once at class
 * load from ChangePasswordLambda1, ChangePasswordLambda2 and ChangePasswordLambda3. Each is
 * wrapped with a fixed key equal to the trace key inside that lambda. Each getter returns its
 * static field, so every caller receives the same instance rather than a new wrapper.
 */
package app.accountsecurity.navigation;

import P.ComposableLambdaKt;

import f8.Function2;

import org.jetbrains.annotations.NotNull;

public final class ChangePasswordComposables {
   @NotNull
   public static final ChangePasswordComposables INSTANCE = new ChangePasswordComposables();
   @NotNull
   public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(786419343, false, ChangePasswordLambda1.INSTANCE);
   @NotNull
   public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(86352973, false, ChangePasswordLambda2.INSTANCE);
   @NotNull
   public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1183737066, false, ChangePasswordLambda3.INSTANCE);

   @NotNull
   public final Function2 getLambda1() {
      return lambda1;
   }

   @NotNull
   public final Function2 getLambda2() {
      return lambda2;
   }

   @NotNull
   public final Function2 getLambda3() {
      return lambda3;
   }
}
