package app.auth.events

/**
 * Events of the verification status check (SessionStateViewModel.events).
 */
sealed class VerificationEvent {
    /** The account is verified. */
    object Completed : VerificationEvent()
}
