/*
 * Turns three callback-based service calls (setting a country preference, adding a block and
 * removing a block) into suspend functions. Each function suspends, starts the service call on an
 * IO coroutine and passes a callback that holds the continuation. When the callback gets a
 * JsonString result, it resumes the caller with that string's boolean value. When it gets a
 * non-null JsonRpcError, it fails the caller with a JsonRpcException.
 */
package api.me

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import json.JsonString
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

abstract class MeApi (
    private val serviceClient: ApiService
    ) {
    suspend fun setCountryPreference(countryCode: String, country : String) : Any? {
        // The launched coroutine only starts the request; the suspended caller continues only when
        // the callback resumes this continuation.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.setCountryPreference(countryCode, country, SetCountryPreferenceCallback(continuation))
            }
        }
    }
    suspend fun addBlock(userId: String): Any? {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The continuation is handed over to the callback, which must resume it exactly
                // once.
                serviceClient.addBlock(userId, AddBlockCallback(continuation))
            }
        }
    }
    suspend fun removeBlock(userId: String): Any? {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // This follows the same pattern, and the result is delivered through
                // RemoveBlockCallback.
                serviceClient.removeBlock(userId, RemoveBlockCallback(continuation))
            }
        }
    }
    
    
    class SetCountryPreferenceCallback(
            private val continuation: Continuation<Any?>): PositionedCallback {
        
        override fun onItemPositioned(result: Any?, position: Int) {
            // Only a JsonString result resumes the caller, and the caller receives its
            // booleanValue() typed as Any?.
            if(result is JsonString) {
                // Resuming happens on a Default-dispatcher coroutine rather than on the thread
                // that delivered the callback.
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(result.booleanValue())
                }
            }
        }
    
        override fun onEvent(error: JsonRpcError?) {
            // A null error is ignored, while a non-null one makes the suspended call throw, with
            // the method name in the message.
            error?.let {
                continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.me.setCountryPreference -- ${error.getMessage()}", error))
            }
        }
    }
    
    class AddBlockCallback(
            private val continuation: Continuation<Any?>): PositionedCallback {
        
        override fun onItemPositioned(result: Any?, position: Int) {
            // The handling here is the same as in SetCountryPreferenceCallback.
            if(result is JsonString) {
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(result.booleanValue())
                }
            }
        }
    
        override fun onEvent(error: JsonRpcError?) {
            error?.let {
                continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.me.addBlock -- ${error.getMessage()}", error))
            }
        }
    }
    
    class RemoveBlockCallback(
            private val continuation: Continuation<Any?>): PositionedCallback {
        
        override fun onItemPositioned(result: Any?, position: Int) {
            // The handling here is the same as in SetCountryPreferenceCallback.
            if(result is JsonString) {
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(result.booleanValue())
                }
            }
        }
    
        override fun onEvent(error: JsonRpcError?) {
            error?.let {
                continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.me.removeBlock -- ${error.getMessage()}", error))
            }
        }
    }
    
}
