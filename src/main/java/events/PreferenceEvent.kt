package events

/**
 * The member view model's names for the tab bar's events: going back from the gallery opens its
 * filter, a chosen member (and the search it came from) opens their profile, home is the control
 * panel, and the settings show the control panel's tip.
 */
object PreferenceEvent {
    val NavigateBack: TabBarEvent = TabBarEvent.OpenGalleryFilter

    val NavigateHome: TabBarEvent = TabBarEvent.LoadControlPanel

    val ShowSettings: TabBarEvent = TabBarEvent.ShowControlPanelTip

    fun SaveUserKey(userKey: String, value: String?): TabBarEvent = TabBarEvent.OpenProfile(userKey, value)
}
