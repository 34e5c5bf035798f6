/*
 * getInstance delegates, so both names return the same AppState object.
 */
package app.state

/**
 * AppState under the name the gallery uses.
 */
object AppStateManager {
    @JvmStatic
    fun getInstance(): AppState = AppState.getInstance()
}
