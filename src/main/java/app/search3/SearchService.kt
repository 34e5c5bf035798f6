/*
 * Exposes search operations over ApiService. Saving a search goes through the SearchRepository
 * listener interface, while fetching result pages, running ad-hoc searches and loading the user's
 * quick lists are suspend functions. The suspend methods bridge PositionedCallback to coroutines
 * with suspendCoroutine, resuming with a value or with a JsonRpcException that names the api
 * method. Result pages and quick lists are converted from JSON in a coroutine launched on
 * Dispatchers.IO before resuming, while search resumes with the raw JsonObject.
 */
package app.search3

import listener.SearchListener
import json.JsonObject
import json.JsonString
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.QuickList
import com.cyvitec.sm.model.SearchResultPage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchService(
    private val serviceClient: ApiService
) : SearchRepository {
    /**
     * Creates a SearchResultPage from fixed constructor arguments, then applies loadFromJson with
     * the response. The page therefore holds those arguments except where loadFromJson sets fields
     * from the JSON.
     */
    private fun buildSearchResult(response: JsonObject) = SearchResultPage(false, 0, "", false, 0, 0, 0, "", 0, null, 1023, null).apply { loadFromJson(response) }

    override fun searchByName(
        name: String,
        searchParams: HashMap<*, *>,
        alert: Boolean,
        listener: SearchListener
    ) {
        // Stores the search through saveSearch. The cast to HashMap<String, String> is unchecked
        // because of type erasure, so keys or values of other types are not caught here.
        serviceClient.saveSearch(
            name,
            searchParams as HashMap<String, String>,
            alert,
            object : PositionedCallback {
                // Only a JsonString reply reaches listener.onSuccess, passed as its string value.
                override fun onItemPositioned(responseObj: Any, position: Int) {
                    if (responseObj is JsonString) {
                        listener.onSuccess(responseObj.value)
                    }
                }

                // The error is non-null in this signature and is forwarded to the listener as it
                // is, not wrapped in an exception.
                override fun onEvent(error: JsonRpcError) {
                    listener.onError(error)
                }
            }
        )
    }

    /**
     * Fetches one page of results for the given hash, passing page and pageSize to the client
     * unchanged.
     */
    suspend fun fetchResults(hash: String, page: Int, pageSize: Int) = suspendCoroutine { continuation ->
        serviceClient.getSearchResults(
            hash,
            page,
            pageSize,
            object : PositionedCallback {
                override fun onItemPositioned(responseObj: Any?, position: Int) {
                    if (responseObj is JsonObject) {
                        // The page is built in a fresh IO-scope coroutine, so the callback thread
                        // is not held while the JSON is loaded.
                        CoroutineScope(Dispatchers.IO).launch {
                            continuation.resume(buildSearchResult(responseObj))
                        }
                    }
                }

                override fun onEvent(error: JsonRpcError?) {
                    error?.let {
                        continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.search.results", it))
                    }
                }
            }
        )
    }

    /**
     * The unchecked cast to Map<String, Any> is not verified at runtime. The search resumes with
     * the server's JsonObject as it is.
     */
    suspend fun search(map: Map<*, *>) = suspendCoroutine { continuation ->
        serviceClient.search(
            map as Map<String, Any>,
            object : PositionedCallback {
                override fun onItemPositioned(responseObj: Any?, position: Int) {
                    if (responseObj is JsonObject) {
                        continuation.resume(responseObj)
                    }
                }

                override fun onEvent(error: JsonRpcError?) {
                    error?.let {
                        continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.search.search", it))
                    }
                }
            }
        )
    }

    suspend fun fetchUserQuickLists() = suspendCoroutine { continuation ->
        serviceClient.getUserQuickLists(
            object : PositionedCallback {
                override fun onItemPositioned(responseObj: Any?, position: Int) {
                    if (responseObj is JsonObject) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // Each entry of the response object becomes a QuickList built from its
                            // key and its value as a JsonObject. Booleans sort false before true,
                            // so lists whose name contains "latest" move to the end, and within
                            // each group those containing "online" come after the rest. The sort
                            // is stable, so "b", "online x", "latest", "a" becomes "b", "a",
                            // "online x", "latest".
                            val result = responseObj.entrySet().map { (name, info) ->
                                QuickList().apply { updateFromJson(name, info.asJsonObject) }
                            }.sortedWith(
                                compareBy<QuickList>(
                                    { item -> item.name.contains("latest") },
                                    { item -> item.name.contains("online") }
                                )
                            )
                            continuation.resume(result)
                        }
                    }
                }

                override fun onEvent(error: JsonRpcError?) {
                    error?.let {
                        continuation.resumeWithException(JsonRpcException("Unexpected api response -- me.userQuickLists", it))
                    }
                }
            }
        )
    }
}
