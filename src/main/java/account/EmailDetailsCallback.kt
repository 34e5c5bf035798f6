/*
 * Turns a j_2 response into an EmailDetails for a suspended caller, or fails that caller with a
 * JsonRpcException when the API reports an error.
 */
package account

import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.EmailDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import N4.j_2

class EmailDetailsCallback(
    private val cont: Continuation<EmailDetails>
) : PositionedCallback {

    override fun onItemPositioned(item: Any?, position: Int) {
        (item as? j_2)?.let {
            // The constructor only supplies placeholder values; the response is applied
            // afterwards, before the caller is resumed.
            val emailDetails = EmailDetails(false, "", false, false, false, false, "", false)
            emailDetails.applyJson(it as gson.JsonObject)
            cont.resumeWith(Result.success(emailDetails))
        }
    }

    override fun onEvent(error: JsonRpcError?) {
        error?.let {
            cont.resumeWithException(
                JsonRpcException("Unexpected api response -- me.getEmailDetails -- ${error.message}", error)
            )
        }
    }
}
