package app.usecase

import app.account.AccountRepository

/**
 * Saving single profile fields. The registration steps take it, but save whole steps through
 * UpdateProfileUseCase, so it offers nothing yet.
 */
class UpdateProfileFieldUseCase(accountRepository: AccountRepository)
