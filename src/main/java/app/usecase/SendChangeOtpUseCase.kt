package app.usecase

import account.ChangeOtpRepository

/**
 * The same use case as usecase.SendChangeOtpUseCase, under the name the view model factory imports.
 */
class SendChangeOtpUseCase(changeOtpRepository: ChangeOtpRepository) :
    usecase.SendChangeOtpUseCase(changeOtpRepository)
