/*
 * Wraps callback-based ApiService calls for member profiles and gallery requests as suspend
 * functions. Each function suspends its caller, starts the service call in a coroutine on the IO
 * dispatcher, and resumes from whichever PositionedCallback method answers: onItemPositioned with
 * a value, or onEvent with a JsonRpcException. UserApi holds the only service state, shared
 * through the single instance getApi returns.
 */
package app.login.viewmodel

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.UserProfile
import N4.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The remote calls of the member's own screens, reached through getApi().
 */
open class RemoteRepository(private val serviceClient: ApiService) {

    /**
     * Built once, so every getApi caller shares the same UserApi and service client.
     */
    private val api = UserApi(serviceClient)

    fun getApi(): UserApi = api

    class UserApi(private val serviceClient: ApiService) {

        /**
         * The profile of one member (users.view), read into a UserProfile from its JSON tree.
         */
        suspend fun loadUser(userKey: String): UserProfile {
            return suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    serviceClient.viewUser(userKey, object : PositionedCallback {
                        override fun onItemPositioned(result: Any?, position: Int) {
                            // Any result failing this check, including null, ends the call with
                            // the -32603 JsonRpcException instead of a partial profile.
                            if (result is g_2 && result.v()) {
                                // A blank UserProfile is created and then filled in place by
                                // loadFromJson from the reply's JSON object; apply hands that same
                                // profile to resume.
                                continuation.resume(UserProfile(null, null, null, null, null, null, null, null, null, 511, null).apply { loadFromJson(gson.JsonObject(result.gson().asJsonObject)) })
                            } else {
                                continuation.resumeWithException(
                                    JsonRpcException("Unexpected api response -- users.view", JsonRpcError("-32603", "Unexpected response"))
                                )
                            }
                        }

                        override fun onEvent(error: JsonRpcError?) {
                            error?.let {
                                // The message names users.view and the server text, and the
                                // original error stays attached to the exception.
                                continuation.resumeWithException(JsonRpcException("Unexpected api response -- users.view -- ${it.message}", it))
                            }
                        }
                    })
                }
            }
        }

        /**
         * Asks a member for access to their private photos (users.sendGalleryRequest); true when
         * the request went out.
         */
        suspend fun sendGalleryRequest(userKey: String, accessType: String): Boolean {
            return suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    serviceClient.sendGalleryRequest(userKey, accessType, object : PositionedCallback {
                        override fun onItemPositioned(result: Any?, position: Int) {
                            // An odd reply never throws here: a result that is not a g_2, or one
                            // where x() or d() is false, resumes with false.
                            continuation.resume(result is g_2 && result.x() && result.d())
                        }

                        override fun onEvent(error: JsonRpcError?) {
                            error?.let {
                                continuation.resumeWithException(JsonRpcException("Unexpected api response -- users.sendGalleryRequest -- ${it.message}", it))
                            }
                        }
                    })
                }
            }
        }
    }
}
