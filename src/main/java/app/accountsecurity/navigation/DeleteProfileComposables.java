/*
 * Holds three composable lambda singletons for the delete-profile screens, each created once at
 * class load from DeleteProfileLambda1, DeleteProfileLambda2 or DeleteProfileLambda3. Each wrapper
 * uses a fixed key equal to the trace key in the lambda it wraps. The getters return the stored
 * static instances, so repeated calls give the same object.
 */
package app.accountsecurity.navigation;

import P.ComposableLambdaKt;

import f8.Function2;

import org.jetbrains.annotations.NotNull;

public final class DeleteProfileComposables {
   @NotNull
   public static final DeleteProfileComposables INSTANCE = new DeleteProfileComposables();
   @NotNull
   public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1230471639, false, DeleteProfileLambda1.INSTANCE);
   @NotNull
   public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-771640103, false, DeleteProfileLambda2.INSTANCE);
   @NotNull
   public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(520159580, false, DeleteProfileLambda3.INSTANCE);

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
