package app.usecase

import app.account.AccountRepository

/**
 * usecase.CancelUsernameChangeUseCase under the name the view model factory imports.
 */
class CancelUsernameChangeUseCase(accountRepository: AccountRepository) :
    usecase.CancelUsernameChangeUseCase(accountRepository)
