/*
 * Drives an email change or email verification form: submitRequest validates every field, then
 * checks that the email fields match, and publishes the errors when the flow ends. Once
 * shouldNavigate holds, navigator calls requestEmailChange, which sends the new email and
 * password, shows a toast, emits a Done event and reloads the email details into uiState2. Details
 * load at construction only for a logged-in session. All remote calls go through
 * launchSafelyWithLoading, and UI side effects are switched to Dispatchers.Main.immediate.
 */
package app.auth.phone

import usecase.AddEmailChangeRequestUseCase
import usecase.EmailDetailsUseCase
import usecase.ResendLatestEmailChangeRequestUseCase
import usecase.SendChangeOtpUseCase
import app.changepassword.FormViewModel
import app.config.UtilityMethods
import app.navigation.StringContextKt.getAppString
import app.ui.UIAction
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.EmailDetails
import formfields.FormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The verification flag only picks the form name given to FormViewModel: "verificationEmail" or
 * "changeEmail".
 */
class EmailChangeViewModel(
    private val verification: Boolean,
    private val sendOnInit: Boolean,
    private val emailDetailsUseCase: EmailDetailsUseCase,
    private val addEmailChangeRequestUseCase: AddEmailChangeRequestUseCase,
    private val resendLatestEmailChangeRequestUseCase: ResendLatestEmailChangeRequestUseCase,
    private val sendChangeOTPUseCase: SendChangeOtpUseCase
) : FormViewModel(if (verification) "verificationEmail" else "changeEmail") {
    init {
        // sendOnInit is passed as the loading flag, so it decides whether the first load shows
        // loading.
        if (SessionManager.getInstance().isLoggedIn()) loadEmailDetails(sendOnInit)
    }

    /**
     * Placeholder details that stand until the first loadEmailDetails emits.
     */
    private val _uiState = MutableStateFlow(EmailDetails(false, "", false, false, false, false, "", false))
    val uiState2: StateFlow<EmailDetails>
        get() = _uiState
    /**
     * receiveAsFlow hands each event to one collector only.
     */
    private val _event = Channel<Any>()
    val events = _event.receiveAsFlow()

    override suspend fun submitRequest() {
        // The cast requires the form state to be FormsUiState at submit time.
        val currentState = uiState.value as FormsUiState
        val fields = currentState.formFields
        fields.asFlow().onEach { field ->
            validateField(field, formValues[field.name])
        }.filter {
            // The match is case-insensitive, so "newEmail" and "confirmEmail" both pass.
            it.name.lowercase().contains("email")
        }.onEach {
            // Once an email field is valid on its own, check that the email fields match
            if (formFields[it.name]?.error?.isEmpty() == true) {
                val emailFields = fields.filter { field ->
                    field.name.lowercase().contains("email")
                }
                emailFields.validateMatch("Must have 'newEmail' and 'confirmEmail' fields", FormState.Idle.INSTANCE)
            }
        }.onCompletion {
            // The field errors are published when validation completes, also after a failure,
            // which is dropped here.
            updateUiState(currentState)
        }.catch { }.collect()
    }

    fun requestEmailChange() {
        launchSafelyWithLoading(true) {
            // The !! needs a "newEmail" value, while the password may be null.
            val email = formValues["newEmail"]!!
            val password = formValues["password"]
            val response = addEmailChangeRequestUseCase.execute(email, password, false)
            // With a null response there is no toast, no Done event and no reload.
            if (response != null) {
                launch(Dispatchers.Main.immediate) {
                    UtilityMethods.instance.showToastIfNotEmpty(getAppString(SMApplication.instance, R.string.email_change_request_sent))
                    _event.trySend(UIAction.Done)
                }
                // Reloads with loading shown, so the screen picks up the state after the request.
                loadEmailDetails(true)
            }
        }
    }

    fun loadEmailDetails(loading: Boolean) {
        launchSafelyWithLoading(loading) {
            // Each load clears the pending flag before the details are published.
            val details = emailDetailsUseCase.execute().apply { setShowPending(false) }
            _uiState.emit(details)
        }
    }

    fun sendChangeOtp() {
        launchSafelyWithLoading(false) {
            val sent = sendChangeOTPUseCase.execute()
            launch(Dispatchers.Main.immediate) {
                // The message depends only on the boolean that the OTP use case returns.
                mutableResult.value = (if (sent) "One-time password sent to your email/phone" else "Failed to send one-time password - try again")
            }
        }
    }

    fun resendLatestRequest() {
        launchSafelyWithLoading(false) {
            val response = resendLatestEmailChangeRequestUseCase.execute()
            launch(Dispatchers.Main.immediate) {
                UtilityMethods.instance.showToastIfNotEmpty(getAppString(SMApplication.instance, if (response.d()) R.string.verification_email_notification else R.string.change_email_notification))
            }
        }
    }

    override val navigator: () -> Unit
        get() = { requestEmailChange() }

    /**
     * This is true only when every value is non-empty and no field has an error. For example, an
     * empty password blocks it. With empty maps, all() returns true.
     */
    override val shouldNavigate: Boolean get() {
        return formValues.all { it.value.isNotEmpty() } && formFields.all {
            it.value.error.isEmpty()
        }
    }
}
