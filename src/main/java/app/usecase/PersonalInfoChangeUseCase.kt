package app.usecase

import app.account.AccountRepository

/**
 * usecase.PersonalInfoChangeUseCase under the name the view model factory imports.
 */
class PersonalInfoChangeUseCase(accountRepository: AccountRepository) :
    usecase.PersonalInfoChangeUseCase(accountRepository)
