/*
 * Suspending calls that read the phone details, send a verification code for a number and check
 * that code; the last two report success as a Boolean.
 */
package account

import com.cyvitec.sm.model.PhoneNumberDetails

/**
 * Adding and verifying the member's phone number.
 */
interface PhoneNumberSource {
    suspend fun getPhoneNumberDetails(): PhoneNumberDetails?

    suspend fun sendPhoneNumberVerificationCode(countryCode: String, phoneNumber: String, signature: String): Boolean

    suspend fun checkPhoneNumberVerificationCode(countryCode: String, phoneNumber: String, otp: String): Boolean
}
