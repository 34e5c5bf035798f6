/*
 * Runs a password-change form: submitRequest validates each field and cross-checks the fields
 * whose names contain "new", and shouldNavigate reports whether all required fields are filled and
 * error-free. navigator runs the change use case, and sendChangeOTP requests a one-time code
 * separately. Both post a localized outcome message to mutableResult.
 */
package app.changepassword

import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.FormUi
import formfields.FormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecases.ChangePasswordUseCase
import usecases.SendChangeOtpUseCase

class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val sendChangeOTPUseCase: SendChangeOtpUseCase
) : FormViewModel("changePassword") {

    override val navigator: () -> Unit
        get() = { changePassword() }

    private fun changePassword() {
        launchSafelyWithLoading(true) {
            val passwordChanged = changePasswordUseCase.execute(formValues)
            // Switches to the main dispatcher so that mutableResult is assigned on the main
            // thread.
            launch(Dispatchers.Main.immediate){
               mutableResult.value = SMApplication.instance.getContext().getString(
                   if(passwordChanged) R.string.password_changed else R.string.cannot_change_password)
            }
        }
    }

    // Entered values of the given fields must be non-empty and the fields must carry no error.
    private fun Map<String, FormUi.FormFieldUi>.isValid(): Boolean {
        // Keeps only the entered values whose key names one of the receiver's fields.
        val enteredValues = formValues.filter { entry -> this.map { it.key }.contains(entry.key) }
        // A field with no entry in formValues is absent here, so only its error is checked at the
        // next step.
        if (!enteredValues.all { it.value.isNotEmpty() }) return false
        return this.map { it.value }.toList().all { it.error.isEmpty() }
    }

    fun sendChangeOTP(){
        launchSafelyWithLoading(false) {
            val passwordChanged = sendChangeOTPUseCase.execute()
            launch(Dispatchers.Main.immediate){
                mutableResult.value = SMApplication.instance.getContext().getString(
                    if(passwordChanged) R.string.otp_sent else R.string.otp_not_sent)
            }
        }
    }
    override suspend fun submitRequest() {
        val value = uiState.value as FormViewModel.FormsUiState
        val fields = value.formFields.asFlow()
        // Each field is validated against its entered value. If any step throws, catch restores
        // the uiState snapshot taken at the start.
        fields.onEach {
            validateField(it, formValues[it.name])
        }.filter { it.name.lowercase().contains("new") }.onEach {
            val field = formFields[it.name]
            // Matching runs only when this "new" field passed its own validation.
            if (field?.error?.isEmpty() == true) {
                val newFields = value.formFields.filter { it.name.lowercase().contains("new") }
                // The name filter ignores case, so both "newPassword" and "NewPassword" are
                // included.
                newFields.validateMatch("Must have 'newPassword' and 'confirmPassword' fields", FormState.Loading.INSTANCE)
            }
        }
            .catch { updateUiState(value) }
            .collect()
    }

    /**
     * Only fields marked required are checked.
     */
    override val shouldNavigate: Boolean get() {
        return formFields.filter { it.value.required }.isValid()
    }

}
