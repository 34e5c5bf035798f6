/*
 * Immutable inbox snapshot held in the view model's state flow; unreadCount only renames offset,
 * so both always agree.
 */
package app.messaging2

import app.messaging.MessageThread

/**
 * The inbox as shown: the unread count (offset) and the number of threads (total) the server
 * reported, the threads, and the date of the newest thread, from which the next page is fetched.
 */
data class UnreadEvent(
    val offset: Int,
    val total: Int,
    val items: List<MessageThread>,
    val lastDate: String = ""
) {
    val unreadCount: Int
        get() = offset
}
