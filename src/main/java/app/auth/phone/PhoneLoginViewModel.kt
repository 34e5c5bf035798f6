/*
 * Drives a phone-number form in two stages: first it sends a verification code for the entered
 * region and number, then it checks the entered code. The verificationSent flag is the shared
 * state that switches navigator, submitRequest validation and the shouldNavigate gate between the
 * non-code fields and the code field alone. Results go out three ways: text on mutableResult,
 * loaded PhoneNumberDetails on the events LiveData, and one-shot PhoneLoginEffect values on
 * eventFlow. A successful check clears the form and resets the flag, so the next navigation
 * requests a new code.
 */
package app.auth.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.changepassword.FormViewModel
import app.changepassword.FormViewModel.FormsUiState
import app.navigation.copy
import effect.PhoneLoginEffect
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.DialCode
import com.cyvitec.sm.model.FormUi
import com.cyvitec.sm.model.PhoneNumberDetails
import usecase.CheckPhoneNumberVerificationCodeUseCase
import usecase.PhoneNumberDetailsUseCase
import usecase.SendChangeOtpUseCase
import usecase.SendPhoneNumberVerificationCodeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PhoneLoginViewModel(
    private val isPhoneLogin: Boolean,
    private val resendOnStart: Boolean,
    private val phoneNumberDetailsUseCase: PhoneNumberDetailsUseCase,
    private val sendVerificationCodeUseCase: SendPhoneNumberVerificationCodeUseCase,
    private val checkVerificationCodeUseCase: CheckPhoneNumberVerificationCodeUseCase,
    private val sendChangeOtpUseCase: SendChangeOtpUseCase
) : FormViewModel(if (isPhoneLogin) "phoneLogin" else "phoneWithPassword") {
    /**
     * False means the next navigation requests a code and true means it verifies one. It is set
     * true only after a successful send and back to false only after a successful check.
     */
    private var verificationSent = false
    private val events = MutableLiveData<PhoneNumberDetails>()

    /**
     * Runs before eventChannel below is initialised, because Kotlin runs initialisers in
     * declaration order, so nothing called from here may dispatch effects; loadPhoneDetails does
     * not touch the channel.
     */
    init {
        if (SessionManager.getInstance().isLoggedIn) {
            loadPhoneDetails(resendOnStart)
        }
    }

    /**
     * Default capacity is rendezvous, so trySend in dispatchEffect delivers only when a collector
     * is already waiting on eventFlow; otherwise the effect is dropped without suspending.
     */
    private val eventChannel = Channel<PhoneLoginEffect>()
    val eventFlow: Flow<PhoneLoginEffect> = eventChannel.receiveAsFlow()

    fun getEvents(): LiveData<PhoneNumberDetails> = events

    fun setVerificationSent(sent: Boolean) {
        verificationSent = sent
    }

    /**
     * sendOtp is only forwarded as the first argument of launchSafelyWithLoading. A null result
     * leaves events unchanged, and LiveData.value must be set on the main thread, hence the
     * immediate Main launch.
     */
    private fun loadPhoneDetails(sendOtp: Boolean) {
        launchSafelyWithLoading(sendOtp) {
            phoneNumberDetailsUseCase()?.let {
                launch(Dispatchers.Main.immediate) {
                    events.value = it
                }
            }
        }
    }

    /**
     * coroutineScope does not return until its launched child finishes, so callers resume only
     * after trySend has run on the main thread.
     */
    private suspend fun dispatchEffect(effect: PhoneLoginEffect) {
        coroutineScope {
            launch(Dispatchers.Main) {
                eventChannel.trySend(effect)
            }
        }
    }

    private fun sendPhoneVerificationCode(
        region: String?,
        phoneNumber: String?,
        password: String?
    ) {
        // Password may be null for phone login, but region and number must both be non-empty;
        // otherwise nothing is sent and no message is shown.
        if (region.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) return

        launchSafelyWithLoading(true) {
            val sent = sendVerificationCodeUseCase(region, phoneNumber, password)
            if (sent) {
                launch(Dispatchers.Main.immediate) {
                    mutableResult.value = "Verification code sent"
                }
                // The flag flips before CodeSent is emitted, so a collector reacting to that
                // effect already sees the code stage.
                setVerificationSent(true)
                dispatchEffect(PhoneLoginEffect.CodeSent)
            } else {
                launch(Dispatchers.Main.immediate) {
                    mutableResult.value = "Failed sending verification code — try again"
                }
            }
        }
    }

    /**
     * Throws ClassCastException if uiState does not hold FormsUiState. After the filtered fields
     * are validated, the UI is refreshed from that same snapshot.
     */
    override suspend fun submitRequest() {
        val currentState = uiState.value as FormsUiState
        // Once a code was sent only the code field counts, before that every other field
        currentState.formFields.asFlow()
            .filter { it.name == "code" == verificationSent }
            .onEach {
                validateField(
                    it,
                    formValues[it.name]
                )
            }
            .onCompletion { updateUiState(currentState) }
            .collect()
    }

    fun verifyCode() {
        launchSafelyWithLoading(true) {
            // All three values must be present in formValues; a missing key throws here, before
            // any check is made.
            val region = formValues["region"]!!
            val phoneNumber = formValues["phoneNumber"]!!
            val code = formValues["code"]!!
            val verified = checkVerificationCodeUseCase(region, phoneNumber, code)

            if (!verified) {
                launch(Dispatchers.Main.immediate) {
                    mutableResult.value = "Failed to verify code - click resend"
                }
                return@launchSafelyWithLoading
            }


            // Refreshes the stored phone details in its own coroutine without waiting for it to
            // finish.
            loadPhoneDetails(false)

            launch(Dispatchers.Main.immediate) {
                mutableResult.value = "Code verified"
                clearValues()
            }
            setVerificationSent(false)

            // Waits 250 ms after the form is cleared and the flag is reset before emitting
            // Verified.
            delay(250)
            dispatchEffect(PhoneLoginEffect.Verified)

        }
    }

    fun resendCode() {
        launchSafelyWithLoading(false) {
            // Unlike requestOtp, this uses no form values and leaves verificationSent unchanged.
            val resent = sendChangeOtpUseCase()
            launch(Dispatchers.Main.immediate) {
                mutableResult.value = if (resent) {
                    "One-time password sent to your email/phone"
                } else {
                    "Failed to send one-time password - try again"
                }
            }
        }
    }

    fun requestOtp() {
        sendPhoneVerificationCode(
            formValues["region"],
            formValues["phoneNumber"],
            if (isPhoneLogin) null else formValues["password"]
        )
    }

    /**
     * Replaces the phoneNumber field with a copy carrying the selected dial code and region,
     * passing the remaining arguments as given. The UI state is pushed even when there is no
     * phoneNumber field.
     */
    fun onDialCodeSelected(selectedDialCode: DialCode) {
        formFields["phoneNumber"]
            ?.let {
                formFields["phoneNumber"] = it.copy(
                    extrasPhoneNumber = FormUi.ExtrasPhoneNumber.copyWithDefaults(
                        it.extrasPhoneNumber, null,
                        selectedDialCode.code,
                        selectedDialCode.region, null, 9, null
                    )
                )
            }
        updateUiState(uiState.value as FormsUiState)
    }

    override val navigator: () -> Unit
        get() = {
            if (!verificationSent) requestOtp() else verifyCode()
        }

    /**
     * This getter also writes: when a region entry exists, it is overwritten with the phone
     * field's dialRegion, or "GB" if that is null. For example, before a code is sent, with region
     * set, phoneNumber "" and code "", the filter keeps region and phoneNumber, and the empty
     * number makes this return false.
     */
    override val shouldNavigate: Boolean get() {
        if (formValues.containsKey("region")) {
            val dialRegion = formFields["phoneNumber"]?.extrasPhoneNumber?.dialRegion
            formValues["region"] = dialRegion ?: "GB"
        }
        // Once a code was sent only the code field counts, before that every other field
        val currentFormValues = formValues.filter { it.key == "code" == verificationSent }
        if (currentFormValues.values.any { it.isEmpty() }) {
            return false
        }
        val currentFormFields = formFields.filter { it.key == "code" == verificationSent }
        // A non-empty error text on any field of the current stage also blocks navigation.
        if (currentFormFields.values.any { it.error.isNotEmpty() }) {
            return false
        }
        return true
    }
}
