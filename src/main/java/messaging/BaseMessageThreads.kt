/*
 * Guards an in-memory thread list shared between coroutines. Every call moves to
 * Dispatchers.Default and works inside synchronized(threads), so no reader sees a half-finished
 * change. fetchAll returns a new list, which callers can iterate while others edit. Indexes are
 * positions at the moment of the call; replaceAt and removeAt throw for a position outside the
 * list.
 */
package messaging

import app.messaging.MessageThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The inbox threads as last fetched, kept in memory in the order the server sent them.
 */
open class BaseMessageThreads {
    protected val threads = mutableListOf<MessageThread>()

    suspend fun fetchAll(): List<MessageThread> = withContext(Dispatchers.Default) {
        synchronized(threads) { threads.toList() }
    }

    suspend fun replaceAll(list: List<MessageThread>) = withContext(Dispatchers.Default) {
        synchronized(threads) {
            threads.clear()
            threads.addAll(list)
        }
    }

    suspend fun add(thread: MessageThread) = withContext(Dispatchers.Default) {
        synchronized(threads) { threads.add(thread) }
    }

    suspend fun replaceAt(index: Int, thread: MessageThread) = withContext(Dispatchers.Default) {
        synchronized(threads) { threads[index] = thread }
    }

    suspend fun removeAt(index: Int) = withContext(Dispatchers.Default) {
        synchronized(threads) { threads.removeAt(index) }
    }

    /** Puts a thread taken out of the list back at index (at the end when index is past it). */
    suspend fun markSending(thread: MessageThread, index: Int) = withContext(Dispatchers.Default) {
        // With three threads, index 7 becomes 3 (the end) and index -2 becomes 0 (the front).
        synchronized(threads) { threads.add(index.coerceIn(0, threads.size), thread) }
    }
}
