/*
 * Delivers phone number details to a suspended caller: a j_2 item is read into a
 * PhoneNumberDetails, and any other item, including null, yields null. An API error becomes a
 * JsonRpcException.
 */
package account

import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.PhoneNumberDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import N4.j_2

class PhoneNumberDetailsCallback(
    private val cont: Continuation<PhoneNumberDetails?>
) : PositionedCallback {

    override fun onItemPositioned(item: Any?, position: Int) {
        (item as? j_2)?.let {
            // These placeholder values, mostly null, are set before fromJson is run with the
            // response.
            val phoneNumberDetails = PhoneNumberDetails(null, null, null, null, null, false, false, 127, null)
            phoneNumberDetails.fromJson(it)
            cont.resumeWith(Result.success(phoneNumberDetails))
        } ?: run {
            cont.resumeWith(Result.success(null))
        }
    }

    override fun onEvent(error: JsonRpcError?) {
        error?.let {
            cont.resumeWithException(
                JsonRpcException("Unexpected api response -- me.getPhoneNumberDetails -- ${error.message}", error)
            )
        }
    }
}
