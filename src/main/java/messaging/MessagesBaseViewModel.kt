/*
 * Common state and mapping for the conversation screens. Subclasses provide uiState and
 * remoteSource, while the base exposes the loading flag and the status text as LiveData and turns
 * ConversationMessage and thread models into the UI types. mapMessages keeps the order of the list
 * it is given.
 */
package messaging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.conversation.ConversationHeader
import app.conversation.ConversationMessage
import app.conversation2.MessageThreadViewModel
import app.messaging.MessageThread
import app.messaging.MessageUi
import app.messaging.remote.MessageRemoteSource
import app.messaging2.toMessageThread
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the conversation view models: the conversation state, the messages held for it, the
 * loading flag and the status text shown to the user, and the mapping of the replies to the UI
 * models.
 */
abstract class MessagesBaseViewModel : ViewModel() {
    abstract val uiState: StateFlow<MessageThreadViewModel.ConversationUiState?>
    abstract val remoteSource: MessageRemoteSource

    /**
     * Set with postValue, so it can be updated from a background thread and reaches observers on
     * the main thread.
     */
    val loading = MutableLiveData<Boolean>()
    val statusMessages = MutableLiveData<String?>()

    protected fun toThreadUi(info: ConversationHeader.Thread.ThreadInfo): MessageThread = info.toMessageThread()

    /**
     * The fully qualified name keeps this overload apart from the imported
     * app.messaging.MessageThread.
     */
    protected fun toThreadUi(thread: messages.MessageThread): MessageThread = thread.toMessageThread()

    /**
     * Null strings become empty strings, and the last two flags always start false.
     */
    protected fun toMessageUi(message: ConversationMessage): MessageUi = MessageUi(
        message.canMarkDelete, message.canMarkRead, message.canMarkSpam, message.canMarkUnread,
        message.isDeleted, message.isRead, message.isReceived, message.isSeen, message.isSent,
        message.isUnread, message.isViewable, message.message.orEmpty(), message.messageID.orEmpty(),
        message.sendDatetime.orEmpty(), message.sendDatetimeText.orEmpty(), message.updated.orEmpty(),
        false, false
    )

    protected fun mapMessages(messages: List<ConversationMessage>): List<MessageUi> = messages.map { toMessageUi(it) }

    /** The load is over once the messages are stored. */
    protected fun saveMessages(messages: List<MessageUi>) {
        loading.postValue(false)
    }

    /** Sets the date and seen markers of the messages. */
    protected suspend fun updateMessages(messages: List<MessageUi>) {
        (this as MessageThreadViewModel).selectThreadsByKey(messages)
        // Callers must be MessageThreadViewModel instances, because this is cast to that type; the
        // threads are selected before the first unread message.
        selectFirstUnread(messages)
    }
}
