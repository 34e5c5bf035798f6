/*
 * Base view model for a server-defined form: construction launches a load that fetches the form by
 * name, turns it into FormFieldUi entries and seeds the formValues and formFields maps keyed by
 * field name. Those maps are the working state, and uiState is rebuilt from them whenever
 * updateUiState runs, while originalFormFields keeps the copies captured on first publish so
 * clearValues can restore them. Validation helpers only write errors into formFields, so a later
 * updateUiState or publishUiState call is needed before the screen sees them. Subclasses supply
 * the submit call and the navigation decision.
 */
package app.changepassword

import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.config.UtilityMethods
import app.navigation.copy
import app.navigation.getSingleValueText
import app.navigation.isEditPage
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.FormUi.FormFieldUi
import com.cyvitec.sm.model.Verification
import formfields.FormFieldValidator
import formfields.FormState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import remote.ApiClientWrapper
import repository.FormRepository
import repository.FormRepositoryImpl
import viewmodel.SafeViewModel
import java.util.Locale

abstract class FormViewModel (formName: String) : SafeViewModel(){
    private val repository: FormRepository

    private val uiStateFlow = MutableStateFlow(FormsUiState(name = "", title = "", description = "", formFields = listOf()))
    val uiState: StateFlow<FormsUiState> = uiStateFlow.asStateFlow()
    val formValues: MutableMap<String, String> = mutableMapOf()
    val formFields: MutableMap<String, FormFieldUi> = mutableMapOf()

    /**
     * Flow that emits true when the user is eligible.
     *
     * Eligibility means at least one contact method (email or phone number):
     *  - is marked as *valid*,
     *  - is marked as *verified*, **and**
     *  - is **not** currently *verifiable*.
     */

    private val eligibilityFlow = MutableStateFlow(isEligible())
    /**
     * Read from the session once, when the view model is built. No code here recomputes it.
     */
    val eligibilityState = eligibilityFlow.asStateFlow()

    /**
     * A null verification gives false. With emailValid true, emailVerified true and
     * emailVerifiable false, the result is true whatever the number flags are.
     */
    private fun isEligible(): Boolean {
        val v: Verification? = SessionManager.getInstance().verification
        return v != null &&
                (
                        (v.emailValid    && v.emailVerified    && !v.emailVerifiable)
                                ||
                                (v.numberValid    && v.numberVerified    && !v.numberVerifiable)
                        )
    }

    init {
        repository = FormRepositoryImpl(ApiClientWrapper(ApiService(SMApplication.instance)))

        viewModelScope.launch {
            loadFormSuspend(formName)
        }
    }

    private suspend fun loadFormSuspend(formName: String) {
        val current = uiState.value
        val formDto = repository.getForm(formName, false)
        val fields = UtilityMethods.instance.convertFields(formDto)

        // Every field gets an entry in formValues, so the non-null assertions in validateMatch
        // hold after loading. Fields other than edit-page text fields start as "".
        fields.forEach { field ->
            // text fields on edit pages start with their stored value
            var value: String = ""
            if (field.isEditPage() && field.type.lowercase(Locale.US).contains("text")) {
                value = field.getSingleValueText()
            }

            formValues[field.name] = value
            formFields[field.name] = field
        }

        mergeState(formDto, current)
    }


    private fun mergeState(
        formDto: FormDto,
        current: FormsUiState
    ) {
        // Non-empty values already in the state win over the fetched ones. Only empty strings are
        // filled from the DTO.
        val newName = current.name.ifEmpty { formDto.name }
        val newTitle = current.title.ifEmpty { formDto.title }
        val newDesc = current.description.ifEmpty { formDto.description }

        // The snapshot of originals is taken once, from copies, so later edits to formFields
        // entries do not change it.
        uiStateFlow.value = current.copy(
            name = newName,
            title = newTitle,
            description = newDesc,
            formFields = formFields.values.toList(),
            originalFormFields = current.originalFormFields
                .ifEmpty { formFields.values.map { it ->
                    it.copy()
                }
            }
        )
    }

    data class FormsUiState(
        val name: String,
        val title: String,
        val description: String,
        val formFields: List<FormFieldUi>,
        val originalFormFields: List<FormFieldUi> = listOf()
    )

    abstract suspend fun submitRequest(): Any
    abstract val shouldNavigate: Boolean
    abstract val navigator: () -> Unit

    /**
     * Only the first element is kept. An empty list throws IndexOutOfBoundsException before any
     * state changes.
     */
    open fun setFieldValue(formValue: List<String>, formField: FormFieldUi) {
        formValues[formField.name] = formValue.get(0)
        updateField(formField)
    }

    fun clearValues() {
        val current = uiStateFlow.value
        val originals = current.originalFormFields
        // Every value is reset to "", including edit-page text fields that were loaded with a
        // stored value, and each field goes back to its first-captured version.
        originals.forEach { field ->
            val value = ""
            formValues[field.name] = value
            formFields[field.name] = field
        }
        uiStateFlow.value = current.copy(
            formFields = originals  // restore clean state
        )
    }

    fun setFieldError(formField: FormFieldUi, error: String) {
        // state adjusted only in updateField
        formFields[formField.name] = formField.copy(error = error)
    }

    private fun updateField(field: FormFieldUi) {
        // clear error when user sets new value
        formFields[field.name] = field.copy(error = "")
        val current = uiState.value
        updateUiState(current)
    }

    /**
     * Merges current fields into a new UiState.
     * Preserves originalFormFields (clean snapshot).
     *
     * @param currentUiState Previous UiState (usually from uiStateFlow.value)
     */
    fun updateUiState(currentUiState: FormsUiState) {
        uiStateFlow.value =
            currentUiState.copy(
                formFields = formFields.values.toList(),
                // capture originals if empty (on first load)
                originalFormFields = if (currentUiState.originalFormFields.isEmpty()) {
                    // first time -> capture current state as "clean"
                    formFields.values.map { it.copy() }
                } else {
                    currentUiState.originalFormFields
                }
            )
    }

    /** Publishes the given state with the current fields; the same as updateUiState. */
    fun publishUiState(currentUiState: FormsUiState) = updateUiState(currentUiState)

    fun validateField(formField: FormFieldUi, text: String?) {
        // A null text throws NullPointerException here. A null message id becomes "", which clears
        // any earlier error on the field.
        val errorMsgId = FormFieldValidator.INSTANCE.validate(text!!, formField.type, formField.name)
        val message = errorMsgId?.let {
            SMApplication.instance.getResources().getString(it)
        } ?: ""

        setFieldError(formField, message)
    }

    /**
     * Only the first two fields of the receiver are compared, using their current entries in
     * formValues. A field name missing from formValues throws at the non-null assertion. Callers
     * still have to publish the state afterwards.
     */
    fun List<FormFieldUi>.validateMatch(throwableMsg: String, fieldMatchType: FormState) {
        if (size < 2) throw IllegalStateException(throwableMsg)

        val value1 = formValues[this[0].name]!!
        val value2 = formValues[this[1].name]!!

        val errorMsgId = FormFieldValidator.INSTANCE.validateMatch(value1, value2, fieldMatchType)

        if (errorMsgId != null) {
            val message = SMApplication.instance.getResources().getString(errorMsgId)
            // error in both
            setFieldError(this[0], message)
            setFieldError(this[1], message)
        } else {
            setFieldError(this[0], "")
            setFieldError(this[1], "")
        }
    }

    fun submitForm() {
        viewModelScope.launch {
            submitRequest()
        }
    }

    /**
     * Navigation runs only after submitRequest returns normally, and shouldNavigate is read at
     * that moment. If submitRequest throws, the navigator is skipped.
     */
    fun submitAndNotify() {
        viewModelScope.launch {
            submitRequest()
            if (shouldNavigate) {
                navigator()
            }
        }
    }

}
