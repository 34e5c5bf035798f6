/*
 * Pins the back-arrow row 4 dp below the parent's top, at the start edge.
 */
package registration.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BackArrowConstraints {
    fun constrainBackArrow(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 4.dp)
            start.linkTo(parent.start)
        }
    }
}
