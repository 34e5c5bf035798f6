/*
 * Wraps the callback of ApiService.getSessionState in a suspend call. The coroutine waits until
 * the callback resumes it, either with the answer or with an exception.
 */
package usecase

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Reads the session state (api.sessionState) for the login flow.
 */
class SessionStateUseCase(private val serviceClient: ApiService) {

    /**
     * Resumes with the response object; an error resumes with JsonRpcException. refresh is sent
     * as the request's miniUpdate flag.
     */
    suspend fun execute(refresh: Boolean): Any? = suspendCoroutine { continuation ->
        serviceClient.getSessionState(refresh, object : PositionedCallback {
            override fun onEvent(error: JsonRpcError?) {
                // A null error does not resume the coroutine, so it keeps waiting for
                // onItemPositioned to deliver an answer.
                if (error != null) {
                    continuation.resumeWithException(
                        JsonRpcException("Unexpected api response -- api.sessionState", error))
                }
            }

            override fun onItemPositioned(obj: Any?, position: Int) {
                if (obj != null) {
                    // The resume is posted to the main dispatcher in a new scope, and a null
                    // answer never resumes. suspendCoroutine accepts one resume only, and a second
                    // call throws IllegalStateException.
                    CoroutineScope(Dispatchers.Main).launch {
                        continuation.resume(obj)
                    }
                }
            }
        })
    }
}
