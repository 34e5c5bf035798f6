/*
 * Passes the call straight to EmailChangeRepository and sends an empty string when no password is
 * given; deleteLast goes through unchanged.
 */
package usecase

import account.EmailChangeRepository

/**
 * Asks to change the email address (me.addEmailChangeRequest); the password confirms it. The
 * answer is null when nothing was requested.
 */
open class AddEmailChangeRequestUseCase(private val emailChangeRepository: EmailChangeRepository) {

    suspend fun execute(email: String, password: String?, deleteLast: Boolean): String? =
        emailChangeRepository.addEmailChangeRequest(email, password ?: "", deleteLast)
}
