package app.events

/**
 * Events of the registration step forms (RegistrationStepViewModel.events).
 */
sealed class RegistrationEvent {
    /** Every step is complete; the host leaves the forms. */
    object Complete : RegistrationEvent()
}
