package auth

/**
 * ComposeBridgeFragment's name for the session verification state; the same class as the screen's
 * VerificationCheckViewModel, so both get the one instance of the fragment's store.
 */
typealias BridgeViewModel = app.auth.phone.SessionStateViewModel
