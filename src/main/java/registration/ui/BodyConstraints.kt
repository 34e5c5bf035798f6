/*
 * Stretches the field body in both directions between the header's bottom and the button's top,
 * with 16 dp gaps on every side. ConstraintSetBuilder supplies both references, so the body grows
 * or shrinks with the space they leave.
 */
package registration.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BodyConstraints(private val header: ConstrainedLayoutReference,
                               private val button: ConstrainedLayoutReference) {
    fun constrainBody(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            top.linkTo(header.bottom, margin = 16.dp)
            bottom.linkTo(button.top, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
        }
    }
}
