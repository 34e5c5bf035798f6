/*
 * Keeps one conversation's messages in a list guarded by the instance lock; every method is
 * synchronized, and loadAll hands out a snapshot copy, so readers never see a later change.
 */
package app.messaging.remote

import app.messaging.MessageUi

/**
 * The messages of the open conversation as last fetched, oldest first, kept in memory for the
 * conversation view model.
 */
class MessageRemoteSource {
    private val messages = mutableListOf<MessageUi>()

    @Synchronized
    fun loadAll(): List<MessageUi> = messages.toList()

    @Synchronized
    fun replaceAll(list: List<MessageUi>) {
        messages.clear()
        messages.addAll(list)
    }

    /** Returns -1 when no message has this id. */
    @Synchronized
    fun findIndex(messageId: String): Int = messages.indexOfFirst { it.messageId == messageId }

    @Synchronized
    fun addMessage(message: MessageUi) {
        messages.add(message)
    }

    @Synchronized
    fun replaceAt(index: Int, message: MessageUi) {
        messages[index] = message
    }

    @Synchronized
    fun removeAt(index: Int) {
        messages.removeAt(index)
    }
}
