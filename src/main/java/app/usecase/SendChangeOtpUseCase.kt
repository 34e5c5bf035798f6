package app.usecase

import account.ChangeOtpRepository

/**
 * The same use case as usecase.SendChangeOtpUseCase, under the name the view model factory imports;
 * it extends the password screen's name for it, so it serves every account screen.
 */
class SendChangeOtpUseCase(changeOtpRepository: ChangeOtpRepository) :
    usecases.SendChangeOtpUseCase(changeOtpRepository)
