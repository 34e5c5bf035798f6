/*
 * Hosts the account settings flow: it gets seven view models, builds a NavHost whose destinations
 * come from AccountNavGraph, and hands the same view model instances to every screen. A
 * destination listener clears form view models whenever the menu is reached and drives the top bar
 * icon. Two long-running effects turn phone-login and email-change events into navigation. Both
 * the system back gesture and the top bar back arrow go through handleBackNavigation, which either
 * leaves the whole flow or pops one screen.
 */
package app.ui.account

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.accountsecurity.AccountRoute
import app.accountsecurity.navigation.AccountNavGraph
import app.settings.SettingsMenuItem
import devices.DevicesViewModel
import app.auth.phone.EmailChangeViewModel
import app.auth.phone.PhoneLoginViewModel
import app.ui.UIAction
import effect.PhoneLoginEffect
import app.changepassword.ChangePasswordViewModel
import app.changepassword.DeleteProfileViewModel
import app.changepassword.LocationFormViewModel
import app.changepassword.UsernameViewModel
import viewmodel.createDefaultViewModelFactory
import viewmodel.createKeyedViewModelFactory

@Composable
fun AccountScreenMain(
    settingsMenuData: Array<SettingsMenuItem>,
    route: String = AccountRoute.AccountMenuRoute.INSTANCE.path,
    onClickNavigationUp: () -> Unit
) {
    // Only this view model uses a keyed factory; the rest use the default factory. All of them
    // live as long as the enclosing view model store owner, so form input persists across screens
    // until the listener resets it.
    val locationFormViewModel: LocationFormViewModel =
        viewModel(factory = createKeyedViewModelFactory("editPersonalInfo"))
    val usernameViewModel: UsernameViewModel = viewModel(factory = createDefaultViewModelFactory())
    val emailChangeViewModel: EmailChangeViewModel = viewModel(factory = createDefaultViewModelFactory())
    val changePasswordViewModel: ChangePasswordViewModel = viewModel(factory = createDefaultViewModelFactory())
    val devicesViewModel: DevicesViewModel = viewModel(factory = createDefaultViewModelFactory())
    val phoneLoginViewModel: PhoneLoginViewModel = viewModel(factory = createDefaultViewModelFactory())
    val deleteProfileViewModel: DeleteProfileViewModel = viewModel(factory = createDefaultViewModelFactory())
    val navController = rememberNavController()
    // Written only by the destination listener and read by the top bar, so the action icon shows
    // only while the device screen is current.
    val isDeviceRoute = remember { mutableStateOf(false) }
    // Intercepts system back so it follows the same leave-or-pop rule as the top bar arrow,
    // instead of popping the NavHost directly.
    BackHandler {
        handleBackNavigation(
            route = route,
            navController = navController,
            onClickNavigationUp = onClickNavigationUp
        )
    }
    // No reset is passed for devicesViewModel, so its state is not cleared by destination changes.
    NavControllerDestinationListener(
        navController = navController,
        resetLocation = locationFormViewModel::clearValues,
        resetUsername = usernameViewModel::clearValues,
        resetChangePassword = changePasswordViewModel::clearValues,
        resetPhone = phoneLoginViewModel::clearValues,
        resetEmail = emailChangeViewModel::clearValues,
        resetDeleteProfile = deleteProfileViewModel::clearValues,
        isDeviceRoute = isDeviceRoute
    )
    LaunchedEffectForViewModelEvents(
        navController = navController,
        phoneLoginViewModel = phoneLoginViewModel,
        emailChangeViewModel = emailChangeViewModel
    )
    Scaffold(
        topBar = {
            AppTopAppBar(
                title = "Account",
                onClickBack = {
                    handleBackNavigation(route, navController) {
                        onClickNavigationUp()
                    }
                },
                onClickIcon = {
                    navController.navigate("dialog_logout_all")
                },
                iconVisible = isDeviceRoute.value
            )
        }
    ) {
        // The start destination is the literal "account". The route argument goes to the graph
        // builder and is also what handleBackNavigation tests for "verify".
        NavHost(
            navController = navController,
            startDestination = "account"
        ) {
            AccountNavGraph.addAccountGraph(
                this,
                route,
                navController,
                settingsMenuData,
                locationFormViewModel,
                usernameViewModel,
                emailChangeViewModel,
                changePasswordViewModel,
                phoneLoginViewModel,
                devicesViewModel,
                deleteProfileViewModel
            )
        }
    }
}

@Composable
private fun LaunchedEffectForViewModelEvents(
    navController: NavController,
    phoneLoginViewModel: PhoneLoginViewModel,
    emailChangeViewModel: EmailChangeViewModel
) {

    // Keyed on Unit, so collection starts once when this composable enters composition and is not
    // restarted on recomposition. It runs until the composable leaves.
    LaunchedEffect(Unit) {
        phoneLoginViewModel.eventFlow.collect { event ->
            when (event) {
                PhoneLoginEffect.CodeSent -> {
                    navController.navigate(AccountRoute.ChangePhoneNumberCodeRoute.INSTANCE.path)
                }

                // Clears the phone form, then pops back to the menu with inclusive false, so the
                // menu stays on the stack as the current screen.
                PhoneLoginEffect.Verified -> {
                    phoneLoginViewModel.clearValues()
                    navController.popBackStack(AccountRoute.AccountMenuRoute.INSTANCE.path, false)
                }
            }
        }
    }
    LaunchedEffect(Unit) {
        emailChangeViewModel.events.collect { event ->
            when (event) {
                // A finished email change steps back exactly one screen.
                UIAction.Done -> navController.popBackStack()
            }
        }
    }
}

@Composable
private fun NavControllerDestinationListener(
    navController: NavController,
    resetLocation: () -> Unit,
    resetUsername: () -> Unit,
    resetChangePassword: () -> Unit,
    resetPhone: () -> Unit,
    resetEmail: () -> Unit,
    resetDeleteProfile: () -> Unit,
    isDeviceRoute: MutableState<Boolean>
) {
    // Registered once per NavController and removed when this composable leaves composition;
    // it fires on every destination change.
    DisposableEffect(navController) {
        // Every destination change recomputes the icon flag. Reaching the menu clears five forms.
        // For example, after editing the username and returning to the menu, the username and the
        // other four forms are emptied. Email is cleared only when VerifyEmailChangeRoute becomes
        // current.
        val listener = NavController.OnDestinationChangedListener { _, dest, _ ->
            isDeviceRoute.value = dest.route == AccountRoute.DeviceMainRoute.INSTANCE.path
            if (dest.route == AccountRoute.AccountMenuRoute.INSTANCE.path) {
                resetLocation()
                resetUsername()
                resetChangePassword()
                resetPhone()
                resetDeleteProfile()
            }
            if (dest.route == AccountRoute.VerifyEmailChangeRoute.INSTANCE.path) resetEmail()
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }
}

// Leaves the account flow from the menu (or, for a "verify" entry, from its first screen); otherwise steps back.
private fun handleBackNavigation(
    route: String,
    navController: NavController,
    onClickNavigationUp: () -> Unit
) {
    // With no current entry, back does nothing: it neither leaves the flow nor pops.
    val backStackEntry = navController.currentBackStackEntry ?: return
    val currentRoute = backStackEntry.destination.route

    val defaultRoute = AccountRoute.AccountMenuRoute.INSTANCE.path
    // Leaving is chosen when the menu is current. It is also chosen when the entry route contains
    // "verify" and the current screen is VerifyEmailStatusRoute or ChangePhoneNumberEntryRoute.
    // For example, a "verify" entry on ChangePhoneNumberEntryRoute exits, while the same screen
    // reached from the menu pops back to the menu.
    val shouldPop = currentRoute == defaultRoute || (
            route.contains("verify") && (
                    currentRoute == AccountRoute.VerifyEmailStatusRoute.INSTANCE.path
                            || currentRoute == AccountRoute.ChangePhoneNumberEntryRoute.INSTANCE.path
                    )
            )

    if (shouldPop) {
        onClickNavigationUp()
    } else {
        // Any other screen pops one entry and stays inside the account flow.
        navController.popBackStack()
    }
}
