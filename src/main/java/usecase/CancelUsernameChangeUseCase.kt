/*
 * Only a true answer counts; false or null from the repository give false.
 */
package usecase

import app.account.AccountRepository

/**
 * Withdraws the pending username change (me.cancelUsernameChange); true when withdrawn.
 */
open class CancelUsernameChangeUseCase(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(): Boolean = accountRepository.cancelUsernameChange() == true
}
