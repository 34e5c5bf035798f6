/*
 * Lets Java code show the Compose search screen: setSearchContent gives the ComposeView a
 * composition that wraps showSearchScreen in a MaterialTheme. Only the primary colour is
 * overridden. Every other light colour and all text styles keep their Material defaults, with
 * FontFamily.Default as the family.
 */
package app.search.nav

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontFamily
import search2.SearchViewModel

/**
 * Shows the search screen in view for Java callers, themed with the member's primary colour
 * (an ARGB int) and the default font family.
 */
fun setSearchContent(
    view: ComposeView,
    primaryColor: Int,
    searchFormsViewModel: SearchViewModel,
    onClickNavigationUp: () -> Unit,
) {
    view.setContent {
        MaterialTheme(
            colors = lightColors(primary = Color(primaryColor)),
            typography = Typography(defaultFontFamily = FontFamily.Default)
        ) {
            showSearchScreen(searchFormsViewModel, onClickNavigationUp)
        }
    }
}
