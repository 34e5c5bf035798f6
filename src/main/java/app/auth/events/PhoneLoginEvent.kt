/*
 * Gives two PhoneLoginEffect values new names; Finished refers to the same object as Verified.
 */
package app.auth.events

import effect.PhoneLoginEffect

/**
 * The phone form's effects under the names the verification graph reads: the flow is finished
 * once the code is verified.
 */
object PhoneLoginEvent {
    val CodeSent: PhoneLoginEffect = PhoneLoginEffect.CodeSent
    val Finished: PhoneLoginEffect = PhoneLoginEffect.Verified
}
