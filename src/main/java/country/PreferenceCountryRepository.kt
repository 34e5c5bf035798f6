/*
 * Extends MeApi and adds a suspend read of the country list, turning ApiService's callback into a
 * coroutine. The request is sent from a new IO coroutine scope. The reply becomes a list of
 * PreferenceCountry objects, each filled by its own fromJson.
 */
package country

import N4.g_2
import api.me.MeApi
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.PreferenceCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The member's country preferences: the list comes from me.preferenceCountryList, a change goes
 * through MeApi.setCountryPreference.
 */
class PreferenceCountryRepository(
    private val serviceClient: ApiService
) : MeApi(serviceClient) {

    suspend fun getPreferenceCountryList(): List<PreferenceCountry> {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                serviceClient.getPreferenceCountryList(object : PositionedCallback {
                    override fun onItemPositioned(result: Any?, position: Int) {
                        // A reply that is not a g_2, or whose n() is false, fails with JSON-RPC's
                        // internal-error code -32603.
                        if (result !is g_2 || !result.n()) {
                            continuation.resumeWithException(
                                JsonRpcException("Unexpected api response -- api.me.preferenceCountryList", JsonRpcError("-32603", "Unexpected response"))
                            )
                            // Returns so that the continuation is not resumed a second time below.
                            return
                        }
                        val countries = ArrayList<PreferenceCountry>()
                        for (element in result.h()) {
                            // Each country starts from empty strings and false flags, then
                            // fromJson fills it from the element's i().
                            val country = PreferenceCountry("", "", false, false, false)
                            country.fromJson(element.i())
                            countries.add(country)
                        }
                        continuation.resume(countries)
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        // A null error resumes nothing; a real one fails with the server's message
                        // added to the exception's text.
                        error?.let {
                            continuation.resumeWithException(JsonRpcException("Unexpected api response -- api.me.preferenceCountryList -- ${it.message}", it))
                        }
                    }
                })
            }
        }
    }
}
