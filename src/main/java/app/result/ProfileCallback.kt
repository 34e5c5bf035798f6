/*
 * ResultLaunchers.profile calls it, without any data, only for an OK result.
 */
package app.result

/**
 * Told when a profile opened from the tab bar comes back with a result.
 */
interface ProfileCallback {
    fun onProfileResult()
}
