/*
 * Forwards to the AppState singleton; @JvmStatic makes it a static call from Java.
 */
package monitor

import app.state.AppState

/**
 * AppState under the name the notification dispatcher uses.
 */
object AppStateMonitor {
    @JvmStatic
    fun getInstance(): AppState = AppState.getInstance()
}
