package messaging

import app.messaging.MessageThread

/**
 * The inbox's message threads kept in memory, newest first: replaced page by page, changed one by
 * one as updates arrive, and read back as a copy.
 */
open class BaseMessageThreads {

    protected val threads = mutableListOf<MessageThread>()

    suspend fun fetchAll(): List<MessageThread> = synchronized(threads) { threads.toList() }

    suspend fun replaceAll(items: List<MessageThread>) = synchronized(threads) {
        threads.clear()
        threads.addAll(items)
    }

    suspend fun add(item: MessageThread) = synchronized(threads) { threads.add(0, item) }

    suspend fun removeAt(index: Int) = synchronized(threads) { threads.removeAt(index) }

    suspend fun replaceAt(index: Int, item: MessageThread) = synchronized(threads) { threads[index] = item }

    /** Puts a message being sent again back at its place in the list. */
    suspend fun markSending(item: MessageThread, index: Int) = synchronized(threads) {
        if (index in threads.indices) threads[index] = item else threads.add(item)
    }
}
