/*
 * Passes region and number unchanged and turns a missing password into an empty string, so the
 * repository always receives a non-null password.
 */
package usecase

import account.PhoneNumberRepository

/**
 * Sends a verification code to a phone number (me.sendPhoneNumberVerificationCode); the password,
 * when asked for, confirms it. True when the code was sent.
 */
open class SendPhoneNumberVerificationCodeUseCase(private val phoneNumberRepository: PhoneNumberRepository) {

    suspend operator fun invoke(region: String, phoneNumber: String, password: String?): Boolean =
        phoneNumberRepository.sendPhoneNumberVerificationCode(region, phoneNumber, password ?: "")
}
