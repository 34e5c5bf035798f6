package app.usecase

import app.account.AccountRepository

/**
 * usecases.ChangePasswordUseCase under the name the view model factory imports.
 */
class ChangePasswordUseCase(accountRepository: AccountRepository) : usecases.ChangePasswordUseCase(accountRepository)
