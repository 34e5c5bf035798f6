/*
 * Bridges ApiService's callback calls to suspend functions. Both public calls go through
 * requestObject, which suspends the caller, starts the request on the IO dispatcher and resumes
 * from the callback: a JsonObject result resumes normally, while any other result or a service
 * error resumes with a JsonRpcException naming the method.
 */
package remote

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.annotations.defs.ServiceMethod
import gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspend calls over ApiService for the form screens. A JsonRpcError is thrown as a
 * JsonRpcException.
 */
open class ApiClientWrapper(
    private val serviceClient: ApiService
) {
    /**
     * The form definition (forms.get); removeOptions is sent as the request's appendFields flag.
     */
    suspend fun getForm(formName: String, removeOptions: Boolean): JsonObject {
        return requestObject("forms.get") { callback ->
            serviceClient.getForm(formName, removeOptions, callback, ServiceMethod.METHOD_FORMS_LIST)
        }
    }

    /**
     * The location fields for a country or area (forms.location).
     */
    suspend fun getLocationForm(params: Map<String, Any>): JsonObject {
        return requestObject("forms.location") { callback -> serviceClient.getLocationForm(params, callback) }
    }

    /**
     * The suspension ends only through the callback, so request has to deliver either a result or
     * a non-null error; a null or non-object result fails with code -32603.
     */
    private suspend fun requestObject(method: String, request: (PositionedCallback) -> Unit): JsonObject {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                request(object : PositionedCallback {
                    override fun onItemPositioned(result: Any?, position: Int) {
                        if (result is JsonObject) {
                            continuation.resume(result)
                        } else {
                            continuation.resumeWithException(
                                JsonRpcException("Unexpected api response -- $method", JsonRpcError("-32603", "Unexpected response"))
                            )
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.let {
                            // The service error goes into the exception together with a message
                            // built from the method name and the error's own message.
                            continuation.resumeWithException(JsonRpcException("Unexpected api response -- $method -- ${it.message}", it))
                        }
                    }
                })
            }
        }
    }
}
