package dialogs

import com.cyvitec.sm.model.FormUi

/**
 * Events of the step forms (FormsViewModel.eventFlow) that ask the screen to show or drop a dialog.
 */
sealed class DialogEvent {
    /** The form moved to the step at index (0: back at the first step). */
    data class StepChanged(val index: Int) : DialogEvent()

    /** The date-of-birth step was left; its confirmation is no longer needed. */
    object NoDobEvent : DialogEvent()

    /** A date of birth was entered in field and waits for confirmation. */
    data class DobEntered(val dob: String, val field: FormUi.FormFieldUi) : DialogEvent()
}
