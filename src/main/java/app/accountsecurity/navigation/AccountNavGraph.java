/*
 * Registers the account-and-security screens as one nested navigation graph with the route
 * "account", entered at startDestination. All eleven arguments are null-checked first, so a null
 * argument throws before anything is registered. The local AddAccountGraphBlock is the builder
 * block handed to E1.RealNav.navigation. When that block runs, it adds the account menu
 * destination, which NavGraphComposable draws, and then one sub-graph per feature, each given the
 * view model it needs. The email, devices and logout sub-graphs also receive the nav controller,
 * and the devices and logout sub-graphs share one DevicesViewModel instance.
 */
package app.accountsecurity.navigation;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.devices.DevicesViewModel;

import kotlin.Unit;

import app.accountsecurity.AccountRoute;

import app.auth.phone.EmailChangeViewModel;
import app.auth.phone.PhoneLoginViewModel;

import app.changepassword.ChangePasswordViewModel;
import app.changepassword.DeleteProfileViewModel;
import app.changepassword.LocationFormViewModel;
import app.changepassword.UsernameViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.settings.SettingsMenuItem;

import org.jetbrains.annotations.NotNull;

public abstract class AccountNavGraph {
   public static final void addAccountGraph(@NotNull NavGraphBuilder $this$addAccountGraph, @NotNull String startDestination, @NotNull NavController navController, @NotNull SettingsMenuItem[] settingsMenuData, @NotNull LocationFormViewModel editPersonalInfoViewModel, @NotNull UsernameViewModel changeUsernameViewModel, @NotNull EmailChangeViewModel verificationChangeEmailViewModel, @NotNull ChangePasswordViewModel changePasswordViewModel, @NotNull PhoneLoginViewModel verificationChangePhoneNumberViewModel, @NotNull DevicesViewModel devicesViewModel, @NotNull DeleteProfileViewModel deleteProfileViewModel) {
      Intrinsics.checkNotNullParameter($this$addAccountGraph, "<this>");
      Intrinsics.checkNotNullParameter(startDestination, "startDestination");
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(settingsMenuData, "settingsMenuData");
      Intrinsics.checkNotNullParameter(editPersonalInfoViewModel, "editPersonalInfoViewModel");
      Intrinsics.checkNotNullParameter(changeUsernameViewModel, "changeUsernameViewModel");
      Intrinsics.checkNotNullParameter(verificationChangeEmailViewModel, "verificationChangeEmailViewModel");
      Intrinsics.checkNotNullParameter(changePasswordViewModel, "changePasswordViewModel");
      Intrinsics.checkNotNullParameter(verificationChangePhoneNumberViewModel, "verificationChangePhoneNumberViewModel");
      Intrinsics.checkNotNullParameter(devicesViewModel, "devicesViewModel");
      Intrinsics.checkNotNullParameter(deleteProfileViewModel, "deleteProfileViewModel");
      // The local class captures the enclosing method's parameters, so every sub-graph added below
      // uses the same controller and view model instances the caller passed in.
      class AddAccountGraphBlock extends Lambda implements Function1 {
         AddAccountGraphBlock() {
            super(1);
         }

         @Override
         public Object invoke(Object builder) {
            // The untyped argument must be a NavGraphBuilder, or this cast throws
            // ClassCastException before any destination is added.
            this.addDestinations((NavGraphBuilder)builder);
            return Unit.INSTANCE;
         }

         public final void addDestinations(@NotNull NavGraphBuilder $this$navigation) {
            Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
            // The menu destination's route comes from AccountRoute.AccountMenuRoute, and its
            // composable key -166113986 is the same key NavGraphComposable passes to
            // traceEventStart.
            E1.RealNav.composable($this$navigation, AccountRoute.AccountMenuRoute.INSTANCE.getPath(), null, null, ComposableLambdaKt.composableLambdaInstance(-166113986, true, new NavGraphComposable(settingsMenuData, navController)), 6, null);
            // The personal-information sub-graph is added straight to $this$navigation, while
            // every other sub-graph below receives the builder through E1.RealNav.graph.
            NavGraphPersonalInfoKt.addPersonalInformationGraph($this$navigation, editPersonalInfoViewModel);
            AddChangeUsernameGraphKt.addChangeUsernameGraph(E1.RealNav.graph($this$navigation), changeUsernameViewModel);
            ChangeEmailNavGraphKt.addChangeEmailGraph(E1.RealNav.graph($this$navigation), E1.RealNav.controller(navController), verificationChangeEmailViewModel);
            ChangePasswordNavGraphKt.addChangePasswordGraph(E1.RealNav.graph($this$navigation), changePasswordViewModel);
            AddChangePhoneNumberGraphKt.addChangePhoneNumberGraph(E1.RealNav.graph($this$navigation), verificationChangePhoneNumberViewModel);
            AddDevicesGraphKt.addDevicesGraph(E1.RealNav.graph($this$navigation), E1.RealNav.controller(navController), devicesViewModel);
            // Logout gets the same devicesViewModel as the devices sub-graph, so any state held
            // there is shared by both.
            AddLogoutGraphKt.addLogoutGraph(E1.RealNav.graph($this$navigation), E1.RealNav.controller(navController), devicesViewModel);
            AddDeleteProfileGraphKt.addDeleteProfileGraph(E1.RealNav.graph($this$navigation), deleteProfileViewModel);
         }
      }

      // "account" is the route of the nested graph itself, and startDestination picks the inner
      // destination shown first when it is entered.
      E1.RealNav.navigation($this$addAccountGraph, startDestination, "account", null, null, new AddAccountGraphBlock(), 12, null);
   }
}
