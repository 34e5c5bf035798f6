package editinfo

import com.cyvitec.sm.model.FormUi

/**
 * One-off events of the personal-info form for its host activity.
 */
sealed class EditInfoUiEvent {
    /** Asks the host to open the date picker titled [title] for [formField]. */
    data class ShowDatePicker(val title: String, val formField: FormUi.FormFieldUi) : EditInfoUiEvent()
}
