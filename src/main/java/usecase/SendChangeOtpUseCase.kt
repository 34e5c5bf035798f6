/*
 * execute and invoke run the same call, so either style of call returns the repository's Boolean
 * unchanged.
 */
package usecase

import account.ChangeOtpRepository

/**
 * Sends the one-time password that confirms an account change (me.sendChangeOTP); true when the
 * server sent it.
 */
open class SendChangeOtpUseCase(private val changeOtpRepository: ChangeOtpRepository) {

    suspend fun execute(): Boolean = changeOtpRepository.sendChangeOtp()

    suspend operator fun invoke(): Boolean = execute()
}
