/*
 * Turns the callback-style sendChangeOtp call into a suspend function that returns the Boolean
 * delivered by SendChangeOtpCallback, or throws its JsonRpcException.
 */
package account

import app.api2.ApiService
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeOtpRepository(
    private val serviceClient: ApiService
) {

    suspend fun sendChangeOtp(): Boolean = suspendCoroutine { continuation ->

        CoroutineScope(Dispatchers.Main).launch {
            serviceClient.sendChangeOtp(SendChangeOtpCallback(continuation))
        }
    }
}
