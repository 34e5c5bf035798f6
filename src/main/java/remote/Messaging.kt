/*
 * Builds a RemoteRepository.UserApi over the given service client; fetchProfile delegates to
 * loadUser with the member's key.
 */
package remote

import app.api2.ApiService
import app.login.viewmodel.RemoteRepository
import com.cyvitec.sm.model.UserProfile

/**
 * The messaging client's remote calls outside the "messaging" domain: the profile of the member
 * a conversation is with, for a conversation that has no thread yet.
 */
class Messaging(serviceClient: ApiService) {
    private val users = RemoteRepository.UserApi(serviceClient)

    suspend fun fetchProfile(userKey: String): UserProfile = users.loadUser(userKey)
}
