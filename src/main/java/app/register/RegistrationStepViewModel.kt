/*
 * Runs a multi-step registration form whose state is the inherited fieldGroups map (step groups by
 * name) and fieldValues map (entered values by field name), which every method reads or rewrites.
 * Navigation first checks completion and either emits a Complete event or loads the step forms,
 * keeping only incomplete steps and fields plus headers. fetchForms then validates the current
 * step's fields, looks up location data when Area is among them, and routes the step to a save or
 * a plain state update. Saves go through updateProfileUseCase, and server field errors are mapped
 * back onto the current group.
 */
package app.register

import app.changepassword.FormsViewModel
import app.changepassword.FormsViewModel.FormFieldGroup
import app.changepassword.FormsViewModel.FormsUiState
import app.config.UtilityMethods
import app.events.RegistrationEvent
import app.json.JsonObject
import app.jsonrpc.JsonRpcException
import app.navigation.copy
import app.navigation.refreshLocationFilters
import app.usecase.CheckCompletionUseCase
import app.usecase.LocationUseCase
import app.usecase.RegisterStepFormsUseCase
import app.usecase.UpdateProfileFieldUseCase
import app.usecase.UpdateProfileUseCase
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.CheckCompletionDto
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.FormGroup
import com.cyvitec.sm.model.FormHeaderUtils
import com.cyvitec.sm.model.FormUi
import com.cyvitec.sm.model.CompletionKt.getIncompleteFieldNames
import com.cyvitec.sm.model.CompletionKt.getIncompleteStepNames
import kotlinx.coroutines.channels.Channel
import viewmodel.toResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * ViewModel for the step-by-step registration forms.
 */
class RegistrationStepViewModel(
    private val registerStepFormsUseCase: RegisterStepFormsUseCase,
    private val checkCompletionUseCase: CheckCompletionUseCase,
    private val updateProfileFieldUseCase: UpdateProfileFieldUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val locationUseCase: LocationUseCase,
) : FormsViewModel(null) {
    /**
     * Events are sent with trySend, which never suspends the loading coroutine.
     */
    private val sharedEvents = Channel<RegistrationEvent>()

    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val events: Flow<RegistrationEvent> = sharedEvents.receiveAsFlow()

    private fun startInitialLoad() {
        launchSafelyWithLoading(true) {
            val sameCompletion = checkCompletionUseCase.execute()
            // A finished registration emits Complete and skips the toast, the state reset and the
            // form load.
            if (sameCompletion.completed) {
                sharedEvents.trySend(RegistrationEvent.Complete)
                return@launchSafelyWithLoading
            }

            UtilityMethods.showToastIfNotEmpty(
                SMApplication.getInstance().getString(R.string.new_join_registration_hint)
            )
            // The state is reset to an empty form before refreshForms, so the copy made in
            // refreshFieldData starts from blank lists and a null current group.
            uiState.value = FormsUiState("", "", "", emptyList(), 0, emptyList(), emptyList(), emptyList(), 0, null)
            refreshForms( registerStepFormsUseCase.execute(false).toMutableList(), sameCompletion)
        }
    }

    /**
     * Reloads forms and completion without the toast or reset, and does not emit Complete even
     * when the check reports completion.
     */
    fun startCompletionCheck() {
        launchSafelyWithLoading(true) {
            val sameCompletion = checkCompletionUseCase.execute()
            refreshForms( registerStepFormsUseCase.execute(false).toMutableList(), sameCompletion)
        }
    }

    override val navigator: () -> Unit = { startInitialLoad() }

    /**
     * Returns true when every field value is filled in and no field has an error.
     */
    override fun isFinalStep(): Boolean {
        // Only keys still present in fieldValues count, so fields whose value was removed (an Area
        // or location field with no options) do not block the result; for example, {Country:"X",
        // Area:""} gives false.
        val touchedFieldsComplete = fieldValues.values.all { it.isNotEmpty() }
        // Errors are checked across every stored group, hidden ones included.
        val allFieldsNoErrors = fieldGroups.values.flatMap { it.formFields }.all { it.error.isEmpty() }
        return touchedFieldsComplete && allFieldsNoErrors
    }

    // ── Submit helpers ────────────────────────────────────────────────────────

    private suspend fun submitCurrentStep(currentState: FormsUiState) {
        // Requires a current group in the state; the !! throws when it is null.
        val currentGroup = uiStateFlow.value.currentFormFieldGroup!!

        // Country and Area groups, and groups that open with a header, are passed to updateUiState
        // with true without any server call; their values are saved together with County.
        if (arrayOf("Country", "Area").contains(currentGroup.groupName) || currentGroup.formFields[0].type == "header") {
            updateUiState(currentState, true)
        } else if (currentGroup.groupName == "County") {
            submitCountyStep(currentState)
        } else {
            submitStep(currentGroup, currentState)
        }
    }

    /**
     * Keeps only the entries whose key is in the list; names with no stored value are simply
     * absent from the result.
     */
    private fun filterFieldValues(fields: List<String>): Map<String, String> =
        fieldValues.filter { fields.contains(it.key) }

    private suspend fun submitStep(currentGroup: FormFieldGroup, currentState: FormsUiState) {
        // The group must hold at least one field, since the form name comes from the first.
        val formName = currentGroup.formFields[0].formName
        val fieldNames = currentGroup.formFields.map { it.name }
        val filteredGroupValues = filterFieldValues(fieldNames)
        saveProfile(formName, filteredGroupValues, currentGroup, currentState)
    }

    private suspend fun submitCountyStep(currentState: FormsUiState) {
        // Needs both Country and County groups stored; County is saved under the Country form name
        // with all three location values at once.
        val formName = fieldGroups["Country"]!!.formFields[0].formName
        val filteredState = filterFieldValues(listOf("Country", "Area", "County"))
        val currentGroup = fieldGroups["County"]!!
        saveProfile(formName, filteredState, currentGroup, currentState)
    }

    /**
     * currentState is captured before validation and handed unchanged to submitCurrentStep. Per
     * group, only non-header fields named in steps are validated.
     */
    override suspend fun fetchForms(vararg steps: String) {
        val currentState = uiStateFlow.value
        currentState.formFieldGroups.asFlow()
            .onEach { group ->
                val fields = group.formFields.filter { it.name in steps && it.type != "header" }
                fields.asFlow()
                    .onEach { reportFieldError(group.groupName, formField = it, value = fieldValues[it.name]) }
                    .onEach { field ->
                        if (field.name == "Area") {
                            // The loading flag covers the location lookup for Area.
                            mutableLoading.value = true
                            detectLocation()
                            mutableLoading.value = false
                        }
                    }
                    .collect()
            }
            .onCompletion { submitCurrentStep(currentState) }
            .collect()
    }

    private suspend fun detectLocation() = coroutineScope {
        // Both Country and Area must be in fieldValues; the !! throws if either was removed.
        val country = fieldValues["Country"]!!
        val area = fieldValues["Area"]!!
        val location = locationUseCase.execute(country, area, "0", false, false)
        loadProfileFields(location)
    }

    private suspend fun loadProfileFields(location: FormDto) {
        // Each converted field replaces the contents of the group named after it.
        storeFieldsInState(UtilityMethods.convertFields(location))
    }

    private suspend fun collectFields(forms: List<FormDto>, incompleteFields: List<String>): List<FormUi.FormFieldUi> {
        val fields = mutableListOf<FormUi.FormFieldUi>()
        // All forms are flattened, then only incomplete fields and headers are kept; with
        // incomplete ["Email"] and fields Email, Phone and a header, Email and the header remain.
        forms.forEach { profileForm -> fields.addAll(UtilityMethods.convertFields(profileForm)) }
        return fields.filter { it.name in incompleteFields || it.type == "header" }
    }
    /** Filters incomplete steps and inserts step headers. */
    private fun buildFieldList(forms: List<FormDto>, sameCompletion: CheckCompletionDto): MutableList<FormDto> {
        val incompleteSteps = getIncompleteStepNames(sameCompletion)
        // Only forms whose name is an incomplete step are kept.
        val fieldForms = forms.filter { it.name in incompleteSteps }.toMutableList()
        val stepForms: Map<String, Boolean> =
            sameCompletion.stepForms.mapValues { it.value.completed }
        // The returned value is ignored, so the list built above is what goes on.
        FormHeaderUtils.insertStepHeaders(fieldForms, stepForms)
        return fieldForms
    }

    private suspend fun refreshFieldData(forms: List<FormDto>, colFields: List<FormUi.FormFieldUi>) {
        colFields.forEach { field ->
            if (field.type != "header") fieldValues[field.name] = ""
            if (field.name == "Country" && field.value.isNotEmpty()) fieldValues[field.name] = field.value.first()
        }

        val locationFormFields = refreshLocationFilters(colFields, forms.flatMap { it.groups as List<FormGroup> })

        // fieldGroups must be filled here, before the state copy below reads it for
        // currentFormFieldGroup.
        storeSteps(locationFormFields)

        val currentFormFields = mutableListOf<FormUi.FormFieldUi>()
        locationFormFields.forEach { formField -> currentFormFields.addAll(formField.formFields) }

        // Hidden groups are left out of formFieldGroups, originalFormFields holds per-field
        // copies, and first() throws when every stored group is hidden.
        uiState.value = uiStateFlow.value.copy(
            stepForms = forms.map { it.name },
            formFields = currentFormFields,
            formFieldGroups = locationFormFields.filter { !it.isHidden },
            originalFormFields = colFields.map { it.copy() },
            currentFormFieldGroup = fieldGroups.map { it.value }.first { !it.isHidden }
        )
    }

    private suspend fun refreshForms(forms: List<FormDto>, sameCompletion: CheckCompletionDto) {
        // Clearing first stops groups and values from an earlier load leaking into the rebuilt
        // form.
        fieldGroups.clear()
        fieldValues.clear()

        val fieldForms = buildFieldList(forms, sameCompletion)
        refreshFieldData(
            fieldForms,
            collectFields(
                forms = fieldForms,
                incompleteFields = getIncompleteFieldNames(sameCompletion)
            ).toMutableList()
        )
    }
    // ── Step / field storage ──────────────────────────────────────────────────

    private fun removeEmptyArea(colFields: List<FormFieldGroup>): List<FormFieldGroup> {
        // An Area group whose first field has no options is hidden and its value dropped, so
        // isFinalStep does not wait on it.
        colFields.firstOrNull { it.groupName == "Area" }?.let {
            if (it.formFields[0].options.isEmpty()) {
                fieldValues.remove("Area")
                it.isHidden = true
            }
        }
        // The list is copied, but the group objects are shared, so the hidden flag stays visible
        // to storeSteps.
        return colFields.toList()
    }

    private fun storeSteps(cols: List<FormFieldGroup>) {
        // Groups are keyed by group name; a later group with the same name overwrites an earlier
        // one.
        removeEmptyArea(cols.toMutableList()).forEach { col -> fieldGroups[col.groupName] = col }
    }

    private fun storeFieldsInState(cols: List<FormUi.FormFieldUi>) {
        // Country is skipped; every other field needs a stored group keyed by its own name, or the
        // !! throws.
        cols.filter { it.name != "Country" }.forEach { colField ->
            val col = fieldGroups[colField.name]!!
            // The copy holds only the fetched field, dropping the group's earlier fields.
            val updatedCol = col.copy(formFields = mutableListOf(colField))
            fieldGroups[colField.name] = updatedCol
            // The hidden flag is set on the copy now stored in fieldGroups, and the value removed
            // as for an empty Area, so isFinalStep does not wait on it.
            if (colField.options.isEmpty()) {
                fieldValues.remove(colField.name)
                updatedCol.isHidden = true
            }
        }
    }

    // ── Save ──────────────────────────────────────────────────────────────────

    private suspend fun saveProfile(
        formName: String,
        filteredState: Map<String, String>,
        currentGroup: FormFieldGroup,
        currentState: FormsUiState
    ) {
        // Loading is set for the call, and finally clears it whether the save succeeds or throws.
        mutableLoading.value = true
        try {
            val updatedResult =
                updateProfileUseCase.execute(formName, filteredState, isStep = true)

            handleUpdateResult(updatedResult, currentGroup, currentState)
        } catch (e: JsonRpcException) {
            mutableResult.value = e.jsonRpcError.toResult()
        } finally {
            mutableLoading.value = false
        }
    }


    private suspend fun handleUpdateResult(
        updatedResult: Any?,
        currentGroup: FormFieldGroup,
        currentState: FormsUiState
    ) {
        // A result that is not a JsonObject leaves the state untouched.
        if (updatedResult is JsonObject) {
            // An empty FormDto is filled from the response so its errors list can be read.
            val profileForm = FormDto("", "", "", mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>()).apply { fillFromJson(updatedResult as gson.JsonObject) }
            showProfileErrors(profileForm, currentGroup)
            updateUiState(currentState, true)
        }
    }

    private fun showProfileErrors(profileForm: FormDto, currentGroup: FormFieldGroup) {
        // Server errors for fields outside the current group are dropped.
        if (profileForm.errors.isNotEmpty()) {
            val currentFieldNames = currentGroup.formFields.map { it.name }
            val errors: MutableList<FormDto.FormError> = mutableListOf()
            (profileForm.errors as List<FormDto.FormError>).forEach { fieldError ->
                if (currentFieldNames.contains(fieldError.field)) errors.add(fieldError)
            }
            // Each kept error marks its field with the first message; for a select field, that
            // message is also published through mutableResult.
            errors.forEach { detail ->
                updateFormField("", true, detail.errors[0] as String, currentGroup.groupName, detail.field)
                val formField = currentGroup.formFields.firstOrNull { it.name == detail.field }
                if (formField?.type == "select") {
                    mutableResult.value = detail.errors[0]
                }
            }
        }
    }
}
