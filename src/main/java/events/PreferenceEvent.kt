package events

/**
 * One-off navigation requests of the member's view model.
 */
sealed class PreferenceEvent {
    object NavigateBack : PreferenceEvent()

    object NavigateHome : PreferenceEvent()

    object ShowSettings : PreferenceEvent()

    data class SaveUserKey(val userKey: String, val value: String?) : PreferenceEvent()
}
