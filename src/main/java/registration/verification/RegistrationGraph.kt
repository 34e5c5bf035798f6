/*
 * Adds the step forms to a NavHost as a nested graph and wires one step view model to both the
 * screen and the host. The destination creates the view model, attaches its side effects (loading
 * and messages forwarded to the host, the first completion check, the completion event) and hands
 * its methods to RegisterStepFormsScreen as callbacks. Everything goes through that single
 * instance.
 */
package registration.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.accountsecurity.AccountRoute
import app.events.RegistrationEvent
import app.register.RegistrationStepViewModel
import registration.ui.RegisterStepFormsScreen
import viewmodel.formViewModelFactory

/**
 * The registration step forms: a nested graph under the step route (where the verification status
 * screen continues to), opening on the step forms.
 */
fun NavGraphBuilder.addRegistrationGraph(
    navController: NavController,
    showLoading: (Boolean) -> Unit,
    showMessage: (String) -> Unit,
    isCompleted: () -> Unit
) {
    navigation(
        startDestination = AccountRoute.RegisterStepFormsRoute.INSTANCE.path,
        route = AccountRoute.RegisterStepRoute.INSTANCE.path
    ) {
        // Inside this destination viewModel() is scoped to its back stack entry, so the step view
        // model lives while the step forms stay on the stack and is shared by the effects and the
        // screen.
        composable(AccountRoute.RegisterStepFormsRoute.INSTANCE.path) {
            // The step forms take no form name; the factory builds them from the step use cases.
            val stepViewModel: RegistrationStepViewModel = viewModel(
                factory = formViewModelFactory("")
            )
            RegistrationStepEffects(stepViewModel, showLoading, showMessage, isCompleted)
            RegisterStepFormsScreen(
                viewModel = stepViewModel,
                checkValidation = stepViewModel::requestForms,
                clickNext = stepViewModel::continueWithKeys,
                updateFormValue = stepViewModel::onFieldValueChanged
            )
        }
    }
}

/**
 * Feeds the step view model's loading and messages to the host and leaves the forms once every
 * step is complete.
 */
@Composable
private fun RegistrationStepEffects(
    stepViewModel: RegistrationStepViewModel,
    showLoading: (Boolean) -> Unit,
    showMessage: (String) -> Unit,
    isCompleted: () -> Unit
) {
    // observeForever ignores lifecycle, so onDispose must remove both observers; otherwise they
    // would keep calling the host after the forms leave composition.
    DisposableEffect(stepViewModel) {
        val loadingObserver = Observer<Boolean> { showLoading(it) }
        // Only String results reach the host; results of any other type are ignored.
        val resultObserver = Observer<Any> { if (it is String) showMessage(it) }
        stepViewModel.loading.observeForever(loadingObserver)
        stepViewModel.result.observeForever(resultObserver)
        onDispose {
            stepViewModel.loading.removeObserver(loadingObserver)
            stepViewModel.result.removeObserver(resultObserver)
        }
    }
    LaunchedEffect(stepViewModel) {
        // The first load checks completion and loads the incomplete steps.
        stepViewModel.navigator()
    }
    // Collects for as long as this composable stays composed; each Complete event calls
    // isCompleted once.
    LaunchedEffect(Unit) {
        stepViewModel.events.collect {
            when (it) {
                RegistrationEvent.Complete -> isCompleted()
            }
        }
    }
}
