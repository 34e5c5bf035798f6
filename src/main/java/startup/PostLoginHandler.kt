/*
 * One shared, eagerly created instance whose onUserLoggedIn starts SessionManager's default
 * refresh.
 */
package startup

import com.cyvitec.sm.SessionManager

/**
 * Work that starts once the user is logged in.
 */
class PostLoginHandler private constructor() {

    companion object {
        private val instance = PostLoginHandler()

        @JvmStatic
        fun getInstance(): PostLoginHandler = instance
    }

    /**
     * Starts polling the session state (every 60 s), which keeps counters and the user current.
     */
    fun onUserLoggedIn() {
        // SessionTracker.onLogin reaches the refresh through here.
        SessionManager.getInstance().startDefaultRefresh()
    }
}
