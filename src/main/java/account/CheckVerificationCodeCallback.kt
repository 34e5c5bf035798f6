/*
 * Completes a suspended phone code check: an m_2 item resumes the caller with the Boolean from
 * d(), and a non-null error resumes it with a JsonRpcException.
 */
package account

import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import N4.m_2

class CheckVerificationCodeCallback(
    private val cont: Continuation<Boolean>
) : PositionedCallback {

    override fun onItemPositioned(item: Any?, position: Int) {
        (item as? m_2)?.let {
            // A Continuation may be resumed only once; a second resume throws
            // IllegalStateException.
            cont.resumeWith(Result.success(it.d()))
        }
    }

    override fun onEvent(error: JsonRpcError?) {
        error?.let {
            cont.resumeWithException(
                JsonRpcException("Unexpected api response -- me.checkPhoneNumberVerificationCode -- ${error.message}", error)
            )
        }
    }
}
