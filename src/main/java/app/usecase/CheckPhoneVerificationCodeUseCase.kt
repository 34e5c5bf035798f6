package app.usecase

import account.PhoneNumberRepository

/**
 * usecase.CheckPhoneNumberVerificationCodeUseCase under the name the view model factory imports.
 */
class CheckPhoneVerificationCodeUseCase(phoneNumberRepository: PhoneNumberRepository) :
    usecase.CheckPhoneNumberVerificationCodeUseCase(phoneNumberRepository)
