/*
 * Forwards the name to RegisterRepository.checkUsername; the untyped reply is returned as
 * received, for the caller to interpret.
 */
package app.register

import app.register.repository.RegisterRepository

/**
 * Whether a username can be taken (register.registerCheckusername).
 */
open class CheckUsernameUseCase(private val registerRepository: RegisterRepository) {

    suspend operator fun invoke(username: String): Any? = registerRepository.checkUsername(username)
}
