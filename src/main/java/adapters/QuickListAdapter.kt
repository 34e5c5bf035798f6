/*
 * Holds UserProfile.Member and QuickList.Item entries together in one ListAdapter. The companion
 * helpers read the name and key from either type and fall back to an empty string for nulls or
 * other types. DIFF uses the same helpers, and onCurrentListChanged reports every committed list
 * to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvitec.sm.model.QuickList
import com.cyvitec.sm.model.UserProfile

/**
 * A grid of users (search-page members or quick-list items), one row with the user's name each;
 * tapping a row hands its user key to the listener, and every new list is reported to it.
 */
class QuickListAdapter(private val listener: Listener) : ListAdapter<Any, QuickListAdapter.ViewHolder>(DIFF) {

    interface Listener {
        fun onUserClick(userKey: String)
        fun onListChanged()
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = userName(item)
        /**
         * The key comes from the item of this bind; a missing key still triggers the callback.
         */
        holder.textView.setOnClickListener { listener.onUserClick(userKey(item)) }
    }

    override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
        // Called after each submitted list is committed, including an empty one.
        listener.onListChanged()
    }

    companion object {
        private fun userKey(item: Any): String = when (item) {
            is UserProfile.Member -> item.userKey ?: ""
            is QuickList.Item -> item.userKey ?: ""
            else -> ""
        }

        private fun userName(item: Any): String = when (item) {
            is UserProfile.Member -> item.username ?: ""
            is QuickList.Item -> item.userName ?: ""
            else -> ""
        }

        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem.javaClass == newItem.javaClass && userKey(oldItem) == userKey(newItem)

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
