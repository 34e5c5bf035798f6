/*
 * Returns the repository's m_2 as is; this class adds no mapping or checks.
 */
package usecase

import N4.m_2
import account.EmailChangeRepository

/**
 * Sends the latest email change request again (me.resendLatestEmailChangeRequest).
 */
open class ResendLatestEmailChangeRequestUseCase(private val emailChangeRepository: EmailChangeRepository) {

    suspend fun execute(): m_2 = emailChangeRepository.resendLatestEmailChangeRequest()
}
