/*
 * Exposes the notification calls of ApiService as suspending functions through one helper,
 * request. It runs each call on the IO dispatcher and resumes with whatever the callback delivers.
 * Only loadItems checks and parses the reply, into Notification2 objects. deleteMessage and
 * clearAll hand back the raw reply.
 */
package app.repository

import N4.g_2
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.Notification2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The member's notifications. A JsonRpcError is thrown as a JsonRpcException.
 */
open class MessageRepository(private val serviceClient: ApiService) {

    /**
     * The notifications (notifications.list), newest as the server orders them.
     */
    suspend fun loadItems(): List<Any> {
        val reply = request("notifications.list") { serviceClient.listNotifications(it) }
        // A reply that is not a g_2, or whose n() returns false, is rejected here with code
        // "-32603".
        if (reply !is g_2 || !reply.n()) {
            throw JsonRpcException("Unexpected api response -- notifications.list", JsonRpcError("-32603", "Unexpected response"))
        }
        // Each element's i() feeds fromJson on its own blank Notification2, so the list keeps the
        // reply's order and length.
        return reply.h().map { element ->
            Notification2(0, null, null, null, null, false, false, false, ALL_DEFAULTS, null).apply { fromJson(element.i()) }
        }
    }

    /**
     * Marks one notification as read (notifications.markAsUsed).
     */
    suspend fun deleteMessage(messageId: String): Any? =
        request("notifications.markAsUsed") { serviceClient.markNotificationAsUsed(messageId, it) }

    /**
     * Marks every notification as seen (notifications.markAsViewed).
     */
    suspend fun clearAll(): Any? = request("notifications.markAsViewed") { serviceClient.markNotificationsViewed(it) }

    private suspend fun request(method: String, call: (PositionedCallback) -> Unit): Any? {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                call(object : PositionedCallback {
                    override fun onItemPositioned(result: Any?, position: Int) {
                        // Any result, null included, is passed on unchecked, and the caller
                        // decides what it means. Each callback must still answer only once,
                        // because a second resume throws IllegalStateException.
                        continuation.resume(result)
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.let {
                            continuation.resumeWithException(JsonRpcException("Unexpected api response -- $method -- ${it.message}", it))
                        }
                    }
                })
            }
        }
    }

    private companion object {
        // Every constructor argument of Notification2 takes its default; fromJson fills them.
        const val ALL_DEFAULTS = 255
    }
}
