/*
 * Fetches the membership list and submits membership codes through the injected ApiService,
 * turning its callbacks into a suspend result or ResultCallback calls. getMemberships bridges the
 * list request into a coroutine. The service callback hands over the raw JSON, toMemberships
 * parses it off the main thread and sorts it in reverse natural order, and then the suspended
 * caller resumes. joinMembership instead wraps the caller's ResultCallback in
 * MembershipCallbackAdapter, which filters what the service sends back.
 */
package membership.data

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import callbacks.ResultCallback
import N4.JsonArray
import N4.JsonPrimitive
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.Membership2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MembershipRepository(private val serviceClient: ApiService) {

    /**
     * Suspends until the service answers. A parse failure or a non-null JsonRpcError resumes the
     * caller with an exception, while a null error in onEvent leaves the coroutine waiting for
     * onItemPositioned.
     */
    suspend fun getMemberships() = suspendCoroutine<List<Membership2>> { cont ->
        serviceClient.getMemberships(object : PositionedCallback {
            override fun onItemPositioned(item: Any?, position: Int) {
                // The new scope is not tied to the caller's lifecycle. The resume is dispatched on
                // the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    val result = try {
                        fetchMemberships(item)
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // return@launch ends the block, so resume is not also called after
                        // resumeWithException.
                        return@launch
                    }
                    cont.resume(result)
                }
            }

            override fun onEvent(error: JsonRpcError?) {
                if (error != null) {
                    cont.resumeWithException(JsonRpcException("Unexpected api response -- api.membership.memberships", error))
                }
            }
        })
    }

    fun joinMembership(membershipCode: String, listener: ResultCallback) {
        serviceClient.cancelMembership(membershipCode, MembershipCallbackAdapter(listener))
    }

    private suspend fun fetchMemberships(jsonElement: Any?): List<Membership2> {
        return withContext(Dispatchers.Default) {
            toMemberships(jsonElement)
        }
    }

    /**
     * Calls listener.onSuccess only when the item is a JsonPrimitive for which D() is true,
     * passing d(). Any other item produces no listener call at all.
     */
    private class MembershipCallbackAdapter(private val listener: ResultCallback) :
        PositionedCallback {
        override fun onItemPositioned(item: Any?, position: Int) {
            if (item is JsonPrimitive) {
                if (item.D()) {
                    listener.onSuccess(item.d())
                }
            }
        }

        override fun onEvent(error: JsonRpcError?) {
            if (error != null) {
                listener.onError(error)
            }
        }
    }

    companion object {
        private fun toMemberships(jsonElement: Any?): List<Membership2> {
            // A null or non-array element yields null here and an empty list below, not an
            // exception.
            val array = jsonElement as? JsonArray
            val result: MutableList<Membership2>? = array?.let { jsonArray ->
                jsonArray.map { element ->
                    run {
                        // Each element is read as an object and loaded by populateFromJson into a
                        // freshly constructed Membership2.
                        val jsonObject = element.asJsonObject
                        Membership2(null, false, null, null, false, false, null, null, null, null, null, false, false, false, false, false,
                            null, null, null, null, null, null, null, null, null, 33554431, null).apply { populateFromJson(jsonObject.i()) }
                    }
                }.toMutableList()
            }

            return result?.let { memberships ->
                memberships.sort()
                // sort() then reverse() (latest end date first) run on the list before it is
                // returned; they run only when an array
                // was present.
                memberships.reverse()
                memberships
            } ?: emptyList<Membership2>().toMutableList()
        }
    }
}
