package usecase

import app.account.AccountRepository
import com.cyvitec.sm.model.UsernameRequest

/**
 * The usernames the member asked for, newest first (me.listUsernames).
 */
open class UsernamesUseCase(private val accountRepository: AccountRepository) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<String> =
        (accountRepository.listUsernames() as List<UsernameRequest>).map { it.usernameNew }
}
