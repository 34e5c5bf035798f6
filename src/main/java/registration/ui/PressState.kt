/*
 * The two values GenderState writes into each button's state.
 */
package registration.ui

/** Whether a gender button is held down. */
enum class PressState {
    PRESSED,
    RELEASED
}
