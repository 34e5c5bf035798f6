/*
 * Bridges the callback API to a suspending caller: an m_2 item resumes the waiting coroutine with
 * the result of m(), and a non-null JsonRpcError resumes it with a JsonRpcException.
 */
package account

import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import N4.m_2

class AddEmailChangeCallback(
    private val cont: Continuation<String?>
) : PositionedCallback {

    override fun onItemPositioned(item: Any?, position: Int) {
        (item as? m_2)?.let {
            cont.resumeWith(Result.success(it.m()))
        }
    }

    override fun onEvent(error: JsonRpcError?) {
        error?.let {
            cont.resumeWithException(
                JsonRpcException("Unexpected api response -- me.addEmailChangeRequest -- ${error.message}", error)
            )
        }
    }
}
