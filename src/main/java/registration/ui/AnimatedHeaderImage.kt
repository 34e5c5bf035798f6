/*
 * Draws a step's header image at 88 dp with 8 dp of bottom padding. It is tagged registerImgHeader
 * plus the step id, so each step's image, such as the male or female username variant, has its own
 * test tag.
 */
package registration.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class AnimatedHeaderImage(private val stepId: String, private val resource: Int) {

    @Composable
    fun renderHeaderImage(animatedVisibilityScope: AnimatedVisibilityScope) {
        Image(
            painterResource(resource),
            contentDescription = null,
            Modifier
                .size(88.dp)
                .padding(bottom = 8.dp).testTag("registerImgHeader$stepId"))
    }
}
