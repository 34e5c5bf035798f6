package messaging

import gson.JsonObject
import json.JsonString
import api.me.MeApi
import app.api2.ApiService
import app.conversation.ConversationHeader
import app.conversation.ConversationUpdatesHeader
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import remote.Messaging
import messages.MessageThreadsHeader
import messages.MessageUpdatesHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * This class is the client for the "messaging" domain.
 *
 * @param serviceClient the Client to the server ([ApiService])
 */
class MessagingClient(
    private val serviceClient: ApiService) : MeApi(serviceClient) {

    /**
     * Messaging is built on the same serviceClient that the suspending calls below use directly.
     */
    val messaging = Messaging(serviceClient)

    /**
     * Bridges the callback API to the suspending markMessage. Each instance wraps exactly one
     * continuation and must be used for exactly one request.
     */
    private class MessageMarkListener(
        private val continuation: Continuation<ConversationUpdatesHeader>

    )
    : PositionedCallback {

        // A Continuation may be resumed only once. An error resumes this call with a
        // JsonRpcException carrying the method name and the server message. A later result
        // delivered to the same listener would make a second resume throw IllegalStateException.
        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                // The original JsonRpcError is passed along as a second argument, so callers can
                // still inspect the raw error next to the readable message.
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.messageMark -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            if (result != null && result is JsonObject) {
                // The header is built and resumed on a Default-dispatcher coroutine, so JSON
                // parsing and the caller's continuation run off the thread that delivered the
                // callback.
                CoroutineScope(Dispatchers.Default).launch {
                    val response = ConversationUpdatesHeader()
                    // ConversationUpdatesHeader is filled in place from the JSON object, so the
                    // caller receives a freshly built instance for each response.
                    response.readJson(result)
                    continuation.resume(response)
                }
            }
        }
    }

    private class ThreadListener(
        private val continuation: Continuation<ConversationHeader>

    )
    : PositionedCallback {

        /**
         * Each listener tags its exception with its own api.messaging method name, so a stack
         * trace identifies which call failed.
         */
        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.thread -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            if (result != null && result is JsonObject) {
                CoroutineScope(Dispatchers.Default).launch {
                    val response = ConversationHeader()
                    response.readJson(result)
                    continuation.resume(response)
                }
            }
        }
    }

    private class ThreadUpdatesListener(
        private val continuation: Continuation<ConversationUpdatesHeader>

    )
    : PositionedCallback {

        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.threadUpdates -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            if (result != null && result is JsonObject) {
                CoroutineScope(Dispatchers.Default).launch {
                    val response = ConversationUpdatesHeader()
                    response.readJson(result)
                    continuation.resume(response)
                }
            }
        }
    }

    private class ThreadsListener(
        private val continuation: Continuation<MessageThreadsHeader>

    )
    : PositionedCallback {

        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.threads -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            if (result != null && result is JsonObject) {
                CoroutineScope(Dispatchers.Default).launch {
                    val response = MessageThreadsHeader()
                    // The threads headers are filled through updateFromJson, while the
                    // conversation headers use readJson.
                    response.updateFromJson(result)
                    continuation.resume(response)
                }
            }
        }
    }

    private class ThreadsUpdatesListener(
        private val continuation: Continuation<MessageUpdatesHeader>

    )
    : PositionedCallback {

        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.threadsUpdates -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            if (result != null && result is JsonObject) {
                CoroutineScope(Dispatchers.Default).launch {
                    val response = MessageUpdatesHeader()
                    response.updateFromJson(result)
                    continuation.resume(response)
                }
            }
        }
    }

    private class ReplyListener(
        private val continuation: Continuation<Boolean>

    )
    : PositionedCallback {

        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.reply -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            // The result is forwarded as the success value reported by the server, which may be
            // true or false.
            if (result != null && result is JsonString) {
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(result.booleanValue())
                }
            }
        }
    }

    private class SendListener(
        private val continuation: Continuation<Boolean>

    )
    : PositionedCallback {

        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.send -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            // Like the reply and typing listeners, this one forwards the result's own value,
            // which may be true or false.
            if (result != null && result is JsonString) {
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(result.booleanValue())
                }
            }
        }
    }

    private class ThreadMarkListener(
        private val continuation: Continuation<ConversationUpdatesHeader>

    )
    : PositionedCallback {

        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.threadMark -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            if (result != null && result is JsonObject) {
                CoroutineScope(Dispatchers.Default).launch {
                    val response = ConversationUpdatesHeader()
                    response.readJson(result)
                    continuation.resume(response)
                }
            }
        }
    }

    private class TypingListener(
        private val continuation: Continuation<Boolean>

    )
    : PositionedCallback {

        override fun onEvent(event: JsonRpcError?) {
            if (event != null) {
                continuation.resumeWithException(
                    JsonRpcException(
                        "Unexpected api response -- api.messaging.typing -- " + event.message,event
                    )
                )
            }
        }
        override fun onItemPositioned(result: Any?, position: Int) {
            // As with the reply listener, the result resumes the call with the reported success
            // value, which may be true or false.
            if (result != null && result is JsonString) {
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(result.booleanValue())
                }
            }
        }
    }

    /**
     * Call this function to mark a message of the message thread
     * with the Id ``threadId`` (``api.messaging.messageMark``).
     *
     * @param threadId the id of the message thread
     * @param messageId the id of the message
     * @param displayName the display name
     * @return the [ConversationUpdatesHeader] (nullable)
     */
    suspend fun markMessage(
        threadId: String,
        messageId: String,
        displayName: String
    ) : ConversationUpdatesHeader = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // The request is issued from a new IO-dispatcher coroutine, so a blocking client call
            // does not tie up the caller's thread. The coroutine calling markMessage stays
            // suspended until the listener resumes it.
            serviceClient.markMessage(
                threadId,
                messageId,
                displayName,
                MessageMarkListener(cont)
            )
        }
    })

    /**
     * Call this function to retrieve the message thread with the Id ``threadId``.
     *
     * @param threadId the id of the message thread
     * @param markId the identity of the marked message
     * @param clientId the client id for this device
     * @param history the history flag sent with the request
     * @return the [ConversationHeader] (nullable)
     */
    suspend fun getThread(
        threadId: String,
        markId: Int,
        clientId: String,
        history: Boolean
    ) : ConversationHeader = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // markId, clientId and history are forwarded unchanged. Any interpretation of them,
            // such as where the thread starts or whether older messages are included, is left to
            // the service.
            serviceClient.getThread(
                threadId,
                markId,
                clientId,
                history,
                ThreadListener(cont)
            )
        }
    })

    /**
     * Call this function to retrieve the updates of the message thread
     * with the Id ``threadId``.
     *
     * @param threadId the id of the message thread
     * @param call the call value sent with the request
     * @return the [ConversationUpdatesHeader] (nullable)
     */
    suspend fun getThreadUpdates(
        threadId: String,
        call: String
    ) : ConversationUpdatesHeader = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // call is forwarded unchanged alongside threadId. The updates are returned as a
            // ConversationUpdatesHeader, the same type that message and thread marking produce.
            serviceClient.getThreadUpdates(
                threadId,
                call,
                ThreadUpdatesListener(cont)
            )
        }
    })

    /**
     * Call this function to retrieve the message threads for
     * the user having the email-address ``emailAddress``.
     *
     * @param markId the identity of the marked thread
     * @param emailAddress the user's email address
     * @param history the history flag sent with the request
     * @return the [MessageThreadsHeader] (nullable)
     */
    suspend fun getThreads(
        markId: Int,
        emailAddress: String,
        history: Boolean
    ) : MessageThreadsHeader = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // The threads list is keyed by the email address rather than by a thread id. markId
            // and history are passed through as given.
            serviceClient.getThreads(
                markId,
                emailAddress,
                history,
                ThreadsListener(cont)
            )
        }
    })

    /**
     * Call this function to retrieve the message thread updates for
     * the user having the email-address ``emailAddress``.
     *
     * @param emailAddress the user's email address
     * @return the [MessageUpdatesHeader] (nullable)
     */
    suspend fun getThreadsUpdates(
        emailAddress: String
    ) : MessageUpdatesHeader = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // Returns a MessageUpdatesHeader for all threads of the address, unlike
            // getThreadUpdates, which covers a single thread.
            serviceClient.getThreadsUpdates(
                emailAddress,
                ThreadsUpdatesListener(cont)
            )
        }
    })

    /**
     * Call this function to send a reply. The result reports whether
     * the server accepted it.
     *
     * @param identity the identification of the caller
     * @param client the client form that was submitted
     * @return result (nullable)
     */
    suspend fun sendReply(
        identity: String,
        client: String
    ) : Boolean = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // The reply is routed to replyToMessage on the service client. Success arrives as a
            // FormModel, not as a JsonObject.
            serviceClient.replyToMessage(
                identity,
                client,
                ReplyListener(cont)
            )
        }
    })

    /**
     * Call this function to send a message to the message thread with
     * identity ``threadId`` for the user with the email-address ``emailAddress``.
     *
     * @param emailAddress the user's email address
     * @param threadId the id of the message thread
     * @return result (nullable)
     */
    suspend fun sendMessage(
        emailAddress: String,
        threadId: String
    ) : Boolean = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // This sends to an existing thread identified by threadId for the given address. The
            // outcome is the boolean taken from the JSON response.
            serviceClient.sendMessage(
                emailAddress,
                threadId,
                SendListener(cont)
            )
        }
    })

    /**
     * Call this function to mark the message thread with the identity ``threadId``
     * for the user with the email-address ``emailAddress``.
     *
     * @param emailAddress the user's email address
     * @param threadId the id of the message thread
     * @return update status information (nullable)
     */
    suspend fun markThread(
        emailAddress: String,
        threadId: String
    ) : ConversationUpdatesHeader = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // Marking a whole thread returns a ConversationUpdatesHeader, the same shape as
            // marking a single message.
            serviceClient.markThread(
                emailAddress,
                threadId,
                ThreadMarkListener(cont)
            )
        }
    })

    /**
     * Call this function to send the "typing" status to the message-thread with the ``threadId``
     * for the user with the email address ``emailAddress``.
     *
     * @param emailAddress the user's email address
     * @param threadId the id of the message thread
     * @return result (nullable)
     */
    suspend fun sendTyping(
        emailAddress: String,
        threadId: String
    ) : Boolean = suspendCoroutine({ cont ->
        CoroutineScope(Dispatchers.IO).launch {
            // The typing status is fire-and-report: the result carries no payload beyond the
            // success flag.
            serviceClient.sendTypingStatus(
                emailAddress,
                threadId,
                TypingListener(cont)
            )
        }
    })

}
