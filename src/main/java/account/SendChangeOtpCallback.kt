/*
 * Completes the suspended sendChangeOtp call in ChangeOtpRepository: an m_2 response resumes it
 * with the Boolean from d(), and a non-null API error resumes it with a JsonRpcException.
 */
package account

import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import N4.m_2

class SendChangeOtpCallback(
    private val cont: Continuation<Boolean>
) : PositionedCallback {

    override fun onItemPositioned(item: Any?, position: Int) {
        (item as? m_2)?.let {
            cont.resumeWith(Result.success(it.d()))
        }
    }

    override fun onEvent(error: JsonRpcError?) {
        error?.let {
            cont.resumeWithException(
                JsonRpcException("Unexpected api response -- me.sendChangeOTP -- ${error.message}", error)
            )
        }
    }
}
