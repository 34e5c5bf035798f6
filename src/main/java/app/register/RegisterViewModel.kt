/*
 * Drives a registration form, from field checks through account creation to signing the new user
 * in. fetchForms re-checks the named fields group by group. It reports local errors, checks email
 * fields as a pair and asks the server whether a username or email is free, then writes any server
 * error back onto the field. The navigator submits all field values, and the reply chooses the
 * path: an m_2 result leads to a toast, an analytics event and a session load, while a JsonObject
 * reply rebuilds the form and reports errors. One-off events reach the screen through a channel
 * shared as viewEvents.
 */
package app.register

import N4.m_2
import app.changepassword.FormsViewModel
import app.config.UtilityMethods
import gson.JsonObject
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.RegisterError
import formfields.FormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class RegisterViewModel constructor(
    private val formName: String,
    private val registerUseCase: RegisterUseCase,
    private val registerCheckUsernameUseCase: CheckUsernameUseCase,
    private val registerCheckEmailUseCase: CheckEmailUseCase,
    private val sessionStateUseCase: SessionStateUseCase,
) : FormsViewModel(formName) {

    /**
     * Sharing starts eagerly with no replay, so an event sent while nobody collects viewEvents is
     * dropped rather than queued.
     */
    private val events = Channel<ViewEvent>()
    val viewEvents =
        events.receiveAsFlow().shareIn(
            viewModelScope,
            SharingStarted.Eagerly
        )

    // Final step when no entered value is empty and no field reports an error
    override fun isFinalStep(): Boolean {
        // For example, values {username: "a", email: ""} are not final because one value is empty,
        // even if every field error is empty.
        return !fieldValues.any { it.value.isEmpty() } && !fieldGroups.values.map { it.formFields }
            .flatten().any { it.error.isNotEmpty() }
    }

    /**
     * Each read yields a lambda that submits the registration, so running the navigator at the
     * final step creates the account.
     */
    override val navigator: () -> Unit
        get() = { loadAccounts() }

    override suspend fun fetchForms(vararg formNames: String) {
        // The state is snapshotted before checking, and the same snapshot is restored once the
        // pipeline finishes or fails.
        val currentState = uiStateFlow.value
        // The three onEach stages run in order for each group, so every named field's local error
        // is reported before any availability call reads isFieldValid.
        currentState.formFieldGroups.asFlow().onEach { formFieldGroup ->
            formFieldGroup.formFields.filter { formNames.contains(it.name) }.asFlow()
                .onEach {
                    reportFieldError(
                        formFieldGroup.groupName,
                        it,
                        fieldValues[it.name]
                    )
                }
                .collect()
        }.onEach {
            // Email groups need their email fields validated as a pair
            if (!it.groupName.lowercase().contains("email"))
                return@onEach
            // The pair check runs only when the group name mentions email and at least one named
            // field is an email field; then all email fields in the group are checked together,
            // not just the named ones.
            if (!it.formFields.filter { formNames.contains(it.name) }
                    .any { it.name.lowercase().contains("email") })
                return@onEach
            val fieldGroupFilter = it.formFields.filter { it.name.lowercase().contains("email") }
            fieldGroupFilter.validateFieldPair(
                it.groupName,
                "Must have 'newEmail' and 'confirmEmail' fields",
                FormState.Idle.INSTANCE
            )
        }
            .onEach { formFieldGroup ->
                formFieldGroup.formFields.filter { formNames.contains(it.name) }.asFlow()
                    .onEach {
                        // Availability is checked only for a field with no local error, so the
                        // server call runs only for values that passed the local checks.
                        if (!formFieldGroup.isFieldValid(it.name)) {
                            return@onEach
                        }
                        // Run the server-side availability check named by the field's validation extras
                        when (it.extrasValidation.apiCallback) {
                            "register.registerCheckUsername" -> {
                                // The loading flag brackets the suspending server check, so the
                                // screen shows progress only while the request is in flight.
                                mutableLoading.value = true
                                checkUsernameAvailability(formFieldGroup.groupName, it.name)
                                mutableLoading.value = false
                            }
                            "register.registerCheckEmail" -> {
                                mutableLoading.value = true
                                checkEmailAvailability(formFieldGroup.groupName, it.name)
                                mutableLoading.value = false
                            }
                        }
                    }
                    .collect()
            }
            .onCompletion { if (it == null) updateUiState(currentState, true) }
            .catch { updateUiState(currentState, true) }
            .collect()
    }

    /**
     * Returns an empty string when the reply has no error key, which handleRegisterResponse treats
     * as nothing to show.
     */
    private fun extractError(json: JsonObject): String {
        val error = if (json.has("error")) json.get("error") else null
        return error?.asString ?: ""
    }

    /**
     * A reply without a result key counts as a failure.
     */
    private fun isSuccess(json: JsonObject): Boolean {
        val result = if (json.has("result")) json.get("result") else null
        return result?.asBoolean ?: false
    }

    private fun loadSession(){
        launchSafelyWithLoading(true) {
            val json = sessionStateUseCase(false)
            SessionManager.getInstance().handleLoginResponse(json)
            // The completion event is sent on the main dispatcher only after SessionManager has
            // processed the session reply.
            launch(Dispatchers.Main.immediate) { events.trySend(ViewEvent.CompleteRegistration) }
        }
    }

    /**
     * A successful check, or a failure without a message, leaves the field untouched; only a
     * non-empty error is written onto the field.
     */
    private fun handleRegisterResponse(json : JsonObject, formFieldGroupName: String, formFieldName: String){
        if (!isSuccess(json)) {
            val error = extractError(json)
            if (error.isNotEmpty())
                updateFormField(null, false, error,formFieldGroupName, formFieldName)
        }
    }

    private fun loadAccounts() {
        launchSafelyWithLoading(true) {
            val json = registerUseCase.invoke(fieldValues.toMap())
            if(json is m_2) {
                launch(Dispatchers.Main.immediate) {
                    UtilityMethods.showToastIfNotEmpty(SMApplication.instance.getString(R.string.registration_success)
                    )
                    UtilityMethods.logAnalyticsEvent(
                        "registration_completed"
                    )
                    loadSession()
                }
            }
            if(json !is JsonObject)
                return@launchSafelyWithLoading
            // An empty FormDto is filled from the reply, so the form is rebuilt from the fields
            // the server returned.
            val result = FormDto("", "", "", mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>())
            result.fillFromJson(json)
            super.buildFormFieldGroups(result)
            // Only the first message of each field error is kept, under a fixed title.
            val errors = (result.errors as List<FormDto.FormError>).map { RegisterError(it.field, "Title", it.errors[0] as String) }
            events.trySend(ViewEvent.ShowErrors(errors))
        }
    }

    private suspend fun checkEmailAvailability(formFieldGroupName : String, formFieldName : String) {
        coroutineScope {
            // Requires a stored value for the field; a field with no entry in fieldValues throws
            // here.
            val email = fieldValues[formFieldName]!!
            val json = registerCheckEmailUseCase.invoke(email)
            handleRegisterResponse(json as JsonObject, formFieldGroupName, formFieldName)
        }
    }

    private suspend fun checkUsernameAvailability(formFieldGroupName: String, formFieldName: String) {
        coroutineScope {
            val username = fieldValues[formFieldName]!!
            val json = registerCheckUsernameUseCase.invoke(username)
            handleRegisterResponse(json as JsonObject, formFieldGroupName, formFieldName)
        }
    }
}
