/*
 * Draws a determinate bar whose filled fraction is progress, sized to whatever bounds the caller
 * gives it.
 */
package app.compose.utilities

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Progress through the form's steps, 0 to 1, as a bar filling its box. */
@Composable
fun FormProgressBar(progress: Float) {
    LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxSize())
}
