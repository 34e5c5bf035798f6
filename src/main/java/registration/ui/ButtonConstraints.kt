/*
 * Pins the Next button 32 dp above the parent's bottom at a fixed 48 dp height, with its width
 * filling the space between 32 dp side margins.
 */
package registration.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ButtonConstraints {
    fun constrainButton(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            height = Dimension.value(48.dp)
            bottom.linkTo(parent.bottom, margin = 32.dp)
            start.linkTo(parent.start, margin = 32.dp)
            end.linkTo(parent.end, margin = 32.dp)
        }
    }
}
