package app.conversation2

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import app.messaging.MessageThread
import app.messaging.MessageUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messaging.MessagesBaseViewModel

@Stable
abstract class MessageThreadViewModel : MessagesBaseViewModel() {

    /**
     * This function is used to set the date text visibility to true for at least one item per date included in the list
     * @param ThreadsByKey : List<MessageUi> the list of messages, could be all messages or a 'page' of them
     */
    suspend fun selectThreadsByKey(ThreadsByKey: List<MessageUi>) = withContext(Dispatchers.IO) {
        // Clear every flag first so markers from an earlier pass or page don't remain.
        ThreadsByKey.forEach { it.setShowDate(false) }
        val keys = ThreadsByKey.map { it.getSendDatetimeText() }.reversed()
        // Each distinct date text marks only its last message in the list, so a page holding three
        // messages from one day shows that date once. Repeated keys just set the same item again.
        keys.forEach { key ->
            ThreadsByKey[ThreadsByKey.indexOfLast { it.getSendDatetimeText() == key }].setShowDate(true)
        }
    }

    /**
     * Shows the seen marker only on the first message that is both seen and sent.
     */
    suspend fun selectFirstUnread(ThreadsByKey: List<MessageUi>) = withContext(Dispatchers.IO) {
        ThreadsByKey.forEach { it.setShowSeen(false) }
        // Gives -1 when the list is empty or no message is both seen and sent, leaving every
        // marker hidden.
        val index = ThreadsByKey.indexOfFirst { it.isSeen() && it.isSent() }
        if (index >= 0) {
            ThreadsByKey[index].setShowSeen(true)
        }
    }

    @Stable
    @Immutable
    data class ConversationUiState(
        val messageThread: MessageThread,
        val threadKey: String,
        val count: Int,
        val unread: Int,
        val messages: List<MessageUi>,
        val lastDateSearchFromPaging: String
    )
}
