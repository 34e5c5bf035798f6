/*
 * Passes region, number and code unchanged to PhoneNumberRepository and returns its Boolean as is,
 * with no mapping or error handling.
 */
package usecase

import account.PhoneNumberRepository

/**
 * Checks the code sent to a phone number (me.checkPhoneNumberVerificationCode); true when it
 * matches.
 */
open class CheckPhoneNumberVerificationCodeUseCase(private val phoneNumberRepository: PhoneNumberRepository) {

    suspend operator fun invoke(region: String, phoneNumber: String, code: String): Boolean =
        phoneNumberRepository.checkPhoneNumberVerificationCode(region, phoneNumber, code)
}
