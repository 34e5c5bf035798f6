package events

/**
 * What the tab bar does for its tabs: open the gallery filter or a member's profile, load the
 * control panel, show the control panel's tip.
 */
sealed class TabBarEvent {
    object OpenGalleryFilter : TabBarEvent()

    data class OpenProfile(val userId: String, val hash: String?) : TabBarEvent()

    object LoadControlPanel : TabBarEvent()

    object ShowControlPanelTip : TabBarEvent()
}
