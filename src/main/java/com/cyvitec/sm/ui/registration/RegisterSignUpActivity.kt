/*
 * Chooses at start between two modes from the intent: a bridge fragment for a named route, or a
 * Compose sign-up form. In form mode the RegisterViewModel comes from this activity's store with
 * the same factory key, "registerSignup", both in the composable and in observeRegistration, so
 * both see one instance. The view model's events drive the pieces the form does not draw itself:
 * the date picker, the errors sheet, and the move to verification. That move starts this activity
 * again in route mode.
 */
package com.cyvitec.sm.ui.registration

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.accountsecurity.AccountRoute
import app.base.BaseActivity
import app.register.RegisterViewModel
import app.register.ViewEvent
import app.ui.dialogs.DatePickerFragment
import app.ui.dialogs.RegisterErrorsSheet
import autologin.ComposeBridgeFragment
import com.cyvitec.sm.model.FormUi
import dialogs.DialogEvent
import kotlinx.coroutines.launch
import registration.ui.RegisterScreen
import theme.appColors
import viewmodel.formViewModelFactory

/**
 * Host of registration. With the extra "composableType" (a registration route path, as
 * AutoLoginActivity sends it) it shows that part in ComposeBridgeFragment; without it, as the
 * login screen's "sign up" starts it, it runs the registration form from its first step.
 */
class RegisterSignUpActivity : BaseActivity() {

    /** The date-of-birth picker, open while the form is on its DOB step. */
    private var datePicker: DatePickerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composableType = intent.getStringExtra("composableType")
        if (composableType != null) {
            // The fragment is added once; after a configuration change the fragment manager
            // restores it.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, ComposeBridgeFragment.newInstance(composableType))
                    .commit()
            }
            // Route mode ends here, with no Compose content and no event collection.
            return
        }

        setContent {
            MaterialTheme(
                colors = appColors(),
                typography = Typography(defaultFontFamily = FontFamily.Default)
            ) {
                // The sign-up form in real Compose (RegistrationNavGraph.RegistrationScreenMain is a
                // stand-in composable that cannot host the real RegisterScreen); back goes one step back.
                val registerViewModel: RegisterViewModel = viewModel(factory = formViewModelFactory("registerSignup"))
                // System back never finishes the activity directly; it only asks the view model
                // for the previous step.
                BackHandler { registerViewModel.goToPreviousStep() }
                RegisterScreen(registerViewModel, registerViewModel::requestForms, registerViewModel::continueWithKeys, registerViewModel::onFieldValueChanged)
            }
        }
        // Runs after setContent; ViewModelProvider hands back the same RegisterViewModel from the
        // store, whichever side asks for it first.
        observeRegistration()
    }

    /**
     * The form's view model lives in this activity's store (the one RegistrationScreenMain scopes
     * it to), so its events are collected here.
     */
    private fun observeRegistration() {
        val registerViewModel = ViewModelProvider(this, formViewModelFactory("registerSignup"))
            .get(RegisterViewModel::class.java)
        lifecycleScope.launch {
            // The block is cancelled when the activity drops below STARTED and starts again when
            // it returns, so no dialog or sheet is opened while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends, so the event flow runs in a child coroutine; without launch
                // the viewEvents collection below would never begin.
                launch {
                    registerViewModel.eventFlow.collect { event ->
                        when (event) {
                            is DialogEvent.DobEntered -> showDatePicker(event.dob, event.field, registerViewModel)
                            DialogEvent.NoDobEvent -> dismissDatePicker()
                            // Back on the first step leaves the sign-up.
                            is DialogEvent.StepChanged -> if (event.index == 0) finish()
                        }
                    }
                }
                registerViewModel.viewEvents.collect { event ->
                    when (event) {
                        is ViewEvent.ShowErrors -> {
                            // Each ShowErrors event shows another sheet under the same tag.
                            RegisterErrorsSheet.create(event.errors)
                                .show(supportFragmentManager, "register_errors")
                        }

                        ViewEvent.CompleteRegistration -> {
                            // The new account continues with verification, then the step forms;
                            // back from there does not return to the sign-up form.
                            openRegistrationStep(AccountRoute.RegisterVerificationRoute.INSTANCE.path)
                        }
                    }
                }
            }
        }
    }

    /** The picker reports each date turned to as the DOB value; back in it goes one step back. */
    private fun showDatePicker(dob: String, field: FormUi.FormFieldUi, registerViewModel: RegisterViewModel) {
        // Only one picker at a time: a repeated DobEntered while a picker is held is ignored until
        // dismissDatePicker clears the field.
        if (datePicker != null) return
        val picker = DatePickerFragment.create(dob, field, false)
        picker.dateSelectionListener = object : DatePickerFragment.DateSelectionListener {
            override fun onDateSelected(date: String, formField: FormUi.FormFieldUi) {
                // Each reported date is written straight into the form as the DOB value, before
                // the picker closes.
                registerViewModel.onFieldValueChanged(date, "DOB", formField)
            }
        }
        picker.dismissListener = object : DatePickerFragment.DismissListener {
            override fun onDismiss() = registerViewModel.goToPreviousStep()
        }
        // Stored before show, so a DobEntered arriving right after finds the picker already held.
        datePicker = picker
        picker.show(supportFragmentManager, "dob_picker")
    }

    private fun dismissDatePicker() {
        // The dismissal is allowed even after the activity's state has been saved; clearing the
        // field lets the next DobEntered open a new picker.
        datePicker?.dismissAllowingStateLoss()
        datePicker = null
    }

    private fun openRegistrationStep(step: String) {
        // A new instance of this activity carries the route path under the "composableType" key
        // that onCreate reads.
        val intent = Intent(this, RegisterSignUpActivity::class.java)
        intent.putExtra("composableType", step)
        startActivity(intent)
        finish()
    }
}
