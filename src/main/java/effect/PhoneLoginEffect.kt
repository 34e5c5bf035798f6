package effect

/**
 * One-off effects of the phone number form (PhoneLoginViewModel.eventFlow).
 */
sealed class PhoneLoginEffect {
    /** A verification code was sent; the code entry is shown next. */
    object CodeSent : PhoneLoginEffect()

    /** The code was accepted. */
    object Verified : PhoneLoginEffect()
}
