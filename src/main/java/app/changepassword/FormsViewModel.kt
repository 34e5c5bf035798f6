/*
 * Runs a multi-step form. It loads a form definition through the repository, splits its fields
 * into named groups, and exposes one visible group at a time through uiState. fieldGroups and
 * fieldValues are shared mutable stores: edits enter through onFieldValueChanged, and validators
 * write per-field error strings back through updateFormField. Navigation moves currentIndex over
 * the non-hidden groups in map order, and changes stepFormsIndex when the form name differs
 * between groups. Subclasses supply fetchForms, isFinalStep and navigator, and dialog events leave
 * through a channel exposed as eventFlow.
 */
package app.changepassword

import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.config.UtilityMethods
import app.navigation.copy
import app.navigation.refreshLocationFilters
import dialogs.DialogEvent
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.FormUi
import formfields.FormFieldValidator
import formfields.FormState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import viewmodel.SafeViewModel
import apiclient.ApiClientWrapper
import repository.FormRepository
import repository.FormRepositoryImpl

abstract class FormsViewModel(formNames: String?) : SafeViewModel() {
    private val repository: FormRepository =
        FormRepositoryImpl(apiService = ApiClientWrapper(ApiService(SMApplication.getInstance())))
    /**
     * Name, title and description start empty so that rebuildUiState's getValue takes them from
     * the first loaded form and keeps them afterwards.
     */
    private val _uiState = MutableStateFlow(
        FormsUiState(
            name = "",
            title = "",
            description = "",
            formFields = emptyList(),
            formFieldGroups = emptyList()
        )
    )
    /**
     * This exposes the mutable flow itself, so outside code can assign state. uiStateFlow is a
     * read-only view of the same state.
     */
    val uiState: MutableStateFlow<FormsUiState> = _uiState
    val uiStateFlow: StateFlow<FormsUiState> = _uiState
        .asStateFlow()

    abstract val navigator: () -> Unit

    /**
     * Channel() is a rendezvous channel, so trySend delivers only while the shareIn collector is
     * waiting to receive. Otherwise the event is not delivered. SharingStarted.Lazily starts that
     * collector at the first subscriber.
     */
    private val eventChannel = Channel<DialogEvent>()
    val eventFlow: SharedFlow<DialogEvent> = eventChannel
        .receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Raw text keyed by field name. validateFieldPair and emitDobEvent read it with !!, so
     * buildFormFieldGroups seeds an empty entry for each loaded field.
     */
    val fieldValues = mutableMapOf<String, String>()
    /**
     * mutableMapOf keeps insertion order, and visibleGroupAt and the step logic rely on that order
     * as the step order.
     */
    val fieldGroups = mutableMapOf<String, FormFieldGroup>()

    /**
     * This is evaluated once, at construction, and nothing in this class updates it.
     */
    private val _canSubmitState = MutableStateFlow(value = isSubmittable())
    private val canSubmitFlow = _canSubmitState
        .asStateFlow()

    /**
     * currentIndex counts only non-hidden groups. stepFormsIndex starts at 1 and moves only when
     * the form name changes between steps.
     */
    data class FormsUiState(
        val name: String,
        val title: String,
        val description: String,
        val stepForms: List<String> = emptyList(),
        val stepFormsIndex: Int = 1,
        val formFields: List<FormUi.FormFieldUi>,
        val formFieldGroups: List<FormFieldGroup>,
        val originalFormFields: List<FormUi.FormFieldUi> = emptyList(),
        val currentIndex: Int = 0,
        val currentFormFieldGroup: FormFieldGroup? = null
    )

    data class FormFieldGroup(
        val groupName: String,
        val formFields: List<FormUi.FormFieldUi>,
        var isHidden: Boolean
    )

    init {
        viewModelScope.launch {
            // With a null formNames nothing loads here, and the state stays empty until
            // buildFormFieldGroups runs.
            if (formNames != null) {
                loadForm(formNames)
            }
        }
    }

    private suspend fun loadForm(formName: String) {
        val formDto = repository
            .getForm(formName, false)
        buildFormFieldGroups(formDto)
    }

    /**
     * Returns false when there is no verification record. Otherwise it is true if either the email
     * or the number is valid, verified and no longer verifiable.
     */
    private fun isSubmittable(): Boolean {
        return (SessionManager
            .getInstance()
            .getVerification() ?: return false).run {
            (emailValid && emailVerified && !emailVerifiable)
                    ||
                    (numberValid && numberVerified && !numberVerifiable)
        }
    }

    abstract suspend fun fetchForms(vararg formKeys: String)

    abstract fun isFinalStep(): Boolean

    /**
     * Throws if the group or field is missing. An existing error blocks the update unless force is
     * set; for example, error "Required" with force=false returns early. A null value keeps the
     * field's current value list. The field is replaced in place in the group's list.
     */
    fun updateFormField(
        value: String? = null,
        force: Boolean = false,
        newError: String,
        groupName: String,
        formFieldName: String
    ) {
        val group =
            fieldGroups[groupName]!!
        val field = group.formFields
            .firstOrNull { it.name == formFieldName }!!
        if (field.error.isNotEmpty() && !force) return

        val index = group.formFields.indexOfFirst { it.name == formFieldName }

        val newValue = value?.let { listOf(it) } ?: field.value

        val updatedField = field.copy(error = newError, value = newValue)
        (fieldGroups[groupName]!!.formFields as MutableList)[index] = updatedField
    }

    /**
     * Returns false when no field has that name, not only when the field carries an error.
     */
    fun FormFieldGroup.isFieldValid(formFieldName: String): Boolean {
        return formFields
            .firstOrNull { it.name == formFieldName }
            ?.error
            ?.isEmpty()
            ?: false
    }

    fun requestForms(keys: Array<String>) {
        viewModelScope.launch {
            fetchForms(*keys)
        }
    }

    /**
     * Submits on the last visible group, otherwise fetches. For example, with 3 visible groups and
     * currentIndex 2, 3 - 1 == 2 triggers submitForms.
     */
    fun continueWithKeys(keys: Array<String>) {
        if (fieldGroups.values.count { it.isHidden.not() } - 1 == uiStateFlow.value.currentIndex)
            submitForms()
        else requestForms(keys)
    }

    /**
     * When formDto carries errors, only the fields named in them are kept, so a returned form
     * shows just the failing fields. fieldGroups is cleared, but fieldValues only has the kept
     * names reset to "".
     */
    suspend fun buildFormFieldGroups(formDto: FormDto) {
        val fields = UtilityMethods
            .convertFields(formDto)
        val currentGroup = if (formDto.errors.isEmpty()) fields else {
            // Each error is cast to FormDto.FormError, and any other type throws
            // ClassCastException.
            val errorNames = formDto.errors.map { (it as FormDto.FormError).field }
            fields.filter { it.name in errorNames }
        }

        fieldGroups.clear()

        currentGroup.forEach {
            fieldValues[it.name] = ""
        }
        val groups = refreshLocationFilters(
            groupsInput = formDto.groups as List<com.cyvitec.sm.model.FormGroup>,
            formFields = currentGroup
        )
        groups.forEach {
            fieldGroups[it.groupName] = it
        }
        rebuildUiState(formDto, currentGroup, groups)
    }

    /**
     * The validator returns a string resource id or null, and null becomes "" (valid). No force is
     * passed, so an existing error stays until onFieldValueChanged clears it.
     */
    fun reportFieldError(
        groupName: String,
        formField: FormUi.FormFieldUi,
        value: String?
    ) {
        val errorMsgId = FormFieldValidator.INSTANCE
            .validate(
                value!!,
                formField.type,
                formField.name
            )
        val msg = errorMsgId?.let {
            SMApplication.getInstance().resources.getString(errorMsgId)
        } ?: ""
        updateFormField(
            newError = msg,
            groupName = groupName,
            formFieldName = formField.name
        )
    }

    /**
     * Compares the stored values of the first two fields and throws with throwableMsg when fewer
     * than two are given. force is set only on a match, so a match clears both errors, while a
     * mismatch message cannot overwrite an error already shown.
     */
    fun List<FormUi.FormFieldUi>.validateFieldPair(
        groupName: String,
        throwableMsg: String,
        fieldMatchType: FormState
    ) {
        if (size < 2)
            throw IllegalStateException(throwableMsg)

        val value1 = fieldValues[this[0].name]!!
        val value2 = fieldValues[this[1].name]!!
        val errorMsgId = FormFieldValidator.INSTANCE
            .validateMatch(
                value1,
                value2,
                fieldMatchType
            )
        val msg = errorMsgId?.let {
            SMApplication.getInstance().resources.getString(errorMsgId)
        } ?: ""
        val force = msg.isEmpty()
        updateFormField(
            newError = msg,
            force = force,
            groupName = groupName,
            formFieldName = this[0].name
        )
        updateFormField(
            newError = msg,
            force = force,
            groupName = groupName,
            formFieldName = this[1].name
        )
    }

    /**
     * All field names across groups are joined by List.toString, for example "[A, B]", into one
     * key for fetchForms. navigator runs after fetchForms returns, and only if isFinalStep().
     */
    fun submitForms() {
        viewModelScope.launch {
            val fields = fieldGroups.values.flatMap { it.formFields }
                .map { it.name }
            fetchForms(fields.toString())

            when {
                isFinalStep() -> {
                    navigator()
                }
            }
        }
    }

    /**
     * The forced update clears any error and stores the value as a one-item list. updateUiState
     * then re-reads the groups so the current group shows the edit.
     */
    open fun onFieldValueChanged(
        formValue: String,
        groupName: String,
        formField: FormUi.FormFieldUi
    ) {
        fieldValues[formField.name] = formValue
        updateFormField(
            force = true,
            value = formValue,
            newError = "",
            groupName = groupName,
            formFieldName = formField.name
        )
        updateUiState(uiStateFlow.value) // refresh visibility
    }

    /**
     * Needs both a "DOB" value and a "DOB" group, and sends the group's first field with the
     * value.
     */
    fun emitDobEvent() {
        viewModelScope.launch {
            val dob = fieldValues["DOB"]!!
            val field = fieldGroups["DOB"]!!
                .formFields[0]
            eventChannel.trySend(DialogEvent.DobEntered(dob, field))
        }
    }

    /**
     * True when every field in the current group has an empty error, including a group with no
     * fields. False when there is no current group.
     */
    private fun isCurrentGroupBlank(): Boolean {
        return uiStateFlow
            .value
            .currentFormFieldGroup
            ?.formFields
            ?.all { it.error.isEmpty() } ?: false
    }

    /**
     * For example, 4 visible groups at index 1 gives 3 > 1, which is true. A current group with
     * any error always gives false.
     */
    private fun hasMoreVisibleGroups(): Boolean {
        if (isCurrentGroupBlank()) {
            val index = uiStateFlow.value.currentIndex
            return fieldGroups
                .filterValues {
                    it.isHidden.not()
                }.size - 1 > index
        }
        return false
    }

    /**
     * Indexes the non-hidden groups in map order, and an index past the last one throws
     * IndexOutOfBoundsException.
     */
    private fun visibleGroupAt(index: Int): FormFieldGroup {
        val groupName = fieldGroups
            .filterValues { it.isHidden.not() }
            .keys.elementAt(index)
        return fieldGroups[groupName]!!
    }

    /**
     * Resets navigation to index 0 on the first non-hidden group. originalFormFields keeps the
     * kept fields before grouping.
     */
    private fun rebuildUiState(
        formDto: FormDto,
        formFields: List<FormUi.FormFieldUi>,
        groups: List<FormFieldGroup>
    ) {
        // Keeps the current value and only falls back to the new one when it is empty
        fun getValue(currentValue: String, newValue: String) =
            currentValue.ifEmpty { newValue }

        val value = uiStateFlow.value
        val name = getValue(value.name, formDto.name)
        val title = getValue(value.title, formDto.title)
        val description = getValue(value.description, formDto.description)
        val flatFormFields = groups.flatMap { it.formFields }
        _uiState.value = value.copy(
            name = name,
            title = title,
            description = description,
            originalFormFields = formFields,
            formFields = flatFormFields,
            formFieldGroups = groups,
            currentFormFieldGroup = fieldGroups
                .values.firstOrNull { it.isHidden.not() },
            currentIndex = 0,
        )
    }

    /**
     * Copies are shallow, so they share their formFields lists. This throws when currentIndex is
     * beyond the visible groups, for example after a group becomes hidden.
     */
    fun updateUiState(
        currentUiState: FormsUiState,
        triggerNextStep: Boolean = false
    ) {
        val formGroups = fieldGroups
            .values
            .map { it.copy() }
            .filter { it.isHidden.not() }

        val newState = currentUiState.copy(
            formFields = fieldGroups.values
                .flatMap { it.formFields },
            currentFormFieldGroup = formGroups[currentUiState.currentIndex]
        )
        _uiState.value = newState
        // hasMoreVisibleGroups reads the state set just above, so the assignment must come first.
        if (hasMoreVisibleGroups() && triggerNextStep)
            goToNextStep()
    }

    /**
     * At index 0 this only sends StepChanged(0) and does not move. Leaving the DOB group sends
     * NoDobEvent.
     */
    fun goToPreviousStep() {
        val value = uiStateFlow.value
        if (value.currentIndex == 0)
            eventChannel.trySend(DialogEvent.StepChanged(0))
        if (value.currentFormFieldGroup?.groupName == "DOB")
            eventChannel.trySend(DialogEvent.NoDobEvent)
        if (value.currentIndex > 0) {
            val previousGroup = visibleGroupAt(value.currentIndex - 1)

            // Compares the formName of each group's first field. For example, stepFormsIndex 2
            // going from form B back to form A becomes 1.
            val isSameModule = (value.currentFormFieldGroup
                ?.formFields?.get(0)
                ?.formName == previousGroup.formFields[0]
                .formName)
            _uiState.value = value.copy(
                currentIndex = value.currentIndex - 1,
                currentFormFieldGroup = previousGroup,
                stepFormsIndex = when (isSameModule) {
                    true -> value.stepFormsIndex
                    else -> value.stepFormsIndex - 1
                }
            )
        }
    }

    fun goToNextStep() {
        val value = uiStateFlow.value
        val currentFormFieldGroup = value.currentFormFieldGroup
        if (currentFormFieldGroup?.groupName == "DOB")
            eventChannel.trySend(DialogEvent.NoDobEvent)
        // visibleGroupAt throws when the current group is already the last visible one.
        // updateUiState checks hasMoreVisibleGroups before calling this.
        val nextGroup = visibleGroupAt(value.currentIndex + 1)
        // A null current group makes this false, so stepFormsIndex is incremented.
        val isSameModule = currentFormFieldGroup
            ?.formFields?.get(0)
            ?.formName == nextGroup.formFields[0].formName
        _uiState.value = value.copy(
            currentIndex = value.currentIndex + 1,
            currentFormFieldGroup = nextGroup,
            stepFormsIndex = when (isSameModule) {
                true -> value.stepFormsIndex
                else -> value.stepFormsIndex + 1
            }
        )

    }

}
