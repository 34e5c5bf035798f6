/*
 * Hosts registration verification as one navigation graph made of a nested verification graph
 * (status, number entry, code) and the step forms graph, opened on whatever route the caller
 * passes. Three view models are created once at this level, so the status, entry and code
 * destinations share the same instances across navigation. The phone view model's event flow
 * drives navigation: a sent code pushes the code screen, and a verified number resets the check's
 * timer and pops back to the status. From the status, Continue swaps in the step forms once the
 * state reports the account verified.
 */
package registration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.accountsecurity.AccountRoute
import app.auth.phone.EmailChangeViewModel
import app.auth.phone.PhoneLoginViewModel
import app.auth.phone.VerificationCheckViewModel
import app.verification.compose.VerifyPhoneNumberKt
import app.verification.compose.VerifyRegistrationKt
import app.viewmodel.createViewModelFactory
import com.cyvitec.sm.R
import effect.PhoneLoginEffect
import registration.verification.addRegistrationGraph

/**
 * The registration verification flow on the Java verification composables: the status of the
 * e-mail and the number (with the number's entry and code), then (Continue) the registration step
 * forms, in one NavHost opened on startDestination.
 */
@Composable
fun VerificationFlow(
    startDestination: String,
    showLoading: (Boolean) -> Unit,
    showMessage: (String) -> Unit,
    isCompleted: () -> Unit
) {
    // Created outside the NavHost, so these view models belong to the enclosing owner rather than
    // to one destination and keep their state while the user moves between the status, entry and
    // code screens.
    val changeEmailViewModel: EmailChangeViewModel = viewModel(factory = createViewModelFactory(isInContext = true))
    val verificationCheckViewModel: VerificationCheckViewModel = viewModel(factory = createViewModelFactory())
    val changePhoneNumberViewModel: PhoneLoginViewModel = viewModel(factory = createViewModelFactory(isInContext = true))
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = startDestination) {
        // Entering RegisterVerificationRoute lands on the status screen, the nested graph's start.
        navigation(
            startDestination = AccountRoute.VerifyAccountStatusRoute.INSTANCE.path,
            route = AccountRoute.RegisterVerificationRoute.INSTANCE.path
        ) {
            composable(AccountRoute.VerifyAccountStatusRoute.INSTANCE.path) {
                VerificationStatus(navController, verificationCheckViewModel, changeEmailViewModel)
            }
            // The number, then the code sent to it (VerifyPhoneNumberKt, on the phone view model).
            composable(AccountRoute.ChangePhoneNumberEntryRoute.INSTANCE.path) {
                // Called during composition, so every time the entry destination shows, including
                // after back from the code screen, the shared phone view model is put back to not
                // sent.
                changePhoneNumberViewModel.setVerificationSent(false)
                I.Screen.inside(currentComposer, I.Screen.Content { c, _ ->
                    VerifyPhoneNumberKt.verifyPhoneNumberScreen(changePhoneNumberViewModel, false, c, 0)
                })
            }
            composable(AccountRoute.ChangePhoneNumberCodeRoute.INSTANCE.path) {
                // The counterpart of the entry route: the flag and the boolean handed to the
                // screen are both true here.
                changePhoneNumberViewModel.setVerificationSent(true)
                I.Screen.inside(currentComposer, I.Screen.Content { c, _ ->
                    VerifyPhoneNumberKt.verifyPhoneNumberScreen(changePhoneNumberViewModel, true, c, 0)
                })
            }
        }
        // The step graph sits beside the verification graph in the same NavHost, which is what
        // lets Continue and PhoneNumberScreen reach RegisterStepRoute.
        addRegistrationGraph(navController, showLoading, showMessage, isCompleted)
    }
    // A code sent opens its entry; a code accepted returns to the status, read again.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so a single collector runs for as long as VerificationFlow stays
        // composed, whichever destination is showing.
        changePhoneNumberViewModel.eventFlow.collect {
            when (it) {
                // Pushing keeps the entry screen on the back stack, so back from the code screen
                // returns to the number entry.
                PhoneLoginEffect.CodeSent -> navController.navigate(AccountRoute.ChangePhoneNumberCodeRoute.INSTANCE.path)
                PhoneLoginEffect.Verified -> {
                    verificationCheckViewModel.resetVerificationTimer()
                    // With inclusive = false the status destination stays and only the entry and
                    // code screens above it are removed.
                    navController.popBackStack(AccountRoute.VerifyAccountStatusRoute.INSTANCE.path, inclusive = false)
                }
            }
        }
    }
}

/** Status rows of the e-mail and the number; Continue opens the step forms once verified. */
@Composable
private fun VerificationStatus(
    navController: NavController,
    verificationCheckViewModel: VerificationCheckViewModel,
    changeEmailViewModel: EmailChangeViewModel
) {
    // Reading the value during composition subscribes this composable, so any change in the
    // check's state redraws both rows and the Continue button.
    val state = verificationCheckViewModel.uiState.collectAsState().value
    // Resolved up front, so the status calls below receive plain strings.
    val emailNotVerified = stringResource(R.string.email_not_verified)
    val changeEmail = stringResource(R.string.verify_change_email_ui)
    val emailButton = stringResource(R.string.email_change)
    val resend = stringResource(R.string.resend)
    val emailVerified = stringResource(R.string.email_verified)
    val numberNotVerified = stringResource(R.string.number_not_verified)
    val changeNumber = stringResource(R.string.verify_change_number_ui)
    val numberButton = stringResource(R.string.change_phone_number_button_text)
    val numberVerified = stringResource(R.string.number_verified)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.verify_registration_field))
        Text(stringResource(R.string.verify_registration_desc))
        I.Screen.inside(currentComposer, I.Screen.Content { c, _ ->
            // The e-mail change screen is not hosted here, so its button does nothing.
            if (!state.emailVerified) {
                // The first action resends the latest e-mail request through the e-mail view
                // model; the second is the empty one.
                VerifyRegistrationKt.showStatusBody(
                    R.drawable.outline_error_24, emailNotVerified, changeEmail, emailButton, resend,
                    { changeEmailViewModel.resendLatestRequest() }, {}, c, 0
                )
            } else {
                VerifyRegistrationKt.showVerifiedStatus(R.drawable.outline_check_circle_24, emailVerified, c, 0)
            }
            if (!state.numberVerified) {
                // The number row has no resend: its resend text is empty and its first action does
                // nothing, while its button opens the number entry inside the verification graph.
                VerifyRegistrationKt.showStatusBody(
                    R.drawable.outline_smartphone_24, numberNotVerified, changeNumber, numberButton, "", {},
                    { navController.navigate(AccountRoute.ChangePhoneNumberEntryRoute.INSTANCE.path) }, c, 0
                )
            } else {
                VerifyRegistrationKt.showVerifiedStatus(R.drawable.outline_check_circle_24, numberVerified, c, 0)
            }
        })
        // Pops the status destination before navigating, so back from the step forms does not
        // return to it; enabled follows state.verified on every recomposition.
        Button(
            onClick = {
                navController.popBackStack()
                navController.navigate(AccountRoute.RegisterStepRoute.INSTANCE.path)
            },
            enabled = state.verified
        ) {
            Text(stringResource(R.string.continue_text))
        }
    }
}
