package account

import app.api2.ApiService
import com.cyvitec.sm.model.PhoneNumberDetails
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each call starts its request on the main dispatcher and suspends until its callback resumes it.
 */
class PhoneNumberRepository(
    private val serviceClient: ApiService
) : PhoneNumberSource {

    /**
     * Returns the phone number details for the current user, if it exists
     */
    override suspend fun getPhoneNumberDetails(): PhoneNumberDetails? =
        suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.Main).launch {
                // The callback resumes with null when the response is not a j_2, so "no details"
                // arrives as null rather than as an error.
                serviceClient.getPhoneNumberDetails(PhoneNumberDetailsCallback(continuation))
            }
        }

    /**
     * Sends a phone number verification code
     *
     * @param countryCode Country phone code
     * @param phoneNumber Phone number without the country code digits
     */
    override suspend fun sendPhoneNumberVerificationCode(
        countryCode: String,
        phoneNumber: String,
        signature: String
    ): Boolean = suspendCoroutine { continuation ->

        CoroutineScope(Dispatchers.Main).launch {
            // The signature is passed through unchanged alongside the split country code and
            // number.
            serviceClient.sendPhoneNumberVerificationCode(
                countryCode,
                phoneNumber,
                signature,
                SendVerificationCodeCallback(continuation)
            )
        }
    }

    /**
     * Checks a OTP against what is stored in the server
     *
     * @param countryCode Country phone code
     * @param phoneNumber Phone number without the country code digits
     * @param otp The passcode the user has received
     */
    override suspend fun checkPhoneNumberVerificationCode(
        countryCode: String,
        phoneNumber: String,
        otp: String
    ): Boolean = suspendCoroutine { continuation ->

        CoroutineScope(Dispatchers.Main).launch {
            // The result is d() from the m_2 response. Any other item type leaves the caller
            // suspended.
            serviceClient.checkPhoneNumberVerificationCode(
                countryCode,
                phoneNumber,
                otp,
                CheckVerificationCodeCallback(continuation)
            )
        }
    }
}
