package app.usecase

import app.account.AccountRepository

/**
 * usecase.ChangeUsernameUseCase under the name the view model factory imports.
 */
class ChangeUsernameUseCase(accountRepository: AccountRepository) : usecase.ChangeUsernameUseCase(accountRepository)
