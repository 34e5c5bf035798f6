/*
 * Keeps one process-wide instance that counts started activities through the application's
 * lifecycle callbacks. isRunning and useLongestDelay read that count, and refresh asks
 * SessionManager to fetch the user data again. Only the start and stop callbacks change state.
 */
package app.state

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager

/**
 * The state of the app as a whole: whether any screen is visible, and the session data the screens
 * show. Visibility is counted from the screens started after the first use.
 */
open class AppState protected constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private var instance: AppState? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppState {
            // Synchronized, so two threads cannot each create and register an instance. If
            // SMApplication.getInstance() is null at first use, the instance is still kept but
            // never registered, so the count stays 0 and isRunning stays false.
            return instance ?: AppState().also {
                SMApplication.getInstance()?.registerActivityLifecycleCallbacks(it)
                instance = it
            }
        }
    }

    private var startedScreens = 0

    /**
     * Whether a screen of the app is visible.
     */
    fun isRunning(): Boolean = startedScreens > 0

    /**
     * While no screen is visible, polling waits its longest interval.
     */
    fun useLongestDelay(): Boolean = !isRunning()

    /**
     * Reads the session state (counters, user) again.
     */
    fun refresh() {
        SessionManager.getInstance().fetchUserData()
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: A starts (1), B opens over it (2), A stops (1) and the app still counts as
        // running. When B stops (0), isRunning turns false.
        startedScreens++
    }

    override fun onActivityStopped(activity: Activity) {
        // A screen started before the first use is only seen stopping.
        if (startedScreens > 0) startedScreens--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
