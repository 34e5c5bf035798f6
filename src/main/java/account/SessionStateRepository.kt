/*
 * Fetches the session's Verification by suspending until SessionStateCallback resumes. The result
 * is null when the response holds no verification.
 */
package account

import app.api2.ApiService
import com.cyvitec.sm.model.Verification
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionStateRepository(
    private val serviceClient: ApiService
) {

    suspend fun fetchSessionState() =
        suspendCoroutine<Verification?> {

            // The request is started from the main dispatcher, and the value arrives through the
            // callback, not from launch.
            CoroutineScope(Dispatchers.Main).launch {
                serviceClient.getSessionState(true, SessionStateCallback(it))
            }
        }
}
