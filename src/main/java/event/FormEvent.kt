/*
 * Reset and Refresh carry no data and are single shared objects; Navigate carries a field name,
 * DateOfBirthEvent the date value and its field.
 */
package event

import com.cyvitec.sm.model.FormUi

/**
 * One-off events a form view model sends to its screen: reset or refresh the shown fields, open a
 * field's own page, or edit the date of birth.
 */
sealed class FormEvent {

    object Reset : FormEvent()

    object Refresh : FormEvent()

    data class Navigate(val fieldName: String) : FormEvent()

    data class DateOfBirthEvent(val value: String, val formField: FormUi.FormFieldUi) : FormEvent()
}
