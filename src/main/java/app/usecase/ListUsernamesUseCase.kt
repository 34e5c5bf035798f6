package app.usecase

import app.account.AccountRepository

/**
 * usecase.UsernamesUseCase under the name the view model factory imports.
 */
class ListUsernamesUseCase(accountRepository: AccountRepository) : usecase.UsernamesUseCase(accountRepository)
