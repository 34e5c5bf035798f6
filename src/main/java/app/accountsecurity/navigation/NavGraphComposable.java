/*
 * Draws the account menu destination that AccountNavGraph registers with the composable key
 * -166113986. The constructor captures the menu items and nav controller passed to
 * addAccountGraph. invoke adapts the untyped three-argument call, then calls AccountMenu with
 * those items and a NavigateReference wrapping the controller, so any route string the menu passes
 * back becomes a NavController.navigate call. Trace start and end calls bracket the menu call only
 * while ComposerKt.isTraceInProgress() is true. The back stack entry is null-checked but otherwise
 * unused.
 */
package app.accountsecurity.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;

import app.ui.account.AccountMenuKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.settings.SettingsMenuItem;

import org.jetbrains.annotations.NotNull;

final class NavGraphComposable extends Lambda implements Function3 {
   final SettingsMenuItem[] $settingsMenuData;
   final NavController $navController;

   NavGraphComposable(SettingsMenuItem[] settingsMenuData, NavController navController) {
      super(3);
      this.$settingsMenuData = settingsMenuData;
      this.$navController = navController;
   }

   @Override
   public Object invoke(Object entry, Object composer, Object changed) {
      // The three untyped arguments must be a NavBackStackEntry, a Composer and a Number, or the
      // casts throw.
      this.invoke((NavBackStackEntry)entry, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull NavBackStackEntry it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (ComposerKt.isTraceInProgress()) {
         // The trace key matches the key AccountNavGraph uses when it wraps this lambda.
         ComposerKt.traceEventStart(-166113986, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addAccountGraph.<anonymous>.<anonymous> (NavGraphAccount.kt:48)");
      }

      // A new NavigateReference is created on each invocation, but every one of them wraps the
      // same captured controller.
      AccountMenuKt.AccountMenu(this.$settingsMenuData, new NavigateReference(this.$navController), $composer, 8);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }
}
