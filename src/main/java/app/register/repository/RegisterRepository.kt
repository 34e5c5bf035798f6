/*
 * Turns three callback-based sign-up requests into suspend functions through one shared helper.
 * Each public method names its server method and passes the matching ApiService call; request
 * suspends the caller, starts that call on the IO dispatcher and resumes with the raw result, or
 * fails with an exception that carries the method's name.
 */
package app.register.repository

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
 * The calls of the sign-up form. Each resumes with the server's reply as received (a flag, or an
 * object with the errors of the refused fields); a JsonRpcError is thrown as a JsonRpcException.
 */
class RegisterRepository(private val serviceClient: ApiService) {

    suspend fun register(formValues: Map<String, String>): Any? =
        request("register.register") { serviceClient.register(formValues, it) }

    suspend fun checkUsername(username: String): Any? =
        request("register.registerCheckusername") { serviceClient.checkUsernameAvailable(username, it) }

    suspend fun checkEmail(email: String): Any? =
        request("register.registerCheckEmail") { serviceClient.checkEmailAvailable(email, it) }

    /**
     * method is used only in the exception text, so a wrong name mislabels errors without changing
     * the request.
     */
    private suspend fun request(method: String, call: (PositionedCallback) -> Unit): Any? {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                call(object : PositionedCallback {
                    override fun onItemPositioned(result: Any?, position: Int) {
                        // Any result, null included, is passed on as is; reading it is left to the
                        // use cases.
                        continuation.resume(result)
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.let {
                            continuation.resumeWithException(JsonRpcException("Unexpected api response -- $method -- ${it.message}", it))
                        }
                    }
                })
            }
        }
    }
}
