/*
 * Each button's press is Compose state, so anything reading either value recomposes when onPressed
 * runs.
 */
package registration.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Pressed state of the two gender buttons; pressing one releases the other, so at most one is
 * pressed.
 */
class GenderState {
    val maleState: MutableState<PressState> = mutableStateOf(PressState.RELEASED)
    val femaleState: MutableState<PressState> = mutableStateOf(PressState.RELEASED)

    fun onPressed(gender: Gender) {
        // Both values are written on every press; pressing MALE twice leaves male pressed and
        // female released.
        maleState.value = if (gender == Gender.MALE) PressState.PRESSED else PressState.RELEASED
        femaleState.value = if (gender == Gender.FEMALE) PressState.PRESSED else PressState.RELEASED
    }
}
