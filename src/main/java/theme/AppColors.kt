package theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.cyvitec.sm.R

/**
 * The app's Material colours for Compose screens, from the colour resources.
 */
@Composable
fun appColors(): Colors = lightColors(
    primary = colorResource(R.color.colorPrimary),
    secondary = colorResource(R.color.colorAccent)
)
