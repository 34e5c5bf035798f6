/*
 * Places the step title 16 dp below the back-arrow row and stretches its width between 16 dp side
 * margins, so long titles wrap inside that span.
 */
package registration.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HeaderConstraints(private val imgBack: ConstrainedLayoutReference) {
    fun constrainHeader(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(imgBack.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
