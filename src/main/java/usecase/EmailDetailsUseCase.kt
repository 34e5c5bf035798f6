/*
 * requireNotNull turns a null answer from the repository into an IllegalArgumentException instead
 * of a null result.
 */
package usecase

import account.EmailChangeRepository
import com.cyvitec.sm.model.EmailDetails

/**
 * The member's email address and its pending change (me.getEmailDetails).
 */
open class EmailDetailsUseCase(private val emailChangeRepository: EmailChangeRepository) {

    suspend fun execute(): EmailDetails = requireNotNull(emailChangeRepository.getEmailDetails())
}
