/*
 * Returns minus 40 dp in pixels for any width, for example -80 at density 2.
 */
package registration.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class OffsetLambda(private val density: Density) : (Int) -> Int {
    override fun invoke(width: Int): Int {
        return -with(this.density) { 40.dp.roundToPx() }
    }
}
