/*
 * Deletes the user's profile once a password form validates. shouldNavigate checks the form, and
 * navigator runs deleteProfile. deleteProfile sends the password through the repository in a
 * loading coroutine, then posts a localized success or error string to mutableResult on the main
 * dispatcher.
 */
package app.changepassword

import app.account.AccountRepository
import app.api2.ApiService
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.FormUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Controller responsible for profile deletion validation and submission.
 */
class DeleteProfileViewModel(
    private val repository: AccountRepository = AccountRepository(ApiService(SMApplication.getInstance()))
) : FormViewModel("deleteProfileWithPassword") {

    private fun deleteProfile() {
        // An absent or empty password skips the request, which keeps the later non-null assertion
        // from throwing.
        if (formValues["password"].isNullOrEmpty()) return

        launchSafelyWithLoading(true) {
            val password = formValues["password"]!!
            val response = repository.deleteProfile(password, emptyMap())
            launch(Dispatchers.Main.immediate) {
                // Only an exact true counts as success; false or null gives the unexpected-error
                // message.
                val message = if (response == true)
                    SMApplication.getInstance()
                        .getString(R.string.response_changed_success_message)
                else
                    SMApplication.getInstance()
                        .getString(R.string.error_unexpected_error_msg)
                mutableResult.postValue(message)
            }
        }
    }

    /**
     * Valid when every password value is filled in and none of the given fields has an error.
     */
    private fun validateForm(fields: Map<String, FormUi.FormFieldUi>): Boolean {
        val passwords = formValues.filterKeys { it == "password" }
        // If there is no "password" key, the filtered map is empty, all() returns true, and only
        // the field errors decide the result.
        if (!passwords.all { it.value.isNotEmpty() }) return false
        return fields.map { it.value }.toList().all { it.error.isEmpty() }
    }

    override val shouldNavigate: Boolean
        get() = validateForm(formFields.filterValues { it.required })

    override val navigator: () -> Unit get() = {
        deleteProfile()
    }

    override suspend fun submitRequest() {
        val state = uiState.value
        // Each required field is passed to validateField; if the flow throws, the state captured
        // beforehand is restored through updateUiState.
        state.formFields.asFlow()
            .filter { it.required }
            .onEach { validateField(it, formValues[it.name]) }
            .catch { updateUiState(state) }
            .collect()
    }
}
