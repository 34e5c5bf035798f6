/*
 * The unchecked cast checks only that the answer is a List; the elements are not checked until a
 * caller reads them as UsernameRequest.
 */
package usecase

import app.account.AccountRepository
import com.cyvitec.sm.model.UsernameRequest

/**
 * The username change requests of the member, newest first (me.listUsernames).
 */
open class UsernamesUseCase(private val accountRepository: AccountRepository) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<UsernameRequest> =
        accountRepository.listUsernames() as List<UsernameRequest>
}
