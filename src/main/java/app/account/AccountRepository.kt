/*
 * Turns callback-based account calls on ApiService into suspend functions that return the server's
 * reply or throw JsonRpcException. Each method suspends with suspendCoroutine, starts the service
 * call from a new coroutine on Dispatchers.IO, and waits for the PositionedCallback to resume it.
 * In the callback, onItemPositioned checks the reply's Json type and maps it to a value, while
 * onEvent turns a non-null JsonRpcError into an exception. A reply of a shape the method does not
 * accept becomes a JsonRpcException with code -32603. Calls share no state besides serviceClient.
 */
package app.account

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import gson.JsonArray
import gson.JsonObject
import gson.JsonPrimitive
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.UsernameRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Only changePassword, updateProfile and addPersonalInformationChange override AccountApi. The
 * other four suspend functions are members of this class alone, so a caller typed as AccountApi
 * cannot reach them.
 */
class AccountRepository(private val serviceClient: ApiService) : AccountApi {

    /**
     * Builds one UsernameRequest per array element, starting from five empty strings and filling
     * it with parseJson on the element read as a JsonObject. It then reverses the list in place,
     * so a reply of [a, b, c] yields [c, b, a].
     */
    private fun JsonArray.toUsernameList(): List<UsernameRequest> =
            map { UsernameRequest("", "", "", "", "").apply { parseJson(it.asJsonObject) } }.toMutableList().apply { reverse() }

    override suspend fun changePassword(params: Map<String, Any?>): Any? {
        // The continuation from suspendCoroutine must be resumed exactly once: a second resume
        // throws IllegalStateException, and if neither callback method resumes it the caller stays
        // suspended.
        return suspendCoroutine {
            // The service call starts in a fresh scope rather than the caller's context, so
            // cancelling the caller does not cancel this launch or the pending suspension.
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.changePassword(params, object : PositionedCallback {
                    // The callback may come on any thread; resume hands the value back to the
                    // suspended caller's own context.
                    override fun onItemPositioned(o: Any?, index: Int) {
                        // Only a JsonPrimitive reply resumes the caller with a value. Replies of
                        // other types resume it with a JsonRpcException.
                        when (o) {
                            is JsonPrimitive -> {
                                it.resume(o.d())
                            }

                            else -> {
                                // -32603 is the JSON-RPC internal-error code. The message names
                                // the remote method, so failures from different calls can be told
                                // apart.
                                it.resumeWithException(JsonRpcException("Unexpected api response -- me.changePassword", JsonRpcError("-32603", "Unexpected response")))
                            }
                        }
                    }

                    // A null error resumes nothing, so the caller keeps waiting for
                    // onItemPositioned.
                    override fun onEvent(error: JsonRpcError?) {
                        error?.apply {
                            // The server's JsonRpcError is kept as the exception's error, and its
                            // message is added to the text.
                            it.resumeWithException(JsonRpcException("Unexpected api response -- me.changePassword -- $message", this))
                        }
                    }
                })
            }
        }
    }

    /**
     * Only a JsonObject reply is accepted here. A JsonPrimitive reply, which the other methods
     * take, becomes an exception.
     */
    override suspend fun updateProfile(params: Map<String, Any?>, userId: String): Any? {
        return suspendCoroutine {
            CoroutineScope(Dispatchers.IO).launch {
                // The service takes userId before params, the reverse of this method's own
                // parameter order.
                serviceClient.updateProfile(userId, params,object : PositionedCallback {
                    override fun onItemPositioned(o: Any?, index: Int) {
                        when (o) {
                            is JsonObject -> {
                                // The FormDto starts with three empty strings and four empty
                                // mutable lists and is then filled by fillFromJson, so any field
                                // that call does not set keeps these defaults.
                                it.resume(FormDto("", "", "", mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>()).apply { fillFromJson(o) })
                            }

                            else -> {
                                it.resumeWithException(JsonRpcException("Unexpected api response -- me.updateProfile", JsonRpcError("-32603", "Unexpected response")))
                            }
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.apply {
                            // Passes error, the same object as this inside apply, so the result is
                            // the same as in the other methods.
                            it.resumeWithException(JsonRpcException("Unexpected api response -- me.updateProfile  -- $message", error))
                        }
                    }
                })
            }
        }
    }

    /**
     * Two reply shapes are accepted. A JsonPrimitive resumes with o.d(), and a JsonObject resumes
     * with a FormDto built as in updateProfile, so callers must check the runtime type of the
     * returned Any?.
     */
    override suspend fun addPersonalInformationChange(params: Map<String, Any?>): Any? {
        return suspendCoroutine {
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.addPersonalInformationChange(params, object : PositionedCallback {
                    override fun onItemPositioned(o: Any?, index: Int) {
                        // JsonPrimitive and JsonObject are separate Json types, so at most one
                        // branch matches; a JsonArray or null goes to the exception branch.
                        when (o) {
                            is JsonPrimitive -> {
                                it.resume(o.d())
                            }

                            is JsonObject -> {
                                it.resume(FormDto("", "", "", mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>()).apply { fillFromJson(o) })
                            }

                            else -> {
                                it.resumeWithException(JsonRpcException("Unexpected api response -- me.addPersonalInformationChange", JsonRpcError("-32603", "Unexpected response")))
                            }
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.apply {
                            it.resumeWithException(JsonRpcException("Unexpected api response -- me.addPersonalInformationChange -- $message", this))
                        }
                    }
                })
            }
        }
    }

    /**
     * No parameters are sent; the service receives only the callback. A successful reply must
     * still be a JsonPrimitive.
     */
    suspend fun cancelUsernameChange(): Any? {
        return suspendCoroutine {
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.cancelUsernameChange(object : PositionedCallback {
                    override fun onItemPositioned(o: Any?, index: Int) {
                        when (o) {
                            is JsonPrimitive -> {
                                it.resume(o.d())
                            }

                            else -> {
                                it.resumeWithException(JsonRpcException("Unexpected api response -- me.cancelUsernameChange", JsonRpcError("-32603", "Unexpected response")))
                            }
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.apply {
                            it.resumeWithException(JsonRpcException("Unexpected api response -- me.cancelUsernameChange -- $message", this))
                        }
                    }
                })
            }
        }
    }

    /**
     * Follows the same primitive-only contract as changePassword. The params map is passed to the
     * service unchanged.
     */
    suspend fun changeUsername(params: Map<String, Any?>): Any? {
        return suspendCoroutine {
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.changeUsername(params, object : PositionedCallback {
                    override fun onItemPositioned(o: Any?, index: Int) {
                        when (o) {
                            is JsonPrimitive -> {
                                it.resume(o.d())
                            }

                            else -> {
                                it.resumeWithException(JsonRpcException("Unexpected api response -- me.changeUsername", JsonRpcError("-32603", "Unexpected response")))
                            }
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.apply {
                            it.resumeWithException(JsonRpcException("Unexpected api response -- me.changeUsername -- $message", this))
                        }
                    }
                })
            }
        }
    }

    /**
     * Takes userId then params, the same order as the service call, while updateProfile takes them
     * the other way round.
     */
    suspend fun deleteProfile(userId: String, params: Map<String, Any?>): Any? {
        return suspendCoroutine {
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.deleteProfile(userId, params,object : PositionedCallback {
                    override fun onItemPositioned(o: Any?, index: Int) {
                        when (o) {
                            is JsonPrimitive -> {
                                it.resume(o.d())
                            }

                            else -> {
                                it.resumeWithException(JsonRpcException("Unexpected api response -- me.deleteProfile", JsonRpcError("-32603", "Unexpected response")))
                            }
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.apply {
                            it.resumeWithException(JsonRpcException("Unexpected api response -- me.deleteProfile -- $message", this))
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns Any?, but every successful resume carries the List<UsernameRequest> from
     * toUsernameList, so callers need a cast to use it.
     */
    suspend fun listUsernames(): Any? {
        return suspendCoroutine {
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.listUsernames(object : PositionedCallback {
                    override fun onItemPositioned(o: Any?, index: Int) {
                        // A JsonArray reply resumes the caller with the reversed list built by
                        // toUsernameList; other replies resume it with a JsonRpcException.
                        when (o) {
                            is JsonArray -> {
                                it.resume(o.toUsernameList())
                            }

                            else -> {
                                it.resumeWithException(JsonRpcException("Unexpected api response -- me.listUsernames", JsonRpcError("-32603", "Unexpected response")))
                            }
                        }
                    }

                    // Follows the same error path as the other methods; a null error leaves
                    // listUsernames waiting for a reply.
                    override fun onEvent(error: JsonRpcError?) {
                        error?.apply {
                            it.resumeWithException(JsonRpcException("Unexpected api response -- me.listUsernames -- $message", this))
                        }
                    }
                })
            }
        }
    }


}
