/*
 * Wraps callback-based calls on the ApiService client as suspending functions. Each waiting
 * wrapper builds a PositionedCallback. Its onEvent turns a non-null JsonRpcError into a
 * JsonRpcException thrown at the suspension point. Its onItemPositioned filters the delivered
 * object and resumes the caller from a coroutine launched on Dispatchers.Main. The position
 * argument is ignored in every callback. Two methods pass callbacks with empty bodies and return
 * without suspending on a result.
 */
package api

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import N4.j_2
import N4.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ServiceApi(private val serviceClient: ApiService) {


    /**
     * Only an object that is a j_2 is accepted, and it is returned unchanged; any other delivered
     * object is ignored by this callback.
     */
    suspend fun checkCompilation(): Any? = suspendCoroutine { continuation ->
        serviceClient.checkCompilationWithMap(object : PositionedCallback {
            override fun onEvent(error: JsonRpcError?) {
                if (error != null) {
                    continuation.resumeWithException(
                        JsonRpcException(
                            "Unexpected api response -- me.checkCompilation", error))
                }
            }

            override fun onItemPositioned(obj: Any?, position: Int) {
                if (obj is j_2) {
                    // The resume call runs inside a new CoroutineScope on the main dispatcher
                    // rather than directly on the thread that invoked the callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        continuation.resume(obj)
                    }
                }
            }
        })
    }

    /**
     * Unlike checkCompilation, any non-null object is accepted as the result, whatever its type.
     */
    suspend fun loginWithToken(token: String?, force: Boolean): Any?  = suspendCoroutine { continuation ->
        serviceClient.loginWithToken(token, object: PositionedCallback{
            override fun onEvent(error: JsonRpcError?) {
                if(error != null){
                    continuation.resumeWithException(
                        JsonRpcException("Unexpected api response -- api.loginWithToken", error))
                }
            }

            override fun onItemPositioned(obj: Any?, position: Int) {
                if(obj != null){
                    CoroutineScope(Dispatchers.Main).launch {
                        continuation.resume(obj)
                    }
                }
            }

        })
    }

    /**
     * The result is not the j_2 itself but its "android" entry passed through f(). A j_2 for which
     * M("android") is false produces no resume.
     */
    suspend fun getMinimumRequiredVersions(): Any? = suspendCoroutine { continuation ->
        serviceClient.getMinimumRequiredVersionsWithMap(object: PositionedCallback{
            override fun onEvent(error: JsonRpcError?) {
                if(error != null){
                    continuation.resumeWithException(
                        JsonRpcException("Unexpected api response -- api.minimumRequiredVersions",
                        error)
                    )
                }
            }

            override fun onItemPositioned(obj: Any?, position: Int) {
                if(obj is j_2){
                    if(obj.M("android")){
                        CoroutineScope(Dispatchers.Main).launch {
                            continuation.resume(obj.G("android").f())
                        }
                    }
                }
            }

        })
    }

    // Fire-and-forget: returns without waiting for the response
    suspend fun registerNotifications(token: String?, manufacturer: String?, deviceId: String?) {
        // The callback is the first argument here, whereas updatePosition takes it last.
        serviceClient.registerNotifications(object: PositionedCallback{
            // Empty, so a JsonRpcError from this call is dropped without reaching the caller.
            override fun onEvent(error: JsonRpcError?) {

            }

            override fun onItemPositioned(obj: Any?, position: Int) {

            }

        }, manufacturer, deviceId)
    }

    /**
     * An m_2 response yields A() only when its G() check is true; other responses are ignored.
     */
    suspend fun getTimestamp(): Any? = suspendCoroutine { continuation ->
        serviceClient.getTimestampWithMap(object: PositionedCallback{
            override fun onEvent(error: JsonRpcError?) {
                if(error != null){
                    continuation.resumeWithException(
                        JsonRpcException("Unexpected api response -- utils.timestamp", error)
                    )
                }
            }

            override fun onItemPositioned(obj: Any?, position: Int) {
                if(obj is m_2){
                    if(obj.G()){
                        CoroutineScope(Dispatchers.Main).launch {
                            continuation.resume(obj.A())
                        }
                    }
                }
            }

        })
    }

    // Fire-and-forget: returns without waiting for the response
    suspend fun updatePosition(latitude: Float, longitude: Float) {
        // Both callback methods are empty, so neither a result nor an error from this call reaches
        // the caller.
        serviceClient.updatePosition(latitude, longitude, object: PositionedCallback{
            override fun onEvent(error: JsonRpcError?) {

            }

            override fun onItemPositioned(obj: Any?, position: Int) {

            }

        })
    }
}
