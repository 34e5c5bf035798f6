package app.usecase

import account.PhoneNumberRepository

/**
 * usecase.PhoneNumberDetailsUseCase under the name the view model factory imports.
 */
class PhoneNumberDetailsUseCase(phoneNumberRepository: PhoneNumberRepository) :
    usecase.PhoneNumberDetailsUseCase(phoneNumberRepository)
