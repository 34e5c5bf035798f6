package app.usecase

import account.PhoneNumberRepository

/**
 * usecase.SendPhoneNumberVerificationCodeUseCase under the name the view model factory imports.
 */
class SendPhoneVerificationCodeUseCase(phoneNumberRepository: PhoneNumberRepository) :
    usecase.SendPhoneNumberVerificationCodeUseCase(phoneNumberRepository)
