/*
 * Sends the form values unchanged; any answer other than true, including null, becomes false.
 */
package usecase

import app.account.AccountRepository

/**
 * Asks for a new username (me.changeUsername) with the values of the form; true when asked.
 */
open class ChangeUsernameUseCase(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(formValues: Map<String, String>): Boolean =
        accountRepository.changeUsername(formValues) == true
}
