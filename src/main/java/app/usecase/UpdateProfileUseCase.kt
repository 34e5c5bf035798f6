/*
 * Subclasses the shared use case and adds a three-argument execute that calls the inherited
 * accountRepository.
 */
package app.usecase

import app.account.AccountRepository

/**
 * usecase.UpdateProfileUseCase under the name the registration steps import; they save a step
 * by form name first and take the answer as it comes.
 */
class UpdateProfileUseCase(accountRepository: AccountRepository) :
    usecase.UpdateProfileUseCase(accountRepository) {

    /**
     * formValues goes first and formName second to updateProfile, the reverse of execute's own
     * parameter order.
     */
    suspend fun execute(formName: String, formValues: Map<String, String>, isStep: Boolean): Any? =
        accountRepository.updateProfile(formValues, formName)
}
