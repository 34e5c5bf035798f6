package app.event

/**
 * What the recommended stream's view model asks its screen to do once.
 */
sealed class ViewEvent {
    /** The message to the shown profile was accepted. */
    object MessageAllowed : ViewEvent()

    /** The profile with this key was picked. */
    data class Signal(val userKey: String) : ViewEvent()

    /** The shown profile was put aside. */
    object Dismiss : ViewEvent()
}
