/*
 * Registers a nested navigation graph for editing personal information and ties its one screen to
 * a view model supplied by the caller. addPersonalInformationGraph passes the edit route's path,
 * the name "editPersonalInfo" and a NavigationBuilder to the graph call. When that builder runs,
 * it registers one composable destination at the same path, whose content is an
 * EditPersonalInfoContent. Because the view model is captured when the graph is built, the same
 * instance is handed to EditProfileUi.EditPersonalInfoScreen each time the destination is
 * composed.
 */
package app.accountsecurity.navigation;

import app.accountsecurity.AccountRoute;
import app.accountsecurity.EditProfileUi;
import app.changepassword.LocationFormViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Holds graph-building code only as a static function and never creates instances.
 */
public abstract class NavGraphPersonalInfoKt {
   /**
    * Nothing is rendered here; the passed view model is only captured, and the screen reads it
    * later during composition.
    */
   public static final void addPersonalInformationGraph(NavGraphBuilder $this$addPersonalInformationGraph, LocationFormViewModel editPersonalInfoViewModel) {
      // Builds the nested "editPersonalInfo" graph with its single screen
      final class NavigationBuilder extends Lambda implements Function1 {
         NavigationBuilder() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            // The generic Function1 entry point casts its argument and always returns Unit, so a
            // non-NavGraphBuilder argument fails with a ClassCastException.
            invoke((NavGraphBuilder) o);
            return Unit.INSTANCE;
         }

         public final void invoke(NavGraphBuilder $this$navigation) {
            // The same key 56700890 is used as the trace key in EditPersonalInfoContent, so trace
            // events line up with this composable group.
            E1.RealNav.composable($this$navigation, AccountRoute.EditPersonalInfoEditRoute.INSTANCE.getPath(), null, null, ComposableLambdaKt.composableLambdaInstance(56700890, true, new EditPersonalInfoContent(editPersonalInfoViewModel)), 6, null);
         }
      }

      // A new NavigationBuilder is created on each call, and the graph call runs it to fill in the
      // nested destinations.
      E1.RealNav.navigation($this$addPersonalInformationGraph, AccountRoute.EditPersonalInfoEditRoute.INSTANCE.getPath(), "editPersonalInfo", null, null, new NavigationBuilder(), 12, null);
   }

   /**
    * Carries the view model as a field so the composable content reached from the back stack entry
    * can still get to it.
    */
   static final class EditPersonalInfoContent extends Lambda implements Function3 {
      final LocationFormViewModel editPersonalInfoViewModel;

      EditPersonalInfoContent(LocationFormViewModel editPersonalInfoViewModel) {
         super(3);
         this.editPersonalInfoViewModel = editPersonalInfoViewModel;
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2) {
         // Compose passes the $changed flags boxed, so they are unboxed through Number before the
         // typed overload runs.
         invoke((NavBackStackEntry) o, (Composer) o1, ((Number) o2).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(NavBackStackEntry it, Composer $composer, int $changed) {
         // Start and end events are only emitted while tracing is active, and both checks use the
         // same condition so they stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(56700890, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.navigation.addPersonalInformationGraph.<anonymous>.<anonymous> (NavGraphPersonalInfo.kt:25)");
         }

         // The back stack entry is not used; only the view model held by this lambda goes to the
         // screen.
         I.Screen.inside($composer, (I.Screen.Content) (c, ch) -> EditProfileUi.EditPersonalInfoScreen(this.editPersonalInfoViewModel, c, 8));
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
