/*
 * Forwards the address to RegisterRepository.checkEmail and returns its raw reply, a flag or error
 * object, unchanged.
 */
package app.register

import app.register.repository.RegisterRepository

/**
 * Whether an email address can be used (register.registerCheckEmail).
 */
class CheckEmailUseCase(private val registerRepository: RegisterRepository) {

    suspend operator fun invoke(email: String): Any? = registerRepository.checkEmail(email)
}
