/*
 * Composable lambda body behind DeleteProfileComposables.lambda2; the first branch only makes
 * trace calls gated by ComposerKt.M(), and the else branch only calls $composer.e().
 */
package app.accountsecurity.navigation;

import I.Composer;
import I.ComposerKt;

import S7.Unit;
import f8.Function2;
import g8.Lambda;

final class DeleteProfileLambda2 extends Lambda implements Function2 {
   public static final DeleteProfileLambda2 INSTANCE = new DeleteProfileLambda2();

   DeleteProfileLambda2() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // changed is masked with 11, keeping bits 1, 2 and 8; only a result of 2, when $composer.B()
      // is also true, leads to the else branch, so changed 8 gives 8 and never does.
      if (($changed & 11) != 2 || !$composer.B()) {
         if (ComposerKt.M()) {
            // The key -771640103 matches the one DeleteProfileComposables passes when wrapping
            // this lambda as lambda2.
            ComposerKt.traceEventStart(-771640103, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.ComposableSingletons$NavGraphDeleteProfileKt.lambda-2.<anonymous> (NavGraphDeleteProfile.kt:35)");
         }

         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      } else {
         $composer.e();
      }

   }
}
