package account

import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.Verification
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import N4.j_2

/**
 * Resumes with the verification when the response holds a "verification" entry that is a j_2,
 * and with null otherwise.
 */
class SessionStateCallback(
    private val cont: Continuation<Verification?>
) : PositionedCallback {

    override fun onItemPositioned(item: Any?, position: Int) {
        (item as? j_2)?.let {

            // The verification object is parsed off the calling thread
            CoroutineScope(Dispatchers.IO).launch {

                // Without the key, or when its value is not a j_2, the caller resumes with null.
                if (it.M("verification")) {

                    (it.G("verification") as? j_2)?.let { vObj ->
                        val verification = Verification()
                        verification.parseVerification(vObj)
                        // The resume runs on the IO dispatcher, so the caller continues from
                        // there.
                        cont.resumeWith(Result.success(verification))
                        return@launch
                    }
                }
                cont.resumeWith(Result.success(null))
            }
        } ?: cont.resumeWith(Result.success(null))
    }

    override fun onEvent(error: JsonRpcError?) {
        // A null error resumes nothing, so the caller stays suspended.
        error?.let {
            cont.resumeWithException(
                JsonRpcException("Unexpected api response -- api.sessionState -- ${error.message}", error)
            )
        }
    }
}
