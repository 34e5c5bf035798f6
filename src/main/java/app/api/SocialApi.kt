/*
 * Turns a callback-based service client into suspend functions for session state, likes, matches,
 * visitors and the calls that mark those lists as viewed. Each method suspends the caller with
 * suspendCoroutine, starts the client call in a new IO-dispatcher coroutine, and resumes the
 * caller from the PositionedCallback. A JsonObject or m_2 response resumes the caller with a
 * value. A non-null JsonRpcError resumes it with a JsonRpcException that names the endpoint.
 * Profile page responses are parsed on the Default dispatcher by parseProfile or readProfileMap.
 * The only state the methods share is the injected serviceClient.
 */
package app.api

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import app.repository.SocialRepository
import callback.PositionedCallback
import gson.JsonObject
import com.cyvitec.sm.model.LikesResultPage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import N4.m_2

/**
 * Implements SocialRepository by sending each request through serviceClient. The methods keep no
 * cache or other state of their own between calls, so concurrent calls do not interact here.
 */
class SocialApi(
    private val serviceClient: ApiService
) : SocialRepository {

    /**
     * Builds one page per top-level entry, keyed by that entry's name. An input such as {"a":
     * {...}, "b": {...}} gives a map with keys "a" and "b". An empty object gives an empty map.
     * Each value has to be readable as a JSON object through asJsonObject.
     */
    private fun JsonObject.readProfileMap(): Map<String, LikesResultPage> {
        // A HashMap keeps no order, so callers should not rely on the order of the response's
        // entries.
        val map = HashMap<String, LikesResultPage>()
        for ((key, value) in entrySet()) {
            val profile = value.asJsonObject.parseProfile()
            map[key] = profile
        }
        return map
    }

    private fun JsonObject.parseProfile(): LikesResultPage {
        // Starts from fixed constructor values and then lets applyResponse fill the page from this
        // JSON. Any field that applyResponse leaves unset keeps the value given here.
        val result = LikesResultPage(null, 0, 0, 0, 0, false, null, null, null, false, 1023, null)
        result.applyResponse(this)
        return result
    }

    /**
     * Returns the session JsonObject without parsing it, unlike the page-returning methods. The
     * refresh flag goes unchanged to getSessionState.
     */
    override suspend fun fetchSessionState(refresh: Boolean): JsonObject {
        return suspendCoroutine { promise ->
            // The request itself is issued from the IO dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                // The callback runs on whatever thread the client calls it from, so it resumes the
                // caller directly and does not switch dispatcher.
                serviceClient.getSessionState(refresh, object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        // The caller resumes only for a JsonObject response, and that response is
                        // returned as is.
                        if (response is JsonObject) {
                            promise.resume(response)
                        }
                    }

                    // Only a non-null error resumes the caller with an exception. The original
                    // error is kept as the cause. This message does not include err.message, while
                    // the list endpoints append it.
                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.api.sessionState",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Forwards userId unchanged, including null. The caller gets the result of d() on the m_2
     * response, typed as Any?, so callers must cast it themselves.
     */
    suspend fun removeLike(userId: String?): Any? {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.removeLike(userId, object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is m_2) {
                            promise.resume(response.d())
                        }
                    }

                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.likeRemove",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Resumes with the profile map built by readProfileMap. The page number goes unchanged to
     * getLikes.
     */
    suspend fun fetchLikes(page: Int): Map<String, LikesResultPage> {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.getLikes(page, object : PositionedCallback {
                    // A JsonObject response is handed to a Default-dispatcher coroutine, so this
                    // callback returns before the parsing finishes.
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is JsonObject) {
                            // Parsing the response is moved off the callback thread
                            CoroutineScope(Dispatchers.Default).launch {
                                // Resuming from a Default worker means the caller continues once
                                // parsing ends; a parse failure in readProfileMap is passed on
                                // to the caller as an exception.
                                promise.resumeWith(runCatching { response.readProfileMap() })
                            }
                        }
                    }

                    // The message joins the endpoint name and err.message. A null message
                    // therefore shows up as the text "null" in the exception.
                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.likes -- ${err.message}",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Sends page and quantity unchanged to getLikesMe and resumes with one parsed LikesResultPage.
     */
    suspend fun fetchLikesMe(page: Int, quantity: Int): LikesResultPage {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.getLikesMe(page, quantity, object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is JsonObject) {
                            CoroutineScope(Dispatchers.Default).launch {
                                // runCatching turns any exception from parseProfile into a failed
                                // Result. resumeWith then rethrows it in the caller instead of
                                // losing it on the Default worker.
                                promise.resumeWith(runCatching { response.parseProfile() })
                            }
                        }
                    }

                    // Same error handling as the other list endpoints: the caller gets a
                    // JsonRpcException with the endpoint name and err.message, and the error as
                    // its cause.
                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.likesMe -- ${err.message}",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Calls markLikesMeViewed, which takes only the callback. The caller gets the result of d() on
     * the m_2 response as Any?, in the same way as removeLike.
     */
    suspend fun fetchLikesMeViewed(): Any? {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.markLikesMeViewed(object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is m_2) {
                            promise.resume(response.d())
                        }
                    }

                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.likesMeViewed",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Sends page and limit unchanged to getMatches and parses the response into one
     * LikesResultPage on the Default dispatcher.
     */
    suspend fun fetchMatches(page: Int, limit: Int): LikesResultPage {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.getMatches(page, limit, object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is JsonObject) {
                            CoroutineScope(Dispatchers.Default).launch {
                                // A parse failure becomes the caller's exception through
                                // runCatching and resumeWith, in the same way as fetchLikesMe.
                                promise.resumeWith(runCatching { response.parseProfile() })
                            }
                        }
                    }

                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.matches -- ${err.message}",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Calls markMatchesViewed and returns the result of d() on the m_2 response. Any JsonObject
     * response is ignored here.
     */
    suspend fun fetchMatchesViewed(): Any? {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.markMatchesViewed(object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is m_2) {
                            promise.resume(response.d())
                        }
                    }

                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.matchesViewed",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Calls getMyLikesAlternate with page and quantity unchanged. The error message still names
     * the endpoint api.me.myLikes.
     */
    suspend fun fetchMyLikes(page: Int, quantity: Int): LikesResultPage {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.getMyLikesAlternate(page, quantity, object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is JsonObject) {
                            CoroutineScope(Dispatchers.Default).launch {
                                // Parsing runs on the Default dispatcher, and runCatching passes
                                // any failure to the caller as its exception.
                                promise.resumeWith(runCatching { response.parseProfile() })
                            }
                        }
                    }

                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.myLikes -- ${err.message}",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Sends page and quantity unchanged to getVisitors and resumes with one LikesResultPage parsed
     * on the Default dispatcher.
     */
    suspend fun fetchVisitors(page: Int, quantity: Int): LikesResultPage {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.getVisitors(page, quantity, object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is JsonObject) {
                            CoroutineScope(Dispatchers.Default).launch {
                                promise.resumeWith(runCatching { response.parseProfile() })
                            }
                        }
                    }

                    // The caller gets a JsonRpcException that includes err.message and keeps the
                    // error as its cause.
                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.visitors -- ${err.message}",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Calls markVisitorsViewed and returns the result of d() on the m_2 response, typed Any?. It
     * follows the same pattern as the other viewed-marker methods.
     */
    suspend fun fetchVisitorsViewed(): Any? {
        return suspendCoroutine { promise ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.markVisitorsViewed(object : PositionedCallback {
                    override fun onItemPositioned(response: Any?, which: Int) {
                        if (response is m_2) {
                            promise.resume(response.d())
                        }
                    }

                    // The message names api.me.visitorsViewed without err.message. The error
                    // itself is kept as the cause.
                    override fun onEvent(event: JsonRpcError?) {
                        event?.let { err ->
                            promise.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- api.me.visitorsViewed",
                                    err
                                )
                            )
                        }
                    }
                })
            }
        }
    }
}
