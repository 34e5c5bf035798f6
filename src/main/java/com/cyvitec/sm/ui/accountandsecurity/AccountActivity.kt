/*
 * Hosts the account and security Compose screen and routes the loading flags, messages and events
 * of seven view models to a progress indicator, toasts, a redirect to login and a date picker
 * dialog. onCreate builds the UI first and then subscribes every observer, all tied to this
 * activity's lifecycle. Between onStart and onStop a local broadcast receiver listens for email
 * verification and reloads the email details. A date picker request from the personal info form
 * opens at most one dialog at a time, and the chosen date is written back into that form's view
 * model.
 */
package com.cyvitec.sm.ui.accountandsecurity

import devices.DevicesViewModel
import app.auth.phone.EmailChangeViewModel
import app.auth.phone.PhoneLoginViewModel
import app.base.BaseActivity
import app.changepassword.ChangePasswordViewModel
import app.changepassword.DeleteProfileViewModel
import app.changepassword.LocationFormViewModel
import app.changepassword.UsernameViewModel
import app.config.UtilityMethods
import app.ui.account.AccountScreenMain
import accountitems.accountScreenItems
import dialogs.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.FormUi
import kotlinx.coroutines.launch
import androidx.compose.ui.text.font.FontFamily
import theme.backgroundColorBasedOnTheme
import viewmodel.formViewModelFactory
import viewmodel.viewModelFactory
import editinfo.EditInfoUiEvent

class AccountActivity : BaseActivity(), DatePickerDialog.OnCancelListener, DatePickerDialog.OnDismissListener,
    DatePickerDialog.OnDateSelectedListener {


    /**
     * Each view model is created on first access, which happens in observeAll during onCreate, and
     * is scoped to this activity through ViewModelProvider, so the same instance is returned after
     * a configuration change.
     */
    private val profileViewModel: EmailChangeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory()).get(EmailChangeViewModel::class.java)
    }
    private val settingsViewModel: PhoneLoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory()).get(PhoneLoginViewModel::class.java)
    }
    private val accountViewModel: ChangePasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory()).get(ChangePasswordViewModel::class.java)
    }
    private val securityViewModel: UsernameViewModel by lazy {
        ViewModelProvider(this, viewModelFactory()).get(UsernameViewModel::class.java)
    }
    private val notificationViewModel: DeleteProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory()).get(DeleteProfileViewModel::class.java)
    }
    private val privacyViewModel: DevicesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory()).get(DevicesViewModel::class.java)
    }
    /**
     * Unlike the others, this one is built by formViewModelFactory with a form key rather than by
     * the generic factory.
     */
    private val personalInfoViewModel: LocationFormViewModel by lazy {
        ViewModelProvider(this, formViewModelFactory("editPersonalInfo")).get(LocationFormViewModel::class.java)
    }

    /**
     * Non-null while a picker is open; showDatePicker uses this to refuse a second dialog.
     */
    private var datePickerDialog: DatePickerDialog? = null

    private val emailVerifiedReceiver2 = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            resetEmailVerification()
        }
    }

    /**
     * Clearing the reference after dismissing is what lets the next ShowDatePicker event open a
     * fresh dialog.
     */
    private fun dismissDatePicker() {
        datePickerDialog?.dismiss()
        datePickerDialog = null
    }

    private fun registerEmailReceiver() {
        val intentFilter = IntentFilter("com.cyvitec.sm.ACTION_EMAIL_VERIFIED").apply { priority = 999 }
        // Registered with LocalBroadcastManager on the application context, so only broadcasts
        // sent inside this process reach the receiver.
        LocalBroadcastManager.getInstance(SMApplication.instance.context).registerReceiver(emailVerifiedReceiver2, intentFilter)
    }

    private fun unregisterEmailReceiver() {
        LocalBroadcastManager.getInstance(SMApplication.instance.context).unregisterReceiver(emailVerifiedReceiver2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        observeAll()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so a verification broadcast sent while the
        // activity is stopped is not received.
        registerEmailReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterEmailReceiver()
    }

    private fun initLayout() {
        setContent {
            MaterialTheme(
                colors = backgroundColorBasedOnTheme(),
                typography = Typography(defaultFontFamily = FontFamily.Default)
            ) {
                AccountScreenMain(accountScreenItems()) { finish() }
            }
        }
    }

    /** Observe loading states from all ViewModels */
    private fun observeLoadingStates() {
        // All seven flags drive one shared indicator, and the most recent emission from any of
        // them decides whether progress is shown.
        settingsViewModel.loading.observe(this) { setLoading(it) }
        profileViewModel.loading.observe(this) { setLoading(it) }
        accountViewModel.loading.observe(this) { setLoading(it) }
        securityViewModel.loading.observe(this) { setLoading(it) }
        notificationViewModel.loading.observe(this) { setLoading(it) }
        privacyViewModel.loading.observe(this) { setLoading(it) }
        personalInfoViewModel.loading.observe(this) { setLoading(it) }
    }

    /** Observe Message Events (UI Event Handler) */
    private fun observeMessages() {
        settingsViewModel.result.observe(this) { showMessage(it) }
        profileViewModel.result.observe(this) { showMessage(it) }
        accountViewModel.result.observe(this) { showMessage(it) }
        securityViewModel.result.observe(this) { showMessage(it) }
        notificationViewModel.result.observe(this) { showMessage(it) }
        // DevicesViewModel exposes its messages under messages instead of result, but they go to
        // the same handler.
        privacyViewModel.messages.observe(this) { showMessage(it) }
        personalInfoViewModel.result.observe(this) { showMessage(it) }
    }

    private fun observeUiEvents() {
        // Handle result events from DevicesViewModel
        privacyViewModel.events.observe(this) { event ->
            when (event.key) {
                // Key 3 refreshes the session's user data and then sends the user to login; key 4
                // shows a logout failure toast; any other key is ignored.
                3 -> {
                    SessionManager.getInstance().fetchUserData()
                    redirectToLogin()
                }
                4 -> UtilityMethods.showToastIfNotEmpty(getString(R.string.logout_failed))
            }
        }
    }

    /** Collect EditInfoUiEvents for Date Picker */
    private fun collectEditInfoEvents() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state, so no dialog is shown while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                personalInfoViewModel.events
                    .collect { event ->
                        when (event) {
                            is EditInfoUiEvent.ShowDatePicker -> showDatePicker(event.title, event.formField)
                        }
                    }
            }
        }
    }

    /** Observe all events */
    private fun observeAll() {
        observeLoadingStates()
        observeMessages()
        observeUiEvents()
        collectEditInfoEvents()
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) showProgressSafely() else hideProgressSafely()
    }

    /**
     * Takes Any? because the sources emit different types: a String is shown as is, an Int is
     * treated as a string resource ID, and null or any other type is ignored.
     */
    private fun showMessage(message: Any?) {
        if (message is String) {
            UtilityMethods.showToastIfNotEmpty(message)
            // The exact text "Profile deleted" is the only message that also leaves the screen,
            // for example after the delete profile view model reports success.
            if (message == "Profile deleted") {
                redirectToLogin()
            }
        }
        if (message is Int) UtilityMethods.showToastIfNotEmpty(getString(message))

    }

    private fun showDatePicker(dialogTitle: String, formField: FormUi.FormFieldUi) {
        // A second ShowDatePicker event while a dialog is open is dropped, not queued.
        if (this.datePickerDialog == null) {
            this.datePickerDialog = DatePickerDialog.newInstance(dialogTitle, formField, true)
            this.datePickerDialog?.show(this.supportFragmentManager, "datePickerDialog")
            // The listeners are attached after show, and each one routes back to this activity's
            // callbacks below.
            this.datePickerDialog?.setOnCancelListener(this)
            this.datePickerDialog?.setOnDismissListener(this)
            this.datePickerDialog?.setOnDateSelectedListener(this)
        }
    }

    /**
     * Cancel and dismiss both release the dialog reference, so whichever one fires first reopens
     * the guard in showDatePicker.
     */
    override fun onCancel() = dismissDatePicker()
    override fun onDismiss() = dismissDatePicker()

    override fun onDateSelected(date: String, formField: FormUi.FormFieldUi) {
        // The date is written twice, as a one-element list against the field object and as a plain
        // value by the field's name. The current uiState is then pushed back through
        // updateUiState.
        personalInfoViewModel.setFieldValue(listOf(date), formField)
        personalInfoViewModel.setFieldValue(formField.name, date)
        personalInfoViewModel.updateUiState(personalInfoViewModel.uiState.value)
    }

    /**
     * Runs from the broadcast receiver on the main thread, only while the activity is started.
     */
    private fun resetEmailVerification() {
        // Reload the email details once the email has been verified
        profileViewModel.loadEmailDetails(loading = false)
    }
}
