package app.changepassword

import app.config.UtilityMethods
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.FormUi.FormFieldUi as FormField
import app.navigation.copy
import editinfo.EditInfoUiEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import usecase.LocationFormUseCase
import usecase.PersonalInfoChangeUseCase

class LocationFormViewModel(
    private val formName: String,
    private val addPersonalInformationChangeUseCase: PersonalInfoChangeUseCase,
    private val locationFormUseCase: LocationFormUseCase
) : FormViewModel(formName) {

    /**
     * This is a rendezvous channel, so each event reaches only one collector of events.
     */
    private val formEventChannel = Channel<Any>()
    val events: Flow<Any> = formEventChannel.receiveAsFlow()

    companion object {
        private val LOCATION_FIELD_NAMES = arrayOf("Country", "Area", "County")
    }

    /**
     * Determines if the navigation should occur based on required field validation.
     */
    override val shouldNavigate: Boolean get() {
        // Location fields count only when required, so an optional Area or County left blank does
        // not block navigation. All non-location fields are checked regardless of whether they are
        // required.
        val requiredLocationFieldsValid = areFieldsValid(
            formFields.filterValues { it.name in LOCATION_FIELD_NAMES && it.required }
        )

        val otherFieldsValid = areFieldsValid(
            formFields.filterValues { it.name !in LOCATION_FIELD_NAMES }
        )

        return requiredLocationFieldsValid && otherFieldsValid
    }

    /**
     * Validates every field of the current state and publishes that state once done.
     */
    override suspend fun submitRequest() {
        var currentState = uiState.value

        // The state is captured once, before validation, and that same snapshot is published when
        // the flow completes, even if collection ends with an exception.
        currentState.formFields.asFlow()
            .onEach { field ->
                // A date or select field the form showed with a value and the user left keeps that value.
                if (formValues[field.name].isNullOrEmpty() && !field.type.contains("text")) formValues[field.name] = field.value.firstOrNull() ?: ""
                validateField(field, formValues[field.name])
            }
            .onCompletion {
                publishUiState(currentState)
            }
            .collect()

    }

    override val navigator: () -> Unit = {
        refreshLocation()
    }

    /**
     * Submits the changed personal information and shows the field errors returned for it.
     */
    private fun refreshLocation() {
        launchSafelyWithLoading(showLoading = true) {
            val refreshResult = addPersonalInformationChangeUseCase.execute(formValues)
            when(refreshResult) {
                is Boolean -> {
                    launch(Dispatchers.Main.immediate) {
                        UtilityMethods.showToastIfNotEmpty(SMApplication.getInstance().getString(R.string.success_details_update))
                    }
                }
                is FormDto -> {
                    (refreshResult.errors as List<FormDto.FormError>).forEach { forms ->
                        val field = formFields[forms.field]!!
                        setFieldError(field, forms.errors[0] as String)
                    }
                    publishUiState(uiState.value)
                }

            }
        }
    }

    /**
     * Clears errors of fields by their names.
     */
    private fun clearErrors(vararg fieldNames: String) {
        fieldNames.forEach { name ->
            formFields[name]?.let { formFields[name] = it.copy(error = "") }
        }
    }

    /**
     * Clears options of fields by their names.
     */
    private fun resetFields(vararg fieldNames: String) {
        fieldNames.forEach { name ->
            formFields[name]?.let { formFields[name] = it.copy(options = emptyList()) }
        }
    }

    /**
     * Clears the dependent option lists: "Area" when "Country" changes, "County" always.
     */
    private fun onCountryFieldChanged(field: FormField) {
        if (field.name == "Country") {
            resetFields("Area")
        }
        resetFields("County")
    }

    /**
     * Collects the names of the given fields.
     */
    private fun collectFieldValues(fields: Map<String, FormField>): List<String?> {
        return fields.map { it.value.name }
    }

    /**
     * Validates if the fields are filled and don't have errors.
     */
    private fun areFieldsValid(fields: Map<String, FormField>): Boolean {
        // Only the entered values whose keys match the given fields' names are checked. A field
        // with no entry in formValues is not treated as empty here.
        val fieldValues = formValues.filter { it.key in collectFieldValues(fields) }
        if (fieldValues.values.any { it.isEmpty() }) return false
        return fields.map { it.value }.none { it.error.isNotEmpty() }
    }

    /**
     * Fetches location details for the selected country or area.
     */
    private suspend fun fetchLocationData(value: String, formField: FormField): Any {
        return withContext(Dispatchers.IO) {
            locationFormUseCase.lookup(
                countryCode = (if (formField.name == "Country") value else formValues["Country"]) ?: throw IllegalArgumentException("Country code not found"),
                area = if (formField.name == "Area") value else "",
                predictions = "",
                isFilter = false,
                enableAddress = false
            )
        }
    }

    /**
     * Enables or disables a field by name.
     */
    private fun setFieldEnabled(fieldName: String, isEnabled: Boolean) {
        formFields[fieldName]?.let {
            formFields[fieldName] = it.copy(isSelectable = isEnabled)
        }
    }

    /**
     * Restores values for fields.
     */
    private fun restoreFieldValues(fields: List<FormField>) {
        setFieldValue("Country", formValues["Country"]!!)
        // With exactly two fields returned, the Area selection is cleared; otherwise the stored
        // Area value must exist, or the non-null assertion throws.
        setFieldValue("Area", if (fields.size == 2) "" else formValues["Area"]!!)
        setFieldValue("County", "")
    }

    fun setFieldValue(key: String, value: String) {
        formFields[key]?.let {
            formFields[key] = it.copy(value = listOf(value))
        }
    }

    /**
     * Determines which fields are enabled based on the field count.
     */
    private fun updateFieldStates(fields: List<FormField>) {
        setFieldEnabled("Country", true)
        // Two returned fields means Country plus one other. If that other is neither Country nor
        // County, it is treated as the Area and left enabled, and County keeps its previous
        // enabled state because of the early return.
        if (fields.size == 2) {
            val activeField = fields.firstOrNull {
                it.name != "Country" && it.name != "County"
            }

            if (activeField != null) {
                setFieldEnabled("Area", true)
                return
            } else {
                setFieldEnabled("Area", false)
            }
        } else {
            setFieldEnabled("Area", true)
        }
        setFieldEnabled("County", true)
    }

    /**
     * Called when a value is selected in the form for a field.
     *
     * This function updates the value for the specific field and resets related fields
     * if necessary. It also handles specific behavior for the "Country" and "County" fields.
     *
     * @param formValue The newly selected value for the field.
     * @param formField The field that has been updated.
     */
    fun onValueSelected(formValue: List<String>, formField: FormField) {
        // Update the value for the field
        formValues[formField.name] = formValue[0]
        //Reset error if any.
        clearErrors(formField.name)
        // Perform background updates safely with a loading state
        launchSafelyWithLoading(showLoading = true) {
            if (formField.name == "County") {
                // Choosing a County needs no lookup; the field only echoes the selection.
                setFieldValue("County", formValues["County"]!!)
                publishUiState(uiState.value)
            } else {
                // The dependent option lists are cleared before the lookup, so the new fields from
                // the response replace them rather than merging with stale options.
                onCountryFieldChanged(formField)
                val locationData = fetchLocationData(formValue[0], formField)
                // The cast assumes the lookup always returns a FormDto; any other result throws a
                // ClassCastException inside the launched block.
                val result = locationData as FormDto
                val remainingFields = UtilityMethods.convertFields(result)

                remainingFields.forEach { f ->
                    val updateFormField = f.copy(formName = formName)
                    formFields[updateFormField.name] = updateFormField
                }

                // The values are restored after the response fields are written into formFields,
                // because that write replaces the earlier copies and their selected values.
                restoreFieldValues(remainingFields)
                updateFieldStates(remainingFields)
                publishUiState(uiState.value)
            }
        }
    }

    fun submitDateOfBirth() {
        viewModelScope.launch {
            // trySend on this rendezvous channel drops the event when no collector is waiting.
            // Both DOB entries must already exist, or the non-null assertions throw.
            formEventChannel.trySend(EditInfoUiEvent.ShowDatePicker(
                formValues["DOB"]!!,
                formFields["DOB"]!!
            ))
        }
    }
}
