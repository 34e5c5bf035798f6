/*
 * Stores the top edge of the layout's window bounds, in pixels, into the given state, which
 * recomposes whatever reads it.
 */
package registration.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

internal class SizeCapturer(private val mutableState: MutableState<Float>) {
    fun storeCoordinates(coordinates: LayoutCoordinates) {
        mutableState.value = coordinates.boundsInWindow().top
    }
}
