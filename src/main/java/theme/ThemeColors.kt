package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable

/**
 * The Material colours for the current system theme: dark colours in dark mode, the app colours otherwise.
 */
@Composable
fun backgroundColorBasedOnTheme(): Colors =
    if (isSystemInDarkTheme()) darkColors(primary = appColors().primary, secondary = appColors().secondary) else appColors()
