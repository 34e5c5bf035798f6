/*
 * Builds one column in which each SettingsMenuItem adds a padded title followed by one clickable
 * row per entry. Each row shows the entry's icon and title, both read from the BaseJsonModel as
 * resource ids.
 */
package app.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.SettingsMenuItem

/**
 * The account menu: each section's title followed by its entries. Tapping an entry hands its
 * destination route to navigateToMenuItem; an entry without a destination does nothing.
 */
@Composable
fun AccountMenu(settingsMenuData: Array<SettingsMenuItem>, navigateToMenuItem: (String) -> Unit) {
    // Every section and entry is composed at once inside one scrolling column, not lazily.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        settingsMenuData.forEach { section ->
            Text(text = stringResource(section.titleRes), modifier = Modifier.padding(16.dp))
            section.items.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { item.destination?.let(navigateToMenuItem) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // 0 is never a valid resource id, so an entry with iconRes 0 gets no icon. Its
                    // title then sits 32dp from the edge: the row's 16dp plus the title's own
                    // 16dp.
                    if (item.iconRes != 0) Icon(painterResource(item.iconRes), contentDescription = null)
                    // stringResource throws when titleRes is not a real string id, so every entry
                    // needs one.
                    Text(text = stringResource(item.titleRes), modifier = Modifier.padding(start = 16.dp))
                }
            }
        }
    }
}
