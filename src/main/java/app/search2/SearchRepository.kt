/*
 * Turns callback-based `ApiService` calls into suspend functions. Each call launches on the main
 * dispatcher, registers a `PositionedCallback` and waits for it. A non-null error resumes the
 * caller with a `JsonRpcException`, and a `JsonObject` item is turned into a `SearchResultPage` on
 * the IO dispatcher before resuming. `subscribe` is not suspending and passes streamed string
 * values on to a listener.
 */
package app.search2

import app.api2.ApiService
import app.json.JsonObject
import app.json.JsonString
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import callbacks.ResultCallback
import com.cyvitec.sm.model.SearchResultPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.BaseRepository
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SearchRepository(private val serviceClient: ApiService) : BaseRepository(serviceClient) {

    private fun mapGallery(j: JsonObject): SearchResultPage {
        // A page filled with default values is created first, then overwritten by `loadFromJson`.
        val page = SearchResultPage(false, 0, "", false, 0, 0, 0, "", 0, null, 1023, null)
        page.loadFromJson(j)
        return page
    }

    suspend fun searchGallery(params: Map<String, String>): SearchResultPage = suspendCoroutine { c ->
        CoroutineScope(Dispatchers.Main).launch {
            val cb = object : PositionedCallback {
                override fun onEvent(error: JsonRpcError?) {
                    // A null error is ignored, so the caller keeps waiting for an item. The
                    // message names the remote method to help tell the failures apart.
                    error?.let { c.resumeWithException(JsonRpcException("Unexpected api response -- api.search.gallery -- ${error.message}",error)) }
                }

                override fun onItemPositioned(i: Any, p: Int) {
                    // Items that are not `JsonObject`s are dropped and do not resume the caller.
                    when (i) {
                        is JsonObject -> CoroutineScope(Dispatchers.IO).launch { c.resume(mapGallery(i)) }
                        else -> {}
                    }
                }
            }
            serviceClient.searchGallery(params, cb)
        }
    }

    /**
     * Uses the same callback handling as `searchGallery`, but passes the query and paging values
     * to `getSearchResults`; the result is also built with `mapGallery`.
     */
    suspend fun searchResults(query: String, page: Int, perPage: Int): SearchResultPage = suspendCoroutine { c ->
        CoroutineScope(Dispatchers.Main).launch {
            val cb = object : PositionedCallback {
                override fun onEvent(error: JsonRpcError?) {
                    error?.let { c.resumeWithException(JsonRpcException("Unexpected api response -- api.search.results -- ${error.message}",error)) }
                }

                override fun onItemPositioned(i: Any, p: Int) {
                    when (i) {
                        is JsonObject -> CoroutineScope(Dispatchers.IO).launch { c.resume(mapGallery(i)) }
                        else -> {}
                    }
                }
            }
            serviceClient.getSearchResults(query, page, perPage, cb)
        }
    }

    fun subscribe(listener: ResultCallback) {
        serviceClient.streamSearch(object: PositionedCallback{
            // Errors on the stream are not passed to the listener.
            override fun onEvent(error: JsonRpcError?) {

            }

            override fun onItemPositioned(item: Any, position: Int) {
                // Only `JsonString` items reach the listener, which receives their `value`.
                when(item) {
                    is JsonString -> listener.onSuccess(item.value)
                    else -> {}
                }
            }

        })
    }
}
