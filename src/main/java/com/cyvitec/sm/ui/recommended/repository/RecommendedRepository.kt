/*
 * Turns callback-based ApiService requests into suspend functions through one helper, call, which
 * resumes with the reply item or throws JsonRpcException. Each public function passes its request
 * as a lambda that takes the callback. The method name it gives is used only in the error message.
 */
package com.cyvitec.sm.ui.recommended.repository

import N4.m_2
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The daily stream of recommended profiles: load it, mark a profile as seen, write to one.
 */
class RecommendedRepository(private val client: ApiService) {

    /** The stream (search.stream) as the reply object. */
    suspend fun fetchRecommendations(): gson.JsonObject =
        call("search.stream") { client.streamSearch(it) } as gson.JsonObject

    /** Takes the profile out of the stream (search.streamDismissUser); true when it was. */
    suspend fun markViewed(viewedUserKey: String): Boolean =
        (call("search.streamDismissUser") { client.dismissStreamUser(viewedUserKey, it) } as? m_2)?.d() ?: false

    /** Records a visit of the profile (users.view). */
    suspend fun markViewedDirect(viewedUserKey: String) {
        call("users.view") { client.viewUser(viewedUserKey, it) }
    }

    /** Sends the message (messaging.send); true when the server took it. */
    suspend fun isMessageAllowed(viewedUserKey: String, message: String): Boolean {
        val reply = call("messaging.send") { client.sendMessage(viewedUserKey, message, it) }
        // Without an m_2 reply, any non-null reply counts as taken; e.g. a null reply gives false.
        return (reply as? m_2)?.d() ?: (reply != null)
    }

    /**
     * Resumes at most once per request; an onEvent with a null error resumes nothing, so the
     * caller keeps waiting for onItemPositioned.
     */
    private suspend fun call(method: String, request: (PositionedCallback) -> Unit): Any? =
        suspendCoroutine { cont ->
            request(object : PositionedCallback {
                override fun onItemPositioned(item: Any?, position: Int) {
                    cont.resume(item)
                }

                override fun onEvent(error: JsonRpcError?) {
                    if (error != null) {
                        // The message is "Unexpected api response -- api." plus the method, e.g.
                        // "api.users.view", and the server error is kept inside the exception.
                        cont.resumeWithException(JsonRpcException("Unexpected api response -- api.$method", error))
                    }
                }
            })
        }
}
