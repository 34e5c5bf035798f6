/*
 * The cast to FormDto throws when the repository answers with anything else, and a null answer
 * fails the cast as well.
 */
package usecase

import app.account.AccountRepository
import com.cyvitec.sm.model.FormDto

/**
 * Saves the values of one profile form (me.updateProfile); the answer is the form again, with the
 * errors of the fields the server refused.
 */
open class UpdateProfileUseCase(protected val accountRepository: AccountRepository) {

    suspend fun execute(formValues: Map<String, String>, formName: String): FormDto =
        accountRepository.updateProfile(formValues, formName) as FormDto
}
