/*
 * A single shared instance that passes session changes on. A login starts PostLoginHandler's
 * polling, and a logout asks SessionManager to fetch the user data immediately.
 */
package session

import com.cyvitec.sm.SessionManager
import startup.PostLoginHandler

/**
 * Follows the member's session across logins and logouts.
 */
class SessionTracker private constructor() {

    companion object {
        /**
         * Created eagerly with the companion, so getInstance always returns the same object.
         */
        private val instance = SessionTracker()

        @JvmStatic
        fun getInstance(): SessionTracker = instance
    }

    /**
     * After a login the session state is polled as after an automatic login.
     */
    fun onLogin() {
        PostLoginHandler.getInstance().onUserLoggedIn()
    }

    /**
     * After a logout the session state is read again at once, so the app sees that it is logged
     * out without waiting for the next poll.
     */
    fun onLogout() {
        SessionManager.getInstance().fetchUserData()
    }
}
