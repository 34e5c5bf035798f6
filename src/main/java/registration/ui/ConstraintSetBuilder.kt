/*
 * Creates a reference for each layout id the registration screen uses, then constrains each one.
 * Every reference exists before any constraint is set, so the body can link to the button even
 * though the button is constrained after it.
 */
package registration.ui

import androidx.constraintlayout.compose.ConstraintSetScope

internal object ConstraintSetBuilder {
    fun applyConstraints(scope: ConstraintSetScope) {
        val txtProgress = scope.createRefFor("txtProgress")
        val imgBack = scope.createRefFor("imgBack")
        val txtHeader = scope.createRefFor("txtHeader")
        val bodyColumn = scope.createRefFor("bodyColumn")
        val btn = scope.createRefFor("btn")

        with(scope) {
            constrain(txtProgress, TopBarConstraints::constrainTop)
            constrain(imgBack, BackArrowConstraints::constrainBackArrow)
            constrain(txtHeader, HeaderConstraints(imgBack)::constrainHeader)
            constrain(bodyColumn, BodyConstraints(txtHeader, btn)::constrainBody)
            constrain(btn, ButtonConstraints::constrainButton)
        }
    }
}
