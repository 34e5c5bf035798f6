/*
 * Wraps Material TopAppBar with zero elevation. A back-arrow icon button calls onClickBack, and
 * the actions slot holds a delete icon button that calls onClickIcon. Neither icon has a content
 * description.
 */
package app.ui.account

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyvitec.sm.R

/**
 * The account screens' top bar: the title, a back button, and an action icon shown only when
 * iconVisible is true.
 */
@Composable
fun AppTopAppBar(title: String, onClickBack: () -> Unit, onClickIcon: () -> Unit, iconVisible: Boolean) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onClickBack) { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) }
        },
        actions = {
            if (iconVisible) {
                // When iconVisible is false the actions slot stays empty, so onClickIcon cannot
                // fire.
                IconButton(onClick = onClickIcon) { Icon(painterResource(R.drawable.ic_outline_delete_24), contentDescription = null) }
            }
        },
        elevation = 0.dp
    )
}
