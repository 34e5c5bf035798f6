/*
 * Wraps the callback-based saved-search calls of ApiService as suspend functions, so callers can
 * await each delete, list, alert update, rename or use request. Each method passes an anonymous
 * PositionedCallback to the client and bridges it through suspendCoroutine. A response of the
 * expected JSON type resumes the coroutine with its value, and a non-null JsonRpcError resumes it
 * with a JsonRpcException tagged by the api method name. Only the listing call parses its reply,
 * turning a JsonArray into SavedSearch models in a launched coroutine before resuming. No state is
 * kept between calls beyond the shared serviceClient.
 */
package app.search3

import json.JsonArray
import json.JsonObject
import json.JsonString
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.SavedSearch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedSearchService(
    private val serviceClient: ApiService
) {
    /**
     * Builds one SavedSearch per array element, in array order, by letting each new model load
     * itself from the element read as a JsonObject. It runs on Dispatchers.Default because this is
     * CPU work, and an empty array yields an empty list.
     */
    private suspend fun parseSavedSearchesBody(jsonArray: JsonArray): List<SavedSearch> = withContext(Dispatchers.Default) {
        jsonArray.map { element ->
            SavedSearch().apply {
                loadFromJson(element.asJsonObject)
            }
        }
    }

    /**
     * Resumes with the String value of a JsonString reply; the position argument is not used.
     */
    suspend fun deleteSavedSearch(name: String) = suspendCoroutine { continuation ->
        serviceClient.deleteSavedSearch(
            name,
            object : PositionedCallback {
                override fun onItemPositioned(responseObj: Any?, position: Int) {
                    if (responseObj is JsonString) {
                        continuation.resume(responseObj.value)
                    }
                }

                // A continuation may be resumed only once, so only a non-null error resumes it,
                // with an exception carrying the error. A null error leaves it untouched.
                override fun onEvent(error: JsonRpcError?) {
                    error?.let {
                        continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.search.deleteSavedSearch", it))
                    }
                }
            }
        )
    }

    /**
     * The resumed value is a List<SavedSearch>, produced off the callback thread.
     */
    suspend fun listSavedSearches() = suspendCoroutine { continuation ->
        serviceClient.listSavedSearches(
            object : PositionedCallback {
                override fun onItemPositioned(responseObj: Any?, position: Int) {
                    if (responseObj is JsonArray) {
                        // Parsing is launched in a new IO-scope coroutine so the callback returns
                        // at once. parseSavedSearchesBody then switches to Default, and the
                        // awaiting caller is resumed from that coroutine. This scope is not tied
                        // to any lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            val result = parseSavedSearchesBody(responseObj)
                            continuation.resume(result)
                        }
                    }
                }

                override fun onEvent(error: JsonRpcError?) {
                    error?.let {
                        continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.search.listSaved", it))
                    }
                }
            }
        )
    }

    /**
     * Sends the alert flag for the named search and resumes with the string the server returns.
     */
    suspend fun updateSavedSearchAlert(name: String, alert: Boolean) = suspendCoroutine { continuation ->
        serviceClient.updateSavedSearchAlert(
            name,
            alert,
            object : PositionedCallback {
                override fun onItemPositioned(responseObj: Any?, position: Int) {
                    if (responseObj is JsonString) {
                        continuation.resume(responseObj.value)
                    }
                }

                override fun onEvent(error: JsonRpcError?) {
                    error?.let {
                        continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.search.updateSavedSearchAlert", it))
                    }
                }
            }
        )
    }

    /**
     * Asks the server to rename the search called name to newName and resumes with its string
     * reply.
     */
    suspend fun renameSavedSearch(name: String, newName: String) = suspendCoroutine { continuation ->
        serviceClient.renameSavedSearch(
            name,
            newName,
            object : PositionedCallback {
                override fun onItemPositioned(responseObj: Any?, position: Int) {
                    if (responseObj is JsonString) {
                        continuation.resume(responseObj.value)
                    }
                }

                override fun onEvent(error: JsonRpcError?) {
                    error?.let {
                        continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.search.renameSaved", it))
                    }
                }
            }
        )
    }

    /**
     * Unlike the other calls, this one resumes with the raw JsonObject unparsed and leaves its
     * reading to the caller.
     */
    suspend fun useSavedSearch(name: String) = suspendCoroutine { continuation ->
        serviceClient.useSavedSearch(
            name,
            object : PositionedCallback {
                override fun onItemPositioned(responseObj: Any?, position: Int) {
                    if (responseObj is JsonObject) {
                        continuation.resume(responseObj)
                    }
                }

                override fun onEvent(error: JsonRpcError?) {
                    error?.let {
                        continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.search.useSavedSearch", it))
                    }
                }
            }
        )
    }
}
