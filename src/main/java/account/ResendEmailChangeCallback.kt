/*
 * Resumes a suspended resend request with the m_2 response itself, passed through unchanged. When
 * the API reports an error, it resumes with a JsonRpcException naming
 * me.resendLatestEmailChangeRequest.
 */
package account

import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import N4.m_2

class ResendEmailChangeCallback(
    private val cont: Continuation<m_2>
) : PositionedCallback {

    override fun onItemPositioned(item: Any?, position: Int) {
        (item as? m_2)?.let {
            cont.resumeWith(Result.success(it))
        }
    }

    override fun onEvent(error: JsonRpcError?) {
        error?.let {
            cont.resumeWithException(
                JsonRpcException("Unexpected api response -- me.resendLatestEmailChangeRequest -- ${error.message}", error)
            )
        }
    }
}
