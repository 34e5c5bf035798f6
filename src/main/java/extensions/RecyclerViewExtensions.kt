/*
 * Every call adds another divider decoration, so calling it twice on one list draws each divider
 * twice; call it once per list.
 */
package extensions

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out as one vertical column with a divider between the rows. */
fun RecyclerView.setLinearLayoutWithDivider() {
    layoutManager = LinearLayoutManager(context)
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}
