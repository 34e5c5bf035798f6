package navigation

/**
 * LoginViewModel's name for auth.LoginState: LoggedOut, ProfileIncomplete, VerificationRequired
 * and ProfileCompleted are its LoginRequired, RegisterForms, RegisterVerification and LoggedIn.
 */
typealias LoginState = auth.LoginState
