/*
 * Forwards to PhoneNumberRepository; the result stays nullable, so callers handle a missing
 * answer.
 */
package usecase

import account.PhoneNumberRepository
import com.cyvitec.sm.model.PhoneNumberDetails

/**
 * The member's phone number and whether it is verified (me.getPhoneNumberDetails).
 */
open class PhoneNumberDetailsUseCase(private val phoneNumberRepository: PhoneNumberRepository) {

    suspend operator fun invoke(): PhoneNumberDetails? = phoneNumberRepository.getPhoneNumberDetails()
}
