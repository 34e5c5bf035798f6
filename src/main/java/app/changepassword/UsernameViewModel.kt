package app.changepassword

import usecase.CancelUsernameChangeUseCase
import usecase.ChangeUsernameUseCase
import usecase.SendChangeOtpUseCase
import usecase.UsernamesUseCase
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.FormUi
import formfields.FormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class UsernameViewModel(
    private val usernamesUseCase: UsernamesUseCase,
    private val changeUsernameUseCase: ChangeUsernameUseCase,
    private val cancelUsernameChangeUseCase: CancelUsernameChangeUseCase,
    private val sendChangeOtpUseCase: SendChangeOtpUseCase,
) : FormViewModel("changeUsername") {

    /**
     * Starts empty and is replaced as a whole by each result of usernamesUseCase, so observers see
     * nothing until the first load finishes.
     */
    private val _usernames = MutableStateFlow<List<com.cyvitec.sm.model.UsernameRequest>>(emptyList())
    val usernames: StateFlow<List<com.cyvitec.sm.model.UsernameRequest>> = _usernames

    init {
        // The list is requested once at construction, before any user action.
        loadUsernames()
    }

    private fun loadUsernames() {
        // loadUsernames and sendChangeOtp pass false to launchSafelyWithLoading, while
        // changeUsername and cancelUsernameChange pass true.
        launchSafelyWithLoading(false) {
            val usernames = usernamesUseCase()
            // The StateFlow is written from a child coroutine on Dispatchers.Main.immediate, so
            // the update runs on the main thread whatever thread the use case returned on.
            launch(Dispatchers.Main.immediate) {
                _usernames.value = usernames
            }
        }
    }

    private fun changeUsername() {
        launchSafelyWithLoading(true) {
            // This is reached only through navigator, and it sends the whole formValues map.
            val success = changeUsernameUseCase(formValues)
            // loadUsernames launches its own coroutine, so the list refresh does not wait for the
            // result message below, nor the message for it.
            loadUsernames()

            launch(Dispatchers.Main.immediate) {
                val result = if (success) {
                        // Values are cleared only on success; on failure the form keeps what was
                        // entered.
                        clearValues()
                        R.string.username_changed
                    } else
                        R.string.failed

                // The resource id is resolved through the application context before being
                // published to mutableResult.
                mutableResult.value = SMApplication.instance.context.getString(result)
            }
        }
    }

    fun cancelUsernameChange() {
        launchSafelyWithLoading(true) {
            val success = cancelUsernameChangeUseCase()
            loadUsernames()

            launch(Dispatchers.Main.immediate) {
                val result = if (success)
                        R.string.change_username_cancel
                    else
                        R.string.failed
                mutableResult.value = SMApplication.instance.context.getString(result)
            }
        }
    }
    fun sendChangeOtp() {
        launchSafelyWithLoading(false) {
            val success = sendChangeOtpUseCase()
            launch(Dispatchers.Main.immediate) {
                val result = if (success)
                        R.string.send_otp_success
                    else
                        R.string.send_otp_failed

                mutableResult.value = SMApplication.instance.context.getString(result)
            }
        }
    }

    /**
     * Each access returns a new lambda, and invoking it starts changeUsername.
     */
    override val navigator: () -> Unit
        get() = {
            changeUsername()
        }

    override suspend fun submitRequest() {
        val current = uiState.value
        val fields = current.formFields
        // The field errors are published when validation completes, also when it ends with an
        // exception, which is dropped here.
        fields.asFlow()
            .onEach {
                // Every field is validated here, including fields without "username" in their
                // name, before the filter below.
                validateField(it, formValues[it.name])
            }
            // only the username fields are matched against each other
            .filter { it.name.lowercase().contains("username") }
            .onEach {
                // The match check runs only when this field's error is an empty string; a missing
                // entry gives null, and null == true is false, so it is skipped.
                if (formFields[it.name]?.error?.isEmpty() == true) {
                    // The check runs once for each username field that passed, so two valid
                    // username fields run it twice.
                    fields.filter {
                            it.name.lowercase().contains("username")
                        }.validateMatch(
                        "Must have 'newUsername' and 'confirmUsername' fields",
                        FormState.Failed.INSTANCE
                    )
                }
            }.onCompletion { updateUiState(current) }
            .catch { }
            .collect()
    }

    override val shouldNavigate: Boolean get() {
        // Only fields flagged required are counted.
        return areFieldsValid(
            formFields.filterValues { it.required })
    }

    private fun areFieldsValid(form: Map<String, FormUi.FormFieldUi>): Boolean {
        val filtered = formValues.filterKeys {
            it in form.keys
        }

        if (filtered.isNotEmpty()) {
            // filtered to fields that appear in form only
            if (filtered.any { it.value.length <=0 })
                return false
        }
        return form.values
            .map { it.error }
            .all { it.isEmpty() }
    }
}
