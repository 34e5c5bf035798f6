/*
 * Returns the repository's answer untyped, so callers must tell a true result from a returned form
 * themselves.
 */
package usecase

import app.account.AccountRepository

/**
 * Asks to change the personal information (me.addPersonalInformationChange); the answer is true,
 * or the form again with the errors of the fields the server refused.
 */
open class PersonalInfoChangeUseCase(private val accountRepository: AccountRepository) {

    suspend fun execute(formValues: Map<String, String>): Any? = accountRepository.addPersonalInformationChange(formValues)
}
