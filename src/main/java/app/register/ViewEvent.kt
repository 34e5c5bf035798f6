package app.register

import com.cyvitec.sm.model.RegisterError

/**
 * One-off events of the registration form, sent by RegisterViewModel to its host.
 */
sealed class ViewEvent {
    /** The account was created and the session loaded. */
    object CompleteRegistration : ViewEvent()

    /** The server refused the form; one error per field. */
    data class ShowErrors(val errors: List<RegisterError>) : ViewEvent()
}
