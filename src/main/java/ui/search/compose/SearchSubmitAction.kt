package ui.search.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The Saved page of the super search: a button that goes back to the Custom page.
 */
@Composable
internal fun SearchSubmitAction(onShowCustomSearch: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        TextButton(onClick = onShowCustomSearch) {
            Text(text = "Custom")
        }
    }
}
