/*
 * Drives a profile-editing form on top of FormViewModel. Each edit is copied into formFields and
 * the UI state is published again. Submitting first fills empty selectable values from the field's
 * defaults and then validates every field. Navigation is allowed only when the required values are
 * filled and no field shows an error. Navigating sends formValues to the update use case, which
 * either shows a success toast or puts the server's errors on the matching fields.
 */
package app.changepassword

import usecase.UpdateProfileUseCase
import app.config.UtilityMethods
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import app.navigation.copy
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.FormUi
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ProfileFormViewModel(
    private val formName: String,
    private val updateProfileUseCase: UpdateProfileUseCase,
) : FormViewModel(formName) {

    private fun extractFieldNames(formFields: Map<String, FormUi.FormFieldUi>) =
        formFields.map { it.value.name }

    // Every entered value for a known field must be non-empty and no field may carry an error.
    private fun hasAllRequiredValues(formFields: Map<String, FormUi.FormFieldUi>): Boolean {
        // Keeps only the entries whose key is a field name, and the name list is rebuilt for each
        // entry.
        val required = formValues.filter { it.key in extractFieldNames(formFields) }
        return required.none { it.value.isEmpty() } && formFields.map { it.value }.toList()
            .none { it.error.length != 0 }
    }

    private fun updateFieldValue(name: String, value: String) {
        val field = formFields[name]
        field?.let {
            // An empty input is stored as an empty list rather than as a list holding an empty
            // string.
            formFields[name] = it.copy(value = if (value.isEmpty()) listOf() else listOf(value))
        }
    }

    private fun submitProfile() {
        launchSafelyWithLoading(showLoading = true) {

            val response =
                updateProfileUseCase.execute(formValues, formName)

            if (response.errors.isEmpty()) {
                UtilityMethods.showToastIfNotEmpty(
                    SMApplication.getInstance()
                        .getString(R.string.successfully_updated)
                )
            } else {

                (response.errors as List<FormDto.FormError>).forEach { fieldError ->
                    val field = formFields[fieldError.field]!!
                    // Only the first message of each field error is shown on that field.
                    super.setFieldError(field, fieldError.errors[0] as String)
                }
                super.publishUiState(uiState.value)
            }
        }
    }

    override fun setFieldValue(formValue: List<String>, formField: FormUi.FormFieldUi) {
        super.setFieldValue(formValue, formField)
        // Only the first entry is copied into formFields, so an empty list throws here.
        updateFieldValue(formField.name, formValue[0])
        super.publishUiState(uiState.value)
    }

    override suspend fun submitRequest() {
        uiState.value.let { state ->
            state.formFields.asFlow()
                .onEach { field ->
                    if (field.isSelectable)
                        formValues[field.name]?.let { value ->
                            if (value.isEmpty())
                                // A selectable field whose entry is empty falls back to its first
                                // value, or to "" if it has none. Fields with no entry are left
                                // untouched.
                                formValues[field.name] = field.value.firstOrNull() ?: ""
                        }
                }
                .onEach { field ->
                    super.validateField(field, formValues[field.name])
                }
                .onCompletion {
                    // Publishes once after all fields are validated, and onCompletion runs even if
                    // the collection fails.
                    super.publishUiState(state)
                }
                .collect()
        }
    }

    override val navigator: () -> Unit
        get() = {
            submitProfile()
        }

    /**
     * Evaluated again on every read, so it reflects the latest values and errors.
     */
    override val shouldNavigate: Boolean get() =
        hasAllRequiredValues(formFields)

}
