package usecases

import account.ChangeOtpRepository

/**
 * The same use case as usecase.SendChangeOtpUseCase, under the name the password screen imports.
 */
open class SendChangeOtpUseCase(changeOtpRepository: ChangeOtpRepository) :
    usecase.SendChangeOtpUseCase(changeOtpRepository)
