/*
 * Sends the form's field values through RegisterRepository.register and returns the untyped reply
 * exactly as the server gave it.
 */
package app.register

import app.register.repository.RegisterRepository

/**
 * Signs the member up with the values of the sign-up form (register.register).
 */
open class RegisterUseCase(private val registerRepository: RegisterRepository) {

    suspend operator fun invoke(formValues: Map<String, String>): Any? = registerRepository.register(formValues)
}
