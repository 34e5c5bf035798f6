/*
 * Selects which of the two buttons GenderState presses.
 */
package registration.ui

/** The two gender buttons of the registration form. */
enum class Gender {
    MALE,
    FEMALE
}
