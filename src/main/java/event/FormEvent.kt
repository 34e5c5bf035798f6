package event

/**
 * One-off events a form view model sends to its screen: reset or refresh the shown fields, or open
 * a field's own page.
 */
sealed class FormEvent {

    object Reset : FormEvent()

    object Refresh : FormEvent()

    data class Navigate(val fieldName: String) : FormEvent()
}
