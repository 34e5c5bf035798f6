package account

import app.api2.ApiService
import com.cyvitec.sm.model.EmailDetails
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import N4.m_2

/**
 * Each call starts its request on the main dispatcher and suspends until the matching callback
 * resumes it.
 */
class EmailChangeRepository(
    private val serviceClient: ApiService
) : EmailChangeSource {

    /**
     * Makes a request to change the email address of a particular user.
     *
     * @param email      The new email address
     * @param otp        The one time passcode
     *
     * @return The string value of the response, if it is a primitive
     */
    override suspend fun addEmailChangeRequest(email: String, otp: String, deleteLast: Boolean): String? =
        suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.Main).launch {
                // The result is the value of m() from an m_2 response. The callback passes that
                // value on even when it is null.
                serviceClient.addEmailChangeRequest(email, otp, deleteLast, AddEmailChangeCallback(continuation))
            }
        }

    /**
     * Resends the latest email change request
     *
     * @return the primitive value of the response
     */
    override suspend fun resendLatestEmailChangeRequest(): m_2 =
        suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.Main).launch {
                // The caller gets the raw m_2 response and has to pull fields out of it itself.
                serviceClient.resendEmailChangeRequest(ResendEmailChangeCallback(continuation))
            }
        }

    /**
     * Returns an EmailDetails class containing information about the current email.
     */
    override suspend fun getEmailDetails(): EmailDetails? =
        suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.Main).launch {
                // The continuation is declared nullable here, but EmailDetailsCallback only
                // resumes with a non-null value, or not at all.
                serviceClient.getEmailDetails(EmailDetailsCallback(continuation))
            }
        }
}
