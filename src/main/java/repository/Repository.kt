/*
 * Turns ApiService's callback-based getBlocks into a suspend call. The request starts on the IO
 * dispatcher, and UserPageCallback resumes the suspended caller with the result, or with a
 * JsonRpcException naming the method when the answer has the wrong type or the service reports an
 * error.
 */
package repository

import N4.j_2
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspend wrappers over ApiService for the user lists of the control panel. A JsonRpcError is
 * thrown as a JsonRpcException.
 */
class Repository(
    private val serviceClient: ApiService
) {
    suspend fun getBlocks(page: Int, perPage: Int): j_2 {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The method label only names the call in exception messages; page and perPage
                // pass through unchanged.
                serviceClient.getBlocks(page, perPage, UserPageCallback(continuation, "me.blocks"))
            }
        }
    }

    /**
     * Resumes with the page object.
     */
    class UserPageCallback(
        private val continuation: Continuation<j_2>,
        private val method: String
    ) : PositionedCallback {

        override fun onItemPositioned(result: Any?, position: Int) {
            // Any other result, null included, fails with code -32603.
            if (result is j_2) {
                continuation.resume(result)
            } else {
                continuation.resumeWithException(
                    JsonRpcException("Unexpected api response -- $method", JsonRpcError("-32603", "Unexpected response"))
                )
            }
        }

        override fun onEvent(error: JsonRpcError?) {
            error?.let {
                continuation.resumeWithException(JsonRpcException("Unexpected api response -- $method -- ${it.message}", it))
            }
        }
    }
}
