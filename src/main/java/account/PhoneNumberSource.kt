package account

import com.cyvitec.sm.model.PhoneNumberDetails

/**
 * The phone number of the account and its verification (me.getPhoneNumberDetails,
 * me.sendPhoneNumberVerificationCode, me.checkPhoneNumberVerificationCode).
 */
interface PhoneNumberSource {
    suspend fun getPhoneNumberDetails(): PhoneNumberDetails?

    suspend fun sendPhoneNumberVerificationCode(countryCode: String, phoneNumber: String, signature: String): Boolean

    suspend fun checkPhoneNumberVerificationCode(countryCode: String, phoneNumber: String, otp: String): Boolean
}
