/*
 * Runs the account verification step of registration on Compose Navigation. A status screen shows
 * whether the email and the phone number are verified, and from it the user can open an email
 * change form or phone number change screens. VerificationScreenMain creates the three view models
 * above the NavHost and passes the same instances to every destination of the verification graph,
 * which sits beside the registration graph. Two effects collect view model events for as long as
 * the screen stays composed and turn them into navigation: a sent code opens the code route, and a
 * finished phone change or a completed verification pops back to the status screen. The phone
 * destinations push their code_sent flag into the phone view model on each composition, and the
 * status screen sets it back to false.
 */
package registration.verification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.accountsecurity.AccountChangesUi
import app.accountsecurity.AccountRoute
import app.auth.events.PhoneLoginEvent
import app.auth.events.VerificationEvent
import app.auth.phone.EmailChangeViewModel
import app.auth.phone.PhoneLoginViewModel
import app.auth.phone.VerificationCheckViewModel
import app.collections.formFieldList
import app.verification.compose.showStatusBody
import app.verification.compose.showVerifiedStatus
import app.verification.compose.verifyPhoneNumberScreen
import app.viewmodel.createViewModelFactory
import com.cyvitec.sm.R
import formfields.FormFieldBody

/**
 * navStartDestination picks the route the NavHost opens on; showLoading, showMessage and
 * isCompleted are passed only to the registration graph.
 */
@Composable
fun VerificationScreenMain(
    navStartDestination: String,
    showLoading: (Boolean) -> Unit,
    showMessage: (String) -> Unit,
    isCompleted: () -> Unit
) {

    // These view models are created outside the NavHost, so they come from the owner that hosts
    // this composable rather than from each back stack entry, and every destination below shares
    // the same instances.
    val changeEmailViewModel: EmailChangeViewModel = viewModel(
        factory = createViewModelFactory(
            isInContext = true
        )
    )
    val changePhoneNumberViewModel: PhoneLoginViewModel = viewModel(
        factory = createViewModelFactory(
            isInContext = true
        )
    )

    val verificationCheckViewModel: VerificationCheckViewModel = viewModel (
        factory = createViewModelFactory()
    )

    // One remembered controller serves both graphs and both event effects, so navigation from
    // events and from clicks acts on a single back stack.
    val navController = rememberNavController()


    Scaffold {
        NavHost(
            navController = navController,
            startDestination = navStartDestination,
        ) {
            addVerificationGraph(
                navController,
                verificationCheckViewModel,
                changeEmailViewModel,
                changePhoneNumberViewModel
            )
            addRegistrationGraph(
                navController
                ,

                showLoading, showMessage, isCompleted
            )
        }
    }


    // The timer reset is passed as a bound reference, so the phone effect can restart the
    // verification timer without holding the verification view model.
    addLaunchedEffectForChangePhoneNumberEvents(changePhoneNumberViewModel,navController, verificationCheckViewModel::resetVerificationTimer)

    addLaunchedEffectForVerificationEvents(verificationCheckViewModel, navController)


}

@Composable
private fun addLaunchedEffectForChangePhoneNumberEvents(changePhoneNumberViewModel: PhoneLoginViewModel, navController: NavHostController, resetVerificationTimer: () -> Unit) {
    // Keyed on Unit, the effect starts once when this composable enters composition and is
    // cancelled when it leaves; recomposition does not restart the collection.
    LaunchedEffect(key1 = Unit) {
        changePhoneNumberViewModel.eventFlow.collect {
            when (it) {
                PhoneLoginEvent.CodeSent -> {
                    navController.navigate(
                        AccountRoute.ChangePhoneNumberCodeRoute.INSTANCE.path
                    )
                }

                // The timer is reset before the pop, so the status screen comes back with a fresh
                // timer; inclusive = false keeps the status screen and removes only what is above
                // it, e.g. status, entry, code becomes just status.
                PhoneLoginEvent.Finished -> {
                    resetVerificationTimer()
                    navController.popBackStack(
                        AccountRoute.VerifyAccountStatusRoute.INSTANCE.path,
                        inclusive = false
                    )
                }

                else -> {

                }
            }
        }
    }
}

@Composable
private fun addLaunchedEffectForVerificationEvents(
    verificationCheckViewModel: VerificationCheckViewModel,
    navController: NavHostController
) {
    LaunchedEffect(Unit) {
        verificationCheckViewModel.events.collect {
            when (it) {
                is VerificationEvent.Completed -> {
                    // Completed unwinds the same way as a finished phone change: everything above
                    // the status screen is popped and the status screen itself stays.
                    navController.popBackStack(
                        route = AccountRoute.VerifyAccountStatusRoute.INSTANCE.path,
                        inclusive = false
                    )
                }


                else -> {}
            }
        }
    }
}

/**
 * Every path comes from an AccountRoute singleton, so changing one path there changes the
 * destination and every navigate or popBackStack call that targets it.
 */
fun NavGraphBuilder.addVerificationGraph(
    navController: NavController,
    verificationCheckViewModel: VerificationCheckViewModel,
    changeEmailViewModel: EmailChangeViewModel,
    changePhoneNumberViewModel: PhoneLoginViewModel
) {
    // Navigating to RegisterVerificationRoute enters this nested graph at the status screen.
    navigation(startDestination = AccountRoute.VerifyAccountStatusRoute.INSTANCE.path,
        route = AccountRoute.RegisterVerificationRoute.INSTANCE.path) {


        composable(
            AccountRoute.VerifyAccountStatusRoute.INSTANCE.path
        ) {

            // All four destinations wire the same reset; with enabled = false this handler does
            // not take system back presses.
            BackHandler(enabled = false) {
                resetStateOnBack(
                    navController,
                    changeEmailViewModel::resetUiState,
                    changePhoneNumberViewModel::resetUiState
                )
            }
            // This call runs during composition, so it runs each time the status screen composes
            // and sets back to false the sent flag that the phone destinations copy from their
            // code_sent argument.
            changePhoneNumberViewModel.setVerificationSent(false)


            // Reading the value of collectAsState subscribes this destination to uiState, so each
            // new state recomposes it and switches each row between its error body and its
            // verified mark.
            val verificationUiState = verificationCheckViewModel.uiState.collectAsState().value
            // The continue state follows the overall verified flag. Dismissing pops the status
            // screen and then pushes RegisterStepRoute, so back from that step does not return
            // here.
            AccountChangesUi.AccountChangesParent(
                headline = stringResource(id = R.string.verify_registration_field),
                description = stringResource(id = R.string.verify_registration_desc),
                descriptionComposable = {
                },
                bodyComposable = {
                    if (!verificationUiState.emailVerified) {

                        // The email row passes resendLatestEmailChangeRequest as its resend action
                        // and opens the email change form from its trailing lambda.
                        showStatusBody(
                            R.drawable.outline_error_24,
                            errorString = stringResource(id = R.string.email_not_verified),
                            stringResource(id = R.string.verify_change_email_ui),
                            stringResource(id = R.string.email_change),
                            stringResource(id = R.string.resend),
                            changeEmailViewModel::resendLatestEmailChangeRequest
                        ) {
                            navController.navigate(AccountRoute.VerifyEmailChangeRoute.INSTANCE.path)
                        }


                    } else {
                        showVerifiedStatus(
                            R.drawable.outline_check_circle_24,
                            stringResource(R.string.email_verified)
                        )
                    }
                    if (!verificationUiState.numberVerified) {

                        // The number row passes an empty label and a no-op where the email row
                        // passes its resend label and action; its trailing lambda opens phone
                        // number entry.
                        showStatusBody(
                            R.drawable.outline_smartphone_24,
                            errorString = stringResource(id = R.string.number_not_verified),
                            stringResource(id = R.string.verify_change_number_ui),
                            stringResource(R.string.change_phone_number_button_text),
                            "", {}
                        ) {
                            navController.navigate(
                                AccountRoute.ChangePhoneNumberEntryRoute.INSTANCE.path
                            )
                        }


                    } else {
                        showVerifiedStatus(
                            R.drawable.outline_check_circle_24,
                            stringResource(id = R.string.number_verified)
                        )
                    }

                },
                footerComposable = {

                },
                verified = verificationUiState.verified,
                verificationButtonText = stringResource(id = R.string.continue_text),
                summaryComposable = {},
                closeScreenRequired = false,
                onDismissRequest = {
                    navController.popBackStack()
                    navController.navigate(AccountRoute.RegisterStepRoute.INSTANCE.path)


                }
            ) {


            }

        }
        composable(AccountRoute.VerifyEmailChangeRoute.INSTANCE.path) {


            BackHandler(enabled = false) {
                resetStateOnBack(
                    navController,
                    changeEmailViewModel::resetUiState,
                    changePhoneNumberViewModel::resetUiState
                )
            }

            // rememberSaveable keeps the checkbox value in this entry's saved state, so it
            // survives configuration changes while the entry stays on the back stack; it starts
            // unchecked.
            val verifyEmailSwitch = rememberSaveable {
                mutableStateOf(false)
            }


            // Here verified is fixed to true. The done action calls onSubmitForm, the same
            // function FormFieldBody receives, and closeScreenRequired follows the view model's
            // loading flow.
            AccountChangesUi.AccountChangesParent(
                headline = stringResource(R.string.edit_email),
                description = stringResource(id = R.string.verify_change_email_description),
                descriptionComposable = {

                },
                bodyComposable = {

                    FormFieldBody(
                        formFields = formFieldList(
                            changeEmailViewModel.uiState.collectAsState().value.formFields
                        ),
                        changeEmailViewModel::onUpdateFormValue,
                        changeEmailViewModel::onCheckValidation,
                        changeEmailViewModel::onSubmitForm,
                    )

                },
                footerComposable = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp
                        )
                    ) {


                        Checkbox(
                            checked = verifyEmailSwitch.value,
                            onCheckedChange = {
                                verifyEmailSwitch.value = it
                            },
                            enabled = true,
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color.Black,
                                uncheckedColor = Color.Gray,
                                checkmarkColor = Color.White
                            )
                        )
                        Text(
                            text = stringResource(id = R.string.verify_email_required_switch_text),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.body1
                        )
                    }
                },
                verified = true,
                verificationButtonText = stringResource(R.string.done),
                summaryComposable = {},
                closeScreenRequired = changeEmailViewModel.loading.collectAsState().value,
                onDismissRequest = changeEmailViewModel::onSubmitForm,
                onClickOtp = changeEmailViewModel::onClickOtp
            )

        }
        // The entry route and the code route render the same verifyPhoneNumberScreen and differ
        // only in the default of code_sent: false here and true on the code route, which the
        // CodeSent event opens.
        composable(
            route = AccountRoute.ChangePhoneNumberEntryRoute.INSTANCE.path,
            arguments = listOf(
                navArgument("code_sent") {
                    type = NavType.BoolType
                    defaultValue = false

                }
            )
        ) { backStackEntry ->
            BackHandler(enabled = false) {
                resetStateOnBack(
                    navController,
                    changeEmailViewModel::resetUiState,
                    changePhoneNumberViewModel::resetUiState
                )
            }

            // If the entry has no arguments bundle, the elvis gives false; if the bundle has no
            // code_sent value, the declared default false applies.
            val hasCodeSent = backStackEntry.arguments?.getBoolean("code_sent")?: false

            // The flag is set before the screen is drawn, so the view model and the screen agree
            // on whether a code was sent.
            changePhoneNumberViewModel.setVerificationSent(hasCodeSent)

            verifyPhoneNumberScreen(
                changePhoneNumberViewModel = changePhoneNumberViewModel,
                hasCodeSent
            )
        }


        composable(
            route = AccountRoute.ChangePhoneNumberCodeRoute.INSTANCE.path,
            arguments = listOf(
                navArgument("code_sent") {
                    type = NavType.BoolType
                    defaultValue = true
                }
            )
        ) { backStackEntry ->
            BackHandler(enabled = false) {
                resetStateOnBack(
                    navController,
                    changeEmailViewModel::resetUiState,
                    changePhoneNumberViewModel::resetUiState
                )
            }

            // On this route a missing bundle still gives false, but a navigation that supplies no
            // value gets the declared default true.
            val hasCodeSent = backStackEntry.arguments?.getBoolean("code_sent")?: false

            changePhoneNumberViewModel.setVerificationSent(hasCodeSent)
            verifyPhoneNumberScreen(
                changePhoneNumberViewModel = changePhoneNumberViewModel,
                hasCodeSent
            )
        }


    }
}




// Leaves the current screen unless it is the status screen and resets the state of the form it belonged to
fun resetStateOnBack(navController: NavController, resetUiStateChangeEmail: () -> Unit, resetUiStatePhoneNumber: () -> Unit) {
    // The entry is captured before the pop, so the route checks below test the screen being left
    // and not the one revealed. For example, on phone entry it pops and resets the phone state, on
    // the code route it only pops, on the status screen it does nothing, and with no current entry
    // nothing runs.
    navController.currentBackStackEntry?.let { navBackStackEntry ->
        if (navBackStackEntry.destination.route != AccountRoute.VerifyAccountStatusRoute.INSTANCE.path) {
            navController.popBackStack()
        }
        if (navBackStackEntry.destination.route == AccountRoute.ChangePhoneNumberEntryRoute.INSTANCE.path) {
            resetUiStatePhoneNumber()
        }
        if (navBackStackEntry.destination.route == AccountRoute.VerifyEmailChangeRoute.INSTANCE.path) {
            resetUiStateChangeEmail()
        }
    }
}
