package app.auth.phone

/**
 * The verification graph's name for the session verification state.
 */
typealias VerificationCheckViewModel = SessionStateViewModel
