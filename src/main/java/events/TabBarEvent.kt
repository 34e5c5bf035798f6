/*
 * OpenProfile carries the user id and an optional hash; the other three carry nothing, so each is
 * one shared object.
 */
package events

/**
 * Navigation requests the tab fragments send to TabBarActivity through the shared
 * PreferenceViewModel.
 */
sealed class TabBarEvent {
    object OpenGalleryFilter : TabBarEvent()
    data class OpenProfile(val userId: String, val hash: String?) : TabBarEvent()
    object LoadControlPanel : TabBarEvent()
    object ShowControlPanelTip : TabBarEvent()
}
