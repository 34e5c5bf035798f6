/*
 * Sends the form values unchanged; only a true answer counts, so null or false give false.
 */
package usecases

import app.account.AccountRepository

/**
 * Changes the password (me.changePassword) with the values of the form; true when changed.
 */
open class ChangePasswordUseCase(private val accountRepository: AccountRepository) {

    suspend fun execute(formValues: Map<String, String>): Boolean = accountRepository.changePassword(formValues) == true
}
