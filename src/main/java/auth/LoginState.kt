/*
 * Six enum constants naming where auto-login leads; the companion adds four extra names for
 * existing constants.
 */
package auth

/**
 * Where auto-login sends the user. Idle is the state before any answer; it causes no navigation.
 */
enum class LoginState {
    Idle,
    LoginRequired,
    RegisterForms,
    RegisterVerification,
    LoggedIn,
    UpdateRequired;

    /**
     * The same states under the names LoginViewModel uses (navigation.LoginState).
     */
    companion object {
        /**
         * JvmField exposes these to Java as static fields. Because they are the same constants, ==
         * and when match under either name.
         */
        @JvmField val LoggedOut = LoginRequired
        @JvmField val ProfileIncomplete = RegisterForms
        @JvmField val VerificationRequired = RegisterVerification
        @JvmField val ProfileCompleted = LoggedIn
    }
}
