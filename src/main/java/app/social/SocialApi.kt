/*
 * Turns ApiService's callback social calls, such as reports, search, blocks and likes, into
 * suspend functions for SocialService. Each method wraps one client call in suspendCoroutine and
 * issues it from a coroutine on Dispatchers.Main. The callback ends the suspension in one of two
 * ways: onItemPositioned resumes with a value taken from an item of the expected type, and onEvent
 * resumes with a JsonRpcException carrying a non-null error. Items of other types and null errors
 * are ignored, so the caller stays suspended until one of these arrives. Every continuation may be
 * resumed only once, so a later item or error for the same call would make that resume throw.
 */
package app.social

import N4.JsonObject
import N4.m_2
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.SearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SocialApi(private val client: ApiService): SocialService {

    /**
     * Passes userId, type and text to sendReport and returns m() of the first m_2 item.
     */
    override suspend fun sendReport(userId: String, type: String, text: String): String {
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                client.sendReport(userId, type, text, object: PositionedCallback {
                    override fun onItemPositioned(item: Any?, position: Int) {

                        if (item is m_2) {
                            return cont.resume(item.m())
                        }

                    }

                    // The message names the call but leaves out error.message, which stays
                    // reachable through the wrapped error.
                    override fun onEvent(error: JsonRpcError?) {
                        if (error != null) {
                            cont.resumeWithException(JsonRpcException("Unexpected api response -- api.me.sendReport", error))
                        }
                    }
                })
            }
        }
    }

    /**
     * Unlike the other methods, this one does not resume on the callback's thread. The JsonObject
     * goes to a new Dispatchers.Default coroutine, which builds the SearchResult there and then
     * resumes. A second JsonObject would start another such coroutine, and its resume would throw.
     */
    override suspend fun searchPerUserResult(
        userId: String,
        query: String,
        page: Int,
    ): SearchResult {
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                client.getPerUserSearchResult(userId, query, page, object : PositionedCallback {
                    override fun onItemPositioned(item: Any?, position: Int) {

                        // Any non-JsonObject item leaves the caller waiting.
                        if (item is JsonObject) {

                            // the conversion runs off the main thread
                            CoroutineScope(Dispatchers.Default).launch {
                                cont.resume(convertUser(item))
                            }

                        }

                    }

                    // An error that arrives before the Default coroutine has resumed still resumes
                    // first, and the later conversion result then fails when it tries to resume.
                    override fun onEvent(error: JsonRpcError?) {
                        if (error != null) {
                            cont.resumeWithException(JsonRpcException("Unexpected api response -- api.search.perUserResult -- ${error.message}", error))
                        }
                    }
                })
            }
        }
    }

    /**
     * addBlock, likeAdd, likeRemove and removeBlock share one pattern. Each sends only userId,
     * returns m() of the first m_2 item, and names its own call in the exception message.
     */
    suspend fun addBlock(userId: String): String {
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                client.addBlock(userId, object: PositionedCallback {
                    override fun onItemPositioned(item: Any?, position: Int) {
                        if (item is m_2) {
                            return cont.resume(item.m())
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        if (error != null) {
                            cont.resumeWithException(JsonRpcException("Unexpected api response -- api.me.addBlock", error))
                        }
                    }
                })
            }
        }
    }

    suspend fun likeAdd(userId: String): String {
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                client.addLike(userId, object: PositionedCallback {
                    override fun onItemPositioned(item: Any?, position: Int) {
                        if (item is m_2) {
                            return cont.resume(item.m())
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        if (error != null) {
                            cont.resumeWithException(JsonRpcException("Unexpected api response -- api.me.likeAdd", error))
                        }
                    }
                })
            }
        }
    }

    suspend fun likeRemove(userId: String): String {
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                client.removeLike(userId, object: PositionedCallback {
                    override fun onItemPositioned(item: Any?, position: Int) {
                        if (item is m_2) {
                            return cont.resume(item.m())
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        if (error != null) {
                            cont.resumeWithException(JsonRpcException("Unexpected api response -- api.me.likeRemove", error))
                        }
                    }
                })
            }
        }
    }

    suspend fun removeBlock(userId: String): String {
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                client.removeBlock(userId, object: PositionedCallback {
                    override fun onItemPositioned(item: Any?, position: Int) {
                        if (item is m_2) {
                            return cont.resume(item.m())
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        if (error != null) {
                            cont.resumeWithException(JsonRpcException("Unexpected api response -- api.me.removeBlock", error))
                        }
                    }
                })
            }
        }
    }

    /**
     * Starts from a SearchResult with zero, false, empty and null defaults and lets updateFrom
     * overwrite fields from the JSON. The cast needs the incoming object to be a gson.JsonObject
     * at runtime.
     */
    private fun convertUser(json: JsonObject): SearchResult {

        return SearchResult(false, 0, "", false, 0, 0, 0, 0, "", 0, null, null, null, 8191, null).apply {
            updateFrom(json as gson.JsonObject)
        }

    }

}
