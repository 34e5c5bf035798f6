/*
 * Pins the progress bar to the parent's top and links it to both the start and end edges.
 */
package registration.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object TopBarConstraints {
    fun constrainTop(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
